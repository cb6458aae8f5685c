package o;

import java.lang.reflect.Field;

public class FieldRef<T> {
    private Field javaField;

    /**
     * The field is looked up by name on cls, so cls must declare a field with the same name.
     */
    public FieldRef(Class<?> cls, Field field) throws NoSuchFieldException {
        this.javaField = cls.getDeclaredField(field.getName());
        this.javaField.setAccessible(true);
    }

    /**
     * Returns null on any access failure, so null cannot be told apart from a stored null.
     */
    public T get(Object obj) {
        try {
            return (T) this.javaField.get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Failures are swallowed, so a failed write leaves the field unchanged without any signal.
     */
    public void set(Object obj, T t) {
        try {
            this.javaField.set(obj, t);
        } catch (Exception e) {
        }
    }
}
