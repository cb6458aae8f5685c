package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binds a mirror class to the class it mirrors: every static field of the mirror whose type is a
 * member handle (a type with a (Class, Field) constructor) is bound to the member of the same name
 * in the target class. A member missing on this Android version leaves its handle null.
 */
public class MirrorBinder {

    /**
     * Returns the class named className, or null when this Android version has no such class (its
     * handles then stay null).
     */
    public static Class<?> init(Class<?> mirrorClass, String className) {
        try {
            return init(mirrorClass, Class.forName(className, false, MirrorBinder.class.getClassLoader()));
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class<?> init(Class<?> mirrorClass, Class<?> targetClass) {
        for (Field field : mirrorClass.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Constructor<?> constructor = field.getType().getConstructor(Class.class, Field.class);
                field.setAccessible(true);
                field.set(null, constructor.newInstance(targetClass, field));
            } catch (Throwable ignored) {
                // Not a handle type, or no such member here: the handle stays unbound.
            }
        }
        return targetClass;
    }
}
