package o;

import android.os.IInterface;

public class WindowManagerHolderRef {
    public static Class<?> TYPE = null;
    public static StaticFieldRef<IInterface> sWindowManager;

    static {
        // The holder is tried under the older package first, then under the newer one. TYPE stays
        // null if neither is found.
        TYPE = MirrorBinder.init(WindowManagerHolderRef.class, "com.android.internal.policy.impl.PhoneWindow$WindowManagerHolder");
        if (TYPE == null) {
            TYPE = MirrorBinder.init(WindowManagerHolderRef.class, "com.android.internal.policy.PhoneWindow$WindowManagerHolder");
        }
    }
}
