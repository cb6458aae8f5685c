package o;

import androidx.annotation.NonNull;

/**
 * Each name is defined twice: as an interface constant and in Events. The two copies must keep
 * identical values, or listeners keyed on one copy will miss events sent with the other.
 */
public interface EventNames {

    @NonNull
    String START_WHATSAPP_CUSTOM_REGISTRATION_BLOCK_ACTIVITY = "start_whatsapp_customregistrationblockactivity";
    @NonNull
    String EVENT_CJY_APP_USER_INVISIBLE = "event_cjy_appuserinvisible";
    @NonNull
    String EVENT_CJY_APP_USER_VISIBLE = "event_cjy_appuservisible";
    @NonNull
    String START_WHATSAPP_HOME_ACTIVITY = "start_whatsapp_HomeActivity";
    @NonNull
    String START_WHATSAPP_REGISTER_PHONE = "start_whatsapp_RegisterPhone";
    @NonNull
    String START_WHATSAPP_VERIFY_PHONE_NUMBER = "start_whatsapp_VerifyPhoneNumber";
    @NonNull
    String EVENT_GCM_PUSH = "event_gcm_push";
    @NonNull
    Events EVENTS = Events.INSTANCE;

    final class Events {

        @NonNull
        public static final String START_WHATSAPP_CUSTOM_REGISTRATION_BLOCK_ACTIVITY = "start_whatsapp_customregistrationblockactivity";
        @NonNull
        public static final String EVENT_GCM_PUSH = "event_gcm_push";
        @NonNull
        public static final String EVENT_CJY_APP_USER_INVISIBLE = "event_cjy_appuserinvisible";
        @NonNull
        public static final String EVENT_CJY_APP_USER_VISIBLE = "event_cjy_appuservisible";
        @NonNull
        public static final String START_WHATSAPP_HOME_ACTIVITY = "start_whatsapp_HomeActivity";
        @NonNull
        public static final String START_WHATSAPP_REGISTER_PHONE = "start_whatsapp_RegisterPhone";
        @NonNull
        public static final String START_WHATSAPP_VERIFY_PHONE_NUMBER = "start_whatsapp_VerifyPhoneNumber";
        /**
         * Single instance exposed through EVENTS; the private constructor prevents others.
         */
        static final Events INSTANCE = new Events();

        private Events() {
        }
    }
}
