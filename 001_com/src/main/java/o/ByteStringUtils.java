/*
 * Reflection mirrors of the window manager binder interface and its Stub. Each TYPE holds what
 * MirrorBinder.init returns for the mirror class and the named framework class. The nested
 * asInterface reference is declared with an IBinder parameter type.
 */
package o;

import android.os.IInterface;

public class ByteStringUtils {
    public static Class<?> TYPE = MirrorBinder.init(ByteStringUtils.class, "android.view.IWindowManager");

    public static class StateListAnimator {
        public static Class<?> TYPE = MirrorBinder.init(StateListAnimator.class, "android.view.IWindowManager$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
