package o;

import java.lang.reflect.Field;

/**
 * Handle on a static field of the mirrored class with the handle field's name.
 */
public class StaticFieldRef<T> {
    private Field field;

    public StaticFieldRef(Class<?> cls, Field field) throws NoSuchFieldException {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns null on any access failure.
     */
    public T get() {
        try {
            return (T) this.field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Failures are swallowed, so a failed write leaves the field unchanged.
     */
    public void set(T value) {
        try {
            this.field.set(null, value);
        } catch (Exception e) {
        }
    }
}
