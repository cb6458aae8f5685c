package o;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

/**
 * Type-name helpers for the member handles.
 */
public class RefTypeUtils {

    /**
     * Returns the class of a primitive type name or of an array type name ("int", "boolean[]",
     * "java.lang.String[]"), or null for any other name, which Class.forName resolves.
     */
    public static Class<?> getPrimitiveClass(String name) throws ClassNotFoundException {
        switch (name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
        }
        if (!name.endsWith("[]")) {
            return null;
        }
        String componentName = name.substring(0, name.length() - 2);
        Class<?> component = getPrimitiveClass(componentName);
        if (component == null) {
            component = Class.forName(componentName);
        }
        return Array.newInstance(component, 0).getClass();
    }

    /**
     * The parameter types a handle field names by ParamTypes or Pin, or null when it names none.
     */
    public static Class<?>[] getParameterTypes(Field field) throws ClassNotFoundException {
        if (field.isAnnotationPresent(ParamTypes.class)) {
            return field.getAnnotation(ParamTypes.class).value();
        }
        if (!field.isAnnotationPresent(ParamTypeNames.class)) {
            return null;
        }
        String[] names = field.getAnnotation(ParamTypeNames.class).value();
        Class<?>[] types = new Class<?>[names.length];
        for (int i = 0; i < names.length; i++) {
            types[i] = getPrimitiveClass(names[i]);
            if (types[i] == null) {
                types[i] = Class.forName(names[i]);
            }
        }
        return types;
    }
}
