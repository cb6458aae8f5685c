/*
 * Reads Android system properties by calling android.os.SystemProperties through reflection. That
 * class is not in the public SDK. Each call looks up the class and method again. On a reflection
 * failure, the stack trace is printed and the caller's default is returned. The one-argument get
 * has no default, so it returns null.
 */
package core;

public class SystemPropertiesReader {

    public static String get(String str) {
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{str});
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String get(String str, String defaultValue) {
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", new Class[]{String.class, String.class}).invoke(cls, new Object[]{str, defaultValue});
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static int getInt(String str, int i) {
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            // The default is boxed for invoke, and the returned Integer is unboxed. The default
            // only comes back from this method when the reflective call fails.
            return ((Integer) cls.getMethod("getInt", new Class[]{String.class, Integer.TYPE}).invoke(cls, new Object[]{str, Integer.valueOf(i)})).intValue();
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }
}
