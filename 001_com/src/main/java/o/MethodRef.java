package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MethodRef<T> {
    private Method method;

    /**
     * Resolution order: a ParamTypes gives exact parameter classes, and a ParamTypeNames gives class names.
     * Otherwise the first declared method with the field's name is used.
     */
    public MethodRef(Class<?> cls, Field field) throws Exception {
        if (field.isAnnotationPresent(ParamTypes.class)) {
            ParamTypes pinSet = field.getAnnotation(ParamTypes.class);
            this.method = cls.getDeclaredMethod(field.getName(), pinSet.value());
            this.method.setAccessible(true);
            return;
        }
        if (field.isAnnotationPresent(ParamTypeNames.class)) {
            String[] value = field.getAnnotation(ParamTypeNames.class).value();
            Class[] clsArr = new Class[value.length];
            for (int i = 0; i < value.length; i++) {
                // Primitive type names are tried first, because Class.forName cannot resolve them.
                Class primitiveClass = RefTypeUtils.getPrimitiveClass(value[i]);
                if (primitiveClass == null) {
                    primitiveClass = Class.forName(value[i]);
                }
                clsArr[i] = primitiveClass;
            }
            this.method = cls.getDeclaredMethod(field.getName(), clsArr);
            this.method.setAccessible(true);
            return;
        }
        // With overloads, whichever same-named method getDeclaredMethods lists first wins, and
        // that order is unspecified.
        Method[] declaredMethods = cls.getDeclaredMethods();
        for (int i2 = 0; i2 < declaredMethods.length; i2++) {
            if (declaredMethods[i2].getName().equals(field.getName())) {
                this.method = declaredMethods[i2];
                this.method.setAccessible(true);
                break;
            }
        }
        if (this.method == null) {
            throw new NoSuchMethodException(field.getName());
        }
    }

    /**
     * Any failure, including an exception thrown by the target, yields null.
     */
    public T invoke(Object obj, Object... objArr) {
        try {
            return (T) this.method.invoke(obj, objArr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Errors from the target arrive wrapped in InvocationTargetException.
     */
    public T invokeWithException(Object obj, Object... objArr) throws Exception {
        return (T) this.method.invoke(obj, objArr);
    }

    public Class<?>[] getParameterTypes() {
        return this.method.getParameterTypes();
    }
}
