package o;

import common.LogUtils;
import android.os.Build;
import android.os.Build.VERSION;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Set;

/**
 * Copies the static fields of Build, Build.VERSION and Build.VERSION_CODES into name-keyed maps.
 * Before init, every getter returns null or its defaultValue.
 */
public final class BuildFieldSnapshot {
    private static final ConstantStore registry = new ConstantStore();

    public static class BuildInfo {
        private static final ConstantStore store = new ConstantStore();

        static void init() {
            storeVersion();
        }

        private static void storeVersion() {
            store.storeStaticFields(VERSION.class);
        }

        public static Object getValue(String key) {
            return store.getValue(key);
        }

        public static String getString(String key) {
            return store.getString(key);
        }

        public static int getInt(String key, int defaultValue) {
            return store.getInt(key, defaultValue);
        }

        public static String[] getStringArray(String key) {
            return store.getStringArray(key);
        }

        public static Set<String> getSet(String key) {
            return store.getSet(key);
        }
    }

    public static class VersionCodes {
        private static final ConstantStore store = new ConstantStore();

        static void init() {
            storeVersionCodes();
        }

        private static void storeVersionCodes() {
            store.storeStaticFields(android.os.Build.VERSION_CODES.class);
        }

        public static int getInt(String key, int defaultValue) {
            return store.getInt(key, defaultValue);
        }
    }

    // Snapshot of the static fields of a class, looked up by field name
    static class ConstantStore {
        private final HashMap<String, Object> values = new HashMap();

        private ConstantStore() {}

        /**
         * Only static fields are read, and each value is captured at call time. A field that fails
         * is logged and skipped, so the others are still stored. Calling this again overwrites
         * entries with the same name.
         */
        public void storeStaticFields(Class<?> clazz) {
            for (Field field : clazz.getDeclaredFields()) {
                String name = field.getName();
                try {
                    if (Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object value = field.get(null);
                        this.values.put(name, value);
                    }
                } catch (Throwable th) {
                    LogUtils.logWithArgs(name + " store error", new Object[]{th.getMessage()});
                }
            }
        }

        public Object getValue(String key) {
            return this.values.get(key);
        }

        /**
         * Returns null when the key is absent, the field held null, or the value is not a String.
         */
        public String getString(String key) {
            Object value = getValue(key);
            if (value instanceof String) {
                return (String) value;
            }
            return null;
        }

        /**
         * The stored value must be a boxed Integer. For example, getInt("SDK_INT", 0) returns the
         * stored level, but getLong("SDK_INT", 0) returns 0.
         */
        public int getInt(String key, int defaultValue) {
            Object value = getValue(key);
            if (value instanceof Integer) {
                defaultValue = ((Integer) value).intValue();
            }
            return defaultValue;
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            Object value = getValue(key);
            if (value instanceof Boolean) {
                defaultValue = ((Boolean) value).booleanValue();
            }
            return defaultValue;
        }

        public long getLong(String key, long defaultValue) {
            Object value = getValue(key);
            if (value instanceof Long) {
                defaultValue = ((Long) value).longValue();
            }
            return defaultValue;
        }

        public double getDouble(String key, double defaultValue) {
            Object value = getValue(key);
            if (value instanceof Double) {
                defaultValue = ((Double) value).doubleValue();
            }
            return defaultValue;
        }

        public Object[] getObjectArray(String key) {
            Object value = getValue(key);
            if (value instanceof Object[]) {
                return (Object[]) value;
            }
            return null;
        }

        public String[] getStringArray(String key) {
            Object value = getValue(key);
            if (value instanceof String[]) {
                return (String[]) value;
            }
            return null;
        }

        /**
         * This is an unchecked cast, so element types are not verified.
         */
        public Set<String> getSet(String key) {
            Object value = getValue(key);
            if (value instanceof Set) {
                return (Set) value;
            }
            return null;
        }
    }

    /**
     * Nested class fields are not included in Build's declared fields. SDK_INT is therefore read
     * through BuildInfo.getInt; the registry getInt returns its default.
     */
    public static void init() {
        registry.storeStaticFields(Build.class);
        BuildInfo.init();
        VersionCodes.init();
    }

    public static Object getValue(String key) {
        return registry.getValue(key);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return registry.getBoolean(key, defaultValue);
    }

    public static String getString(String key) {
        return registry.getString(key);
    }

    public static String[] getStringArray(String key) {
        return registry.getStringArray(key);
    }

    public static int getInt(String key, int defaultValue) {
        return registry.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return registry.getLong(key, defaultValue);
    }
}
