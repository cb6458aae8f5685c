package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Handle on a constructor of the mirrored class: the one with the field's ParamTypes or ParamTypeNames parameter
 * types, else the no-argument one.
 */
public class ConstructorRef<T> {
    private Constructor<?> constructor;

    public ConstructorRef(Class<?> cls, Field field) throws Exception {
        Class<?>[] types = RefTypeUtils.getParameterTypes(field);
        this.constructor = cls.getDeclaredConstructor(types != null ? types : new Class<?>[0]);
        this.constructor.setAccessible(true);
    }

    /**
     * Any failure, including an exception thrown by the constructor, yields null.
     */
    public T newInstance(Object... args) {
        try {
            return (T) this.constructor.newInstance(args);
        } catch (Exception e) {
            return null;
        }
    }
}
