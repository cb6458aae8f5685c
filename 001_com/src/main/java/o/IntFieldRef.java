package o;

import java.lang.reflect.Field;

/**
 * Handle on an int field of the mirrored class with the handle field's name.
 */
public class IntFieldRef {
    private Field field;

    public IntFieldRef(Class<?> cls, Field field) throws NoSuchFieldException {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns 0 on any failure, such as a null instance.
     */
    public int get(Object instance) {
        try {
            return this.field.getInt(instance);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(Object instance, int value) {
        try {
            this.field.setInt(instance, value);
        } catch (Exception e) {
        }
    }
}
