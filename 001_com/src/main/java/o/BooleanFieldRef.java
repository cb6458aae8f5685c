package o;

import java.lang.reflect.Field;

/**
 * Handle on a boolean field of the mirrored class with the handle field's name.
 */
public class BooleanFieldRef {
    private Field field;

    public BooleanFieldRef(Class<?> cls, Field field) throws NoSuchFieldException {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns false on any failure, such as a null instance.
     */
    public boolean get(Object instance) {
        try {
            return this.field.getBoolean(instance);
        } catch (Exception e) {
            return false;
        }
    }

    public void set(Object instance, boolean value) {
        try {
            this.field.setBoolean(instance, value);
        } catch (Exception e) {
        }
    }
}
