package o;

/**
 * Each name is defined twice: as an interface constant and in Events. The two copies must keep
 * identical values, or listeners keyed on one copy will miss events sent with the other.
 */
public interface EventNames {

    @NonNull2
    String START_WHATSAPP_CUSTOM_REGISTRATION_BLOCK_ACTIVITY = "start_whatsapp_customregistrationblockactivity";
    @NonNull2
    String EVENT_CJY_APP_USER_INVISIBLE = "event_cjy_appuserinvisible";
    @NonNull2
    String EVENT_CJY_APP_USER_VISIBLE = "event_cjy_appuservisible";
    @NonNull2
    String START_WHATSAPP_HOME_ACTIVITY = "start_whatsapp_HomeActivity";
    @NonNull2
    String START_WHATSAPP_REGISTER_PHONE = "start_whatsapp_RegisterPhone";
    @NonNull2
    String START_WHATSAPP_VERIFY_PHONE_NUMBER = "start_whatsapp_VerifyPhoneNumber";
    @NonNull2
    String EVENT_GCM_PUSH = "event_gcm_push";
    @NonNull2
    Events EVENTS = Events.INSTANCE;

    final class Events {

        @NonNull2
        public static final String START_WHATSAPP_CUSTOM_REGISTRATION_BLOCK_ACTIVITY = "start_whatsapp_customregistrationblockactivity";
        @NonNull2
        public static final String EVENT_GCM_PUSH = "event_gcm_push";
        @NonNull2
        public static final String EVENT_CJY_APP_USER_INVISIBLE = "event_cjy_appuserinvisible";
        @NonNull2
        public static final String EVENT_CJY_APP_USER_VISIBLE = "event_cjy_appuservisible";
        @NonNull2
        public static final String START_WHATSAPP_HOME_ACTIVITY = "start_whatsapp_HomeActivity";
        @NonNull2
        public static final String START_WHATSAPP_REGISTER_PHONE = "start_whatsapp_RegisterPhone";
        @NonNull2
        public static final String START_WHATSAPP_VERIFY_PHONE_NUMBER = "start_whatsapp_VerifyPhoneNumber";
        /**
         * Single instance exposed through EVENTS; the private constructor prevents others.
         */
        static final Events INSTANCE = new Events();

        private Events() {
        }
    }
}
