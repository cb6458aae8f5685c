package o;

import java.lang.reflect.Field;

/**
 * Handle on a static int field of the mirrored class with the handle field's name.
 */
public class StaticIntFieldRef {
    private Field field;

    public StaticIntFieldRef(Class<?> cls, Field field) throws NoSuchFieldException {
        this.field = cls.getDeclaredField(field.getName());
        this.field.setAccessible(true);
    }

    /**
     * Returns 0 on any access failure.
     */
    public int get() {
        try {
            return this.field.getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    public void set(int value) {
        try {
            this.field.setInt(null, value);
        } catch (Exception e) {
        }
    }
}
