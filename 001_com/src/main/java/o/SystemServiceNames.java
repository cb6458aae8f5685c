package o;

import common.LogUtils;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Container of static constants for different Android services.
 *
 */
public class SystemServiceNames {
    /**
     * getServiceNames collects every public static String here, so a new public constant adds a
     * service name.
     */
    public static final String CONTENT = "content";
    public static final String CONTEXTHUB = "contexthub";
    public static final String BACKUP = "backup";
    public static final String BATTERYSTATS = "batterystats";
    public static final String CLIPBOARD = "clipboard";
    public static final String CONNECTIVITY = "connectivity";
    public static final String WEBVIEW = "webview";
    public static final String DEVICE_IDENTIFIERS = "device_identifiers";
    public static final String CONTEXTHUB_SERVICE = "contexthub_service";
    public static final String NOTIFICATION = "notification";
    public static final String POWER = "power";
    public static final String PERSISTENT_DATA_BLOCK = "persistent_data_block";
    public static final String PRINT = "print";
    public static final String SEARCH = "search";
    public static final String RESTRICTIONS = "restrictions";
    public static final String ROLE = "role";
    public static final String SEMCLIPBOARD = "semclipboard";
    public static final String SPEECH_RECOGNITION = "speech_recognition";
    public static final String SHORTCUT = "shortcut";
    public static final String SETTINGS = "settings";
    public static final String SYSTEM_UPDATE = "system_update";
    public static final String AUDIO = "audio";
    public static final String TELECOM = "telecom";
    public static final String STORAGESTATS = "storagestats";
    public static final String USAGESTATS = "usagestats";
    public static final String USB = "usb";
    public static final String VIBRATOR_MANAGER = "vibrator_manager";
    public static final String VPN_MANAGEMENT = "vpn_management";
    public static final String VIBRATOR = "vibrator";
    public static final String WALLPAPER = "wallpaper";
    public static final String WIFI = "wifi";
    public static final String APPWIDGET = "appwidget";
    public static final String AUTH = "auth";
    public static final String DISPLAY = "display";
    public static final String WINDOW = "window";
    public static final String USER = "user";
    public static final String WIFISCANNER = "wifiscanner";
    public static final String STATSMANAGER = "statsmanager";
    public static final String UIMODE = "uimode";
    public static final String DEVICEIDLE = "deviceidle";
    public static final String GAME = "game";
    public static final String FINGERPRINT = "fingerprint";
    public static final String ACCOUNT = "account";
    public static final String ALARM = "alarm";
    public static final String CROSSPROFILEAPPS = "crossprofileapps";
    public static final String SLICE = "slice";
    public static final String FONT = "font";
    public static final String DROPBOX = "dropbox";
    public static final String ACTIVITY_TASK = "activity_task";
    public static final String GRAPHICSSTATS = "graphicsstats";
    public static final String ISMS = "isms";
    public static final String INPUT_METHOD = "input_method";
    public static final String IPHONESUBINFO = "iphonesubinfo";
    public static final String ISUB = "isub";
    public static final String IMMS = "imms";
    public static final String TRUST = "trust";
    public static final String URI_GRANTS = "uri_grants";
    public static final String USER_SERVICE_DEVICE = "user_service_device";
    public static final String SYSTEMHEALTH = "systemhealth";
    /**
     * A full interface/instance name instead of a short one, but it is still listed like the
     * others.
     */
    public static final String KEYSTORE2 = "android.system.keystore2.IKeystoreService/default";
    public static final String BLUETOOTH = "bluetooth";
    public static final String USER_SERVICE_BROADCAST = "user_service_broadcast";
    public static final String PHONE = "phone";
    public static final String DEVICE_POLICY = "device_policy";
    public static final String DOMAIN_VERIFICATION = "domain_verification";
    public static final String LAUNCHERAPPS = "launcherapps";
    public static final String KEYSTORE = "android.security.keystore";
    public static final String USER_SERVICE_PERMISSION = "user_service_permission";
    public static final String JOBSCHEDULER_V2 = "jobscheduler_v2";
    public static final String JOBSCHEDULER = "jobscheduler";
    public static final String RECOVERY = "recovery";
    public static final String LOCATION = "location";
    public static final String MEDIA_CAMERA = "media.camera";
    public static final String LOCALE = "locale";
    public static final String MEDIA_ROUTER = "media_router";
    public static final String LOCK_SETTINGS = "lock_settings";
    public static final String SMTOPS = "smtops";
    public static final String ACCESSIBILITY = "accessibility";
    public static final String NETWORK_MANAGEMENT = "network_management";
    public static final String APP_INTEGRITY = "app_integrity";
    public static final String NFC = "nfc";
    public static final String TEXTSERVICES = "textservices";
    public static final String TELEPHONY_REGISTRY = "telephony.registry";
    public static final String NETWORK_SCORE = "network_score";
    public static final String MEDIA_SESSION = "media_session";
    public static final String MOUNT = "mount";
    public static final String PHONE_HONOR = "phone_honor";
    public static final String PHONE_HUAWEI = "phone_huawei";
    public static final String PACKAGE = "package";
    public static final String ACTIVITY = "activity";
    public static final String TETHERING = "tethering";
    public static final String USER_SERVICE_CONFIG = "user_service_config";
    public static final String PERMISSIONMGR = "permissionmgr";
    public static final String PERMISSION_CHECKER = "permission_checker";
    /**
     * Private, so getFields skips it. It is also the prefix that filters out the user_service_
     * entries.
     */
    private static final String USER_SERVICE_PREFIX = "user_service_";
    public static final String AUTOFILL = "autofill";
    public static final String BLUETOOTH_MANAGER = "bluetooth_manager";
    public static final String APPOPS = "appops";

    /**
     * 通过反射给定所有的服务SERVICE列表
     * 去除以{@link #USER_SERVICE_PREFIX}开头的
     *
     * @return 服务SERVICE列表
     */
    public static List<String> getServiceNames() {
        // Never returns null. On a reflection error it returns whatever was collected before the
        // failure.
        List<String> serviceNames = new ArrayList<>();
        try {
            // getFields returns only public fields, in no guaranteed order. It does not reach the
            // nested TaskDescription constants.
            Field[] fields = SystemServiceNames.class.getFields();
            String name;
            for (Field field : fields) {
                Class cls = field.getType();
                // Exact type match, so only String constants are considered.
                if (String.class == cls) {
                    // A null receiver works only because every field here is static.
                    name = (String) field.get(null);
                    // 去除以{@link #USER_SERVICE_PREFIX}开头的
                    if (!TextUtils.isEmpty(name) && !name.startsWith(USER_SERVICE_PREFIX)) {
                        serviceNames.add(name);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        return serviceNames;
    }

    /**
     * These short names never reach getServiceNames, because reflection on SystemServiceNames does not
     * include nested class fields.
     */
    @Deprecated
    public static class TaskDescription {

        @Deprecated
        public static final String PERMISSION = "permission";

        @Deprecated
        public static final String JOB = "job";

        @Deprecated
        public static final String CONFIG = "config";

        @Deprecated
        public static final String BROADCAST = "broadcast";

        @Deprecated
        public static final String DEVICE = "device";


    }
}
