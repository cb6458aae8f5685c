package o;

import java.lang.reflect.Field;

/**
 * Mirror of the framework's internal styleable resources (com.android.internal.R.styleable) the
 * engine reads a virtual app's theme with.
 */
public final class InternalStyleable {
    private InternalStyleable() {
    }

    public static final class Styleable {
        public static final Value<int[]> Window = new Value<>("Window");
        public static final Value<Integer> Window_windowBackground = new Value<>("Window_windowBackground");

        private Styleable() {
        }
    }

    /** One static field of com.android.internal.R.styleable, read on first use. */
    public static final class Value<T> {
        private final String name;
        private T value;

        Value(String name) {
            this.name = name;
        }

        @SuppressWarnings("unchecked")
        public synchronized T get() {
            if (value == null) {
                try {
                    Field field = Class.forName("com.android.internal.R$styleable").getField(name);
                    value = (T) field.get(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("internal styleable " + name, e);
                }
            }
            return value;
        }
    }
}
