package o;

import android.content.pm.ParceledListSlice;
import android.os.IInterface;

public class FontConfig {
    @PinSet({String.class, int.class, int.class})
    public static KeyStoreConfigSource<Object> getShortcuts;
    public static Class<?> TYPE = MirrorBinder.init(FontConfig.class, "android.content.pm.IShortcutService");

    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static KeyStoreConfigSource<Object> addDynamicShortcuts;
    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static KeyStoreConfigSource<Object> setDynamicShortcuts;
    @PinSet({String.class, android.content.pm.ShortcutInfo.class, android.content.IntentSender.class, int.class})
    public static KeyStoreConfigSource<Object> requestPinShortcut;
    @PinSet({String.class, ParceledListSlice.class, int.class})
    public static KeyStoreConfigSource<Object> updateShortcuts;
    @PinSet({String.class, int.class})
    public static KeyStoreConfigSource<Object> getDynamicShortcuts;

    /**
     * Handles for the service's Stub class, whose asInterface turns a binder into an
     * IShortcutService.
     */
    public static final class ActionBar {
        public static TrustedCertificateStoreAdapter<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(ActionBar.class, "android.content.pm.IShortcutService$Stub");
    }
}
