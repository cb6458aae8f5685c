package o;

import android.os.IInterface;

public class ActivityClientRef {
    public static StaticFieldRef<Object> INTERFACE_SINGLETON;
    public static StaticMethodRef<IInterface> getActivityClientController;
    public static Class<?> TYPE = MirrorBinder.init(ActivityClientRef.class, "android.app.ActivityClient");

    public static class StateListAnimator {
        public static FieldRef<IInterface> mKnownInstance;
        /**
         * The nested singleton is named in binary form with '$', as reflection lookup requires.
         */
        public static Class<?> TYPE = MirrorBinder.init(StateListAnimator.class, "android.app.ActivityClient$ActivityClientControllerSingleton");

    }
}
