package o;

import androidx.annotation.NonNull;

/**
 * Exposes the single shared Application holder through APPLICATION, which is implicitly public
 * static final like every interface field.
 */
public interface PermissionDescriptions {

    @NonNull
    Application APPLICATION = Application.INSTANCE;

    final class Application {
        /**
         * Created before PERMISSION_DESCRIPTIONS in text order, so the constructor must not read
         * the map: static fields initialise top down, and the map would still be null then.
         */
        static final Application INSTANCE = new Application();

        /**
         * Maps a full permission string to a pair of user-facing texts, a title first and then a
         * description. Keys must match exactly, including the com.android prefixes. The three
         * location permissions share one identical pair. mapOf keeps the listed order, and a key
         * listed twice would keep its later value.
         */
        @NonNull
        private static final java.util.Map<String, kotlin.Pair<String, String>> PERMISSION_DESCRIPTIONS = kotlin.collections.MapsKt.mapOf(
                kotlin.TuplesKt.to("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", new kotlin.Pair<>("照片和视频部分访问权限说明", "用于应用只对部分照片和视频的访问权限")),
                kotlin.TuplesKt.to("android.permission.POST_NOTIFICATIONS", new kotlin.Pair<>("发送通知权限说明", "允许应用发送通知提醒")),

                kotlin.TuplesKt.to("android.permission.NEARBY_WIFI_DEVICES", new kotlin.Pair<>("对附件WIFI 设备访问权限说明", "允许应用程序访问附近 Wi-Fi 设备")),
                kotlin.TuplesKt.to("android.permission.BODY_SENSORS_BACKGROUND", new kotlin.Pair<>("后台传感器权限说明", "允许应用被授权访问传感器")),
                kotlin.TuplesKt.to("android.permission.ACTIVITY_RECOGNITION", new kotlin.Pair<>("获取活动步数说明", "允许应用获取用户的活动步数")),

                kotlin.TuplesKt.to("android.permission.CAMERA", new kotlin.Pair<>("相机权限说明", "用于拍照/录像视频或扫描二维码等信息")),
                kotlin.TuplesKt.to("android.permission.RECORD_AUDIO", new kotlin.Pair<>("麦克风权限说明", "用于录制视频声音或语音交互")),

                kotlin.TuplesKt.to("android.permission.READ_MEDIA_IMAGES", new kotlin.Pair<>("读取图片权限说明", "允许应用访问设备上的图片")),
                kotlin.TuplesKt.to("android.permission.READ_MEDIA_VIDEO", new kotlin.Pair<>("读取视频权限说明", "允许应用访问设备上的视频")),
                kotlin.TuplesKt.to("android.permission.READ_MEDIA_AUDIO", new kotlin.Pair<>("读取音频权限说明", "允许应用访问设备上的音频")),

                kotlin.TuplesKt.to("android.permission.BLUETOOTH_SCAN", new kotlin.Pair<>("蓝牙扫描权限说明", "允许应用扫描蓝牙设备")),
                kotlin.TuplesKt.to("android.permission.BLUETOOTH_CONNECT", new kotlin.Pair<>("蓝牙连接权限说明", "允许应用链接到已配对的蓝牙设备(附近设备)")),
                kotlin.TuplesKt.to("android.permission.BLUETOOTH_ADVERTISE", new kotlin.Pair<>("蓝牙广播权限说明", "允许应用通过蓝牙设备广播")),

                kotlin.TuplesKt.to("android.permission.READ_PHONE_NUMBERS", new kotlin.Pair<>("读取手机号码说明", "用于应用在必要场景获取手机号码")),
                kotlin.TuplesKt.to("android.permission.READ_PHONE_STATE", new kotlin.Pair<>("读取手机设备状态使用说明", "获取设备识别码用于保障用户的账号及交易安全")),

                kotlin.TuplesKt.to("android.permission.CALL_PHONE", new kotlin.Pair<>("拨打电话使用说明", "用于用户通过应用拨打电话")),
                kotlin.TuplesKt.to("android.permission.ANSWER_PHONE_CALLS", new kotlin.Pair<>("接听电话说明", "用于应用用户授权后可接听电话")),
                kotlin.TuplesKt.to("com.android.voicemail.permission.ADD_VOICEMAIL", new kotlin.Pair<>("添加语音邮件说明", "用于应用支持添加语音邮件")),
                kotlin.TuplesKt.to("android.permission.USE_SIP", new kotlin.Pair<>("使用SIP视频说明", "用于应用使用SIP视频")),
                kotlin.TuplesKt.to("android.permission.ACCEPT_HANDOVER", new kotlin.Pair<>("其他应用中启动的呼叫说明", "用于呼叫应用继续在另一个应用中启动的呼叫")),

                kotlin.TuplesKt.to("android.permission.READ_EXTERNAL_STORAGE", new kotlin.Pair<>("读取外部存储说明", "用于应用使用应用和服务设置")),
                kotlin.TuplesKt.to("android.permission.WRITE_EXTERNAL_STORAGE", new kotlin.Pair<>("写入外部存储说明", "用于应用使用应用和服务设置")),

                kotlin.TuplesKt.to("android.permission.ACCESS_MEDIA_LOCATION", new kotlin.Pair<>("读取照片中的地理位置说明", "用于应用可以读取照片的地理位置")),
                kotlin.TuplesKt.to("android.permission.ACCESS_BACKGROUND_LOCATION", new kotlin.Pair<>("获取位置信息说明", "用于应用在特定场景来获取用户位置")),

                kotlin.TuplesKt.to("android.permission.ACCESS_FINE_LOCATION", new kotlin.Pair<>("获取位置信息说明", "用于应用在特定场景来获取用户位置")),
                kotlin.TuplesKt.to("android.permission.ACCESS_COARSE_LOCATION", new kotlin.Pair<>("获取位置信息说明", "用于应用在特定场景来获取用户位置")),

                kotlin.TuplesKt.to("android.permission.READ_CONTACTS", new kotlin.Pair<>("读取联系人说明", "用于应用在特定场景来读取联系人")),
                kotlin.TuplesKt.to("android.permission.WRITE_CONTACTS", new kotlin.Pair<>("修改联系人说明", "用于应用在特定场景来修改联系人")),
                kotlin.TuplesKt.to("android.permission.GET_ACCOUNTS", new kotlin.Pair<>("访问账户列表说明", "用于应用在特定场景可访问账户列表")),

                kotlin.TuplesKt.to("android.permission.READ_CALENDAR", new kotlin.Pair<>("读取日历使用说明", "用于向用户提供预定日程记录和提醒服务")),
                kotlin.TuplesKt.to("android.permission.WRITE_CALENDAR", new kotlin.Pair<>("修改日历使用说明", "用于向用户提供预定日程记录和提醒服务")),

                kotlin.TuplesKt.to("android.permission.READ_CALL_LOG", new kotlin.Pair<>("读取通话记录说明", "用于应用在特定场景来读取通话记录")),
                kotlin.TuplesKt.to("android.permission.WRITE_CALL_LOG", new kotlin.Pair<>("修改通话记录说明", "用于应用在特定场景来修改通话记录")),
                kotlin.TuplesKt.to("android.permission.PROCESS_OUTGOING_CALLS", new kotlin.Pair<>("处理拨出电话说明", "用于应用可处理拨出电话")),

                kotlin.TuplesKt.to("android.permission.BODY_SENSORS", new kotlin.Pair<>("使用传感器说明", "允许应用访问您用于测量身体状况的传感器中的数据")),

                kotlin.TuplesKt.to("android.permission.SEND_SMS", new kotlin.Pair<>("发送短信说明", "允许应用可发送短信")),
                kotlin.TuplesKt.to("android.permission.RECEIVE_SMS", new kotlin.Pair<>("接收短信说明", "允许应用可接收短信")),
                kotlin.TuplesKt.to("android.permission.READ_SMS", new kotlin.Pair<>("读取短信说明", "允许应用可读取短信")),
                kotlin.TuplesKt.to("android.permission.RECEIVE_WAP_PUSH", new kotlin.Pair<>("接收 WAP 推送消息说明", "允许应用接受和处理WAP消息")),
                kotlin.TuplesKt.to("android.permission.RECEIVE_MMS", new kotlin.Pair<>("接收彩信说明", "允许应用接收和处理彩信")),

                kotlin.TuplesKt.to("com.android.permission.GET_INSTALLED_APPS", new kotlin.Pair<>("读取应用列表权限使用说明", "帮助您访问已安装的应用程序")),
                kotlin.TuplesKt.to("android.permission.SCHEDULE_EXACT_ALARM", new kotlin.Pair<>("闹钟权限使用说明", "允许应用在已安装闹钟应用中设置闹钟")),
                kotlin.TuplesKt.to("android.permission.MANAGE_EXTERNAL_STORAGE", new kotlin.Pair<>("文件权限使用说明", "帮助您实现图片、文件等的读取和存储")),
                kotlin.TuplesKt.to("android.permission.REQUEST_INSTALL_PACKAGES", new kotlin.Pair<>("安装应用权限使用说明", "帮助您安装并访问应用")),
                kotlin.TuplesKt.to("android.permission.PICTURE_IN_PICTURE", new kotlin.Pair<>("画中画权限使用说明", "将用于视频或直播在页面中显示")),
                kotlin.TuplesKt.to("android.permission.SYSTEM_ALERT_WINDOW", new kotlin.Pair<>("悬浮窗权限使用说明", "将用于视频或直播在页面中显示")),
                kotlin.TuplesKt.to("android.permission.WRITE_SETTINGS", new kotlin.Pair<>("系统设置权限使用说明", "将用于访问限制和应用程序设置")),
                kotlin.TuplesKt.to("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", new kotlin.Pair<>("请求忽略电池优化选项权限说明", "帮助您控制设备电池续航时间")),
                kotlin.TuplesKt.to("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", new kotlin.Pair<>("通知栏监听权限使用说明", "将帮助您查看应用通知栏显示的内容")),
                kotlin.TuplesKt.to("android.permission.BIND_VPN_SERVICE", new kotlin.Pair<>("VPN 权限说明", "用于创建虚拟专用网络，以便可以通过专有路线访问网络")),
                kotlin.TuplesKt.to("android.permission.NOTIFICATION_SERVICE", new kotlin.Pair<>("通知栏权限说明", "允许应用通过通知栏访问"))
        );

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private Application() {
        }

        /**
         * Every call returns the same map, and no copy is made. A permission without an entry
         * gives null from get.
         */
        @NonNull
        public final java.util.Map<String, kotlin.Pair<String, String>> getPermissionDescriptions() {
            return PERMISSION_DESCRIPTIONS;
        }
    }
}
