package o;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Handle on a static method of the mirrored class, found by the field's name and, where the field
 * carries ParamTypes or Pin, by those parameter types; otherwise the first method of that name.
 */
public class StaticMethodRef<T> {
    private Method method;

    public StaticMethodRef(Class<?> cls, Field field) throws Exception {
        Class<?>[] types = RefTypeUtils.getParameterTypes(field);
        if (types != null) {
            this.method = cls.getDeclaredMethod(field.getName(), types);
        } else {
            for (Method declared : cls.getDeclaredMethods()) {
                if (declared.getName().equals(field.getName())) {
                    this.method = declared;
                    break;
                }
            }
            if (this.method == null) {
                throw new NoSuchMethodException(field.getName());
            }
        }
        this.method.setAccessible(true);
    }

    /**
     * Any failure, including an exception thrown by the target, yields null.
     */
    public T invoke(Object... args) {
        try {
            return (T) this.method.invoke(null, args);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Errors from the target arrive wrapped in InvocationTargetException.
     */
    public T invokeWithException(Object... args) throws Exception {
        return (T) this.method.invoke(null, args);
    }
}
