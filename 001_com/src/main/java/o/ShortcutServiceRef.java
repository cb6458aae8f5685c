package o;

import android.content.pm.ParceledListSlice;
import android.os.IInterface;

public class ShortcutServiceRef {
    @PinSet({String.class, int.class, int.class})
    public static MethodRef<Object> getShortcuts;
    public static Class<?> TYPE = MirrorBinder.init(ShortcutServiceRef.class, "android.content.pm.IShortcutService");

    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> addDynamicShortcuts;
    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> setDynamicShortcuts;
    @PinSet({String.class, android.content.pm.ShortcutInfo.class, android.content.IntentSender.class, int.class})
    public static MethodRef<Object> requestPinShortcut;
    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> updateShortcuts;
    @PinSet({String.class, int.class})
    public static MethodRef<Object> getDynamicShortcuts;

    /**
     * Handles for the service's Stub class, whose asInterface turns a binder into an
     * IShortcutService.
     */
    public static final class ActionBar {
        public static TrustedCertificateStoreAdapter<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(ActionBar.class, "android.content.pm.IShortcutService$Stub");
    }
}
