package o;

import android.content.pm.ParceledListSlice;
import android.os.IInterface;

public class ShortcutServiceRef {
    @ParamTypes({String.class, int.class, int.class})
    public static MethodRef<Object> getShortcuts;
    public static Class<?> TYPE = MirrorBinder.init(ShortcutServiceRef.class, "android.content.pm.IShortcutService");

    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> addDynamicShortcuts;
    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> setDynamicShortcuts;
    @ParamTypes({String.class, android.content.pm.ShortcutInfo.class, android.content.IntentSender.class, int.class})
    public static MethodRef<Object> requestPinShortcut;
    @ParamTypes({String.class, ParceledListSlice.class, int.class})
    public static MethodRef<Object> updateShortcuts;
    @ParamTypes({String.class, int.class})
    public static MethodRef<Object> getDynamicShortcuts;

    /**
     * Handles for the service's Stub class, whose asInterface turns a binder into an
     * IShortcutService.
     */
    public static final class ActionBar {
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(ActionBar.class, "android.content.pm.IShortcutService$Stub");
    }
}
