package o;

import android.os.IBinder;

/** Handles on private fields of framework classes. */
public class ReflectedFields {
    /** BroadcastReceiver.PendingResult: the token of the broadcast being delivered. */
    public static class TokenAccess {
        public static Class<?> TYPE = MirrorBinder.init(TokenAccess.class, "android.content.BroadcastReceiver$PendingResult");
        public static FieldRef<IBinder> mToken;
    }
}
