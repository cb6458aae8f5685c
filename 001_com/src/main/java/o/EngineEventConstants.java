package o;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public final class EngineEventConstants {

    // Returns the name of the int constant holding the given value, or the value itself as text
    public static String getConstantName(Object value) {
        try {
            // Only public fields are scanned, and only int ones, so the String key constants can
            // never match. If two int constants shared a value, the result would depend on the
            // order of getFields(), which is unspecified.
            for (Field field : EngineEventConstants.class.getFields()) {
                try {
                    if (field.getType() == Integer.TYPE) {
                        // Both sides are compared as text, so Integer 1006 and the String "1006"
                        // both resolve to "CODE_1006".
                        if (String.valueOf(field.getInt(null)).equals(String.valueOf(value))) {
                            return field.getName();
                        }

                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }
        // Unmatched or failing input falls back to its own text: 999 gives "999" and null gives
        // "null".
        return String.valueOf(value);
    }

    /**
     * Formats a Bundle as "[key=value, ...]" in keySet iteration order. Array values show their
     * elements instead of an identity hash.
     */
    public static String bundleToString(Bundle bundle) {
        try {
            // A null bundle yields "", not "[]". An empty bundle yields "[]".
            if (bundle != null) {
                StringBuilder sb = new StringBuilder("[");
                Set<String> keys = bundle.keySet();
                if (!keys.isEmpty()) {
                    for (String key : keys) {
                        sb.append(key).append("=");
                        Object value = bundle.get(key);
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping the value in Object[] lets deepToString handle primitive
                            // and nested arrays alike. int[]{1, 2} gives "[[1, 2]]", and the outer
                            // brackets are then cut off, leaving "[1, 2]".
                            String text = Arrays.deepToString(new Object[]{value});
                            sb.append(text, 1, text.length() - 1);
                        } else {
                            sb.append(value);
                        }
                        sb.append(", ");
                    }
                    // Drops the trailing ", " left after the last entry. This is reached only when
                    // at least one key was appended.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append("]");
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading any value throws, the partly built text is discarded and "" is returned, the
        // same as for a null bundle.
        return "";
    }

    public static final String installingActionKey = "installing_action";

    public static final String ICON_URI = "icon_uri";

    public static final String CODE = "code";

    public static final String BASE_INFO_VERSION_NAME = "base_info_version_name";

    public static final String EVENT_TIMESTAMP = "event_timestamp";

    public static final String EVENT_ID = "event_id";

    public static final String CRASH_NAME = "crash_name";

    public static final String EVENT_UPTIME = "event_uptime";

    public static final String INSTALLER_PACKAGE_NAME = "installer_package_name";

    /**
     * The int CODE_ constants are the only fields getConstantName can map back to a name.
     */
    public static final int CODE_1002 = 1002;

    public static final String PARSE_PACKAGE_NAME = "parse_package_name";

    public static final String JAVA = "java";

    public static final String NATIVE = "native";

    public static final String INSTALL_START = "install_start";

    public static final String ON_PAUSE = "onPause";

    public static final String ON_DESTROY = "onDestroy";

    public static final String ON_CREATE = "onCreate";

    public static final String ON_START = "onStart";

    public static final String ON_STOP = "onStop";

    public static final String BASE_INFO_VERSION_CODE = "base_info_version_code";

    public static final String BASE_INFO_RAW_UID = "base_info_raw_uid";

    public static final String BASE_INFO_RAW_PROCESS_NAME = "base_info_raw_process_name";

    public static final String METHOD_NAME = "method_name";

    public static final String INTENT = "intent";

    public static final String REFERRER = "referrer";

    public static final String PROCESS_NAME = "process_name";

    public static final String BASE_INFO_PID = "base_info_pid";

    public static final String BASE_INFO_PACKAGE_NAME = "base_info_package_name";

    public static final String INSTALLATION_URI = "installation_uri";

    public static final String PACKAGE_NAME = "package_name";

    public static final String PID = "pid";

    public static final String APP_NAME = "app_name";

    public static final String PACKAGE_NAME_ARRAY = "package_name_array";

    public static final String THREAD_ID = "thread_id";

    public static final String STACK_TRACE = "stack_trace";

    public static final String THREAD_NAME = "thread_name";

    public static final String STUB_ID = "stub_id";

    public static final String STATUS = "status";

    public static final String IS_OVERRIDE = "is_override";

    public static final String WARN_MESSAGE = "warn_message";

    public static final String CRASH_MESSAGE = "crash_message";

    public static final String CRASH_TYPE = "crash_type";

    public static final String MESSAGE = "message";

    public static final String OBJECT_ID = "object_id";

    public static final int CODE_1006 = 1006;

    public static final String VERSION_CODE = "version_code";

    public static final int CODE_1011 = 1011;

    public static final String WARN_TITLE = "warn_title";

    public static final String UID = "uid";

    public static final String ON_RESUME = "onResume";

    public static final int CODE_1008 = 1008;

    public static final int CODE_1009 = 1009;

    public static final int CODE_1016 = 1016;

    public static final int CODE_1003 = 1003;

    public static final int CODE_1005 = 1005;

    public static final String BASE_INFO_RAW_PACKAGE_NAME = "base_info_raw_package_name";

    public static final int CODE_1010 = 1010;

    public static final String BASE_INFO_REFERRER = "base_info_referrer";

    public static final int CODE_1004 = 1004;

    public static final int CODE_1000 = 1000;

    public static final int CODE_1015 = 1015;

    public static final int CODE_1012 = 1012;

    public static final String ANR = "anr";

    public static final String CONNECT = "connect";

    public static final int CODE_1013 = 1013;

    public static final String BASE_INFO_PROCESS_NAME = "base_info_process_name";

    public static final String EVENT_NAME = "event_name";

    public static final int CODE_1007 = 1007;

    public static final int CODE_1001 = 1001;

    public static final String CAMERA_ACTION = "camera_action";

    public static final String CLASS_NAME = "class_name";

    public static final String BASE_INFO_UID = "base_info_uid";
}
