package o;

import android.os.IBinder;
import android.os.IInterface;

public class MediaSessionManagerRef {
    public static Class<?> TYPE = MirrorBinder.init(MediaSessionManagerRef.class, "android.media.session.ISessionManager");

    /**
     * The string name targets the generated Stub. asInterface is tagged with IBinder as its
     * parameter type.
     */
    public static class Activity {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(Activity.class, "android.media.session.ISessionManager$Stub");

    }
}
