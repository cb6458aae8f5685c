package o;

import java.lang.reflect.Field;

public class LongFieldRef {
    private Field field;

    public LongFieldRef(Class cls, Field field) throws Exception {
        // Looks the field up by name on cls, so the given Field may come from another class as
        // long as cls declares the same name.
        this.field = cls.getDeclaredField(field.getName());
        // Needed so private fields can be read and written.
        this.field.setAccessible(true);
    }

    /**
     * Returns 0 on any failure, such as a wrong field type or a null instance for an instance
     * field.
     */
    public long get(Object instance) {
        long value = 0;
        try {
            return this.field.getLong(instance);
        } catch (Exception ignored) {
            return value;
        }
    }

    /**
     * Failures are silently ignored, so a caller cannot tell whether the write happened.
     */
    public void set(Object instance, long value) {
        try {
            this.field.setLong(instance, value);
        } catch (Exception ignored) {
        }
    }
}
