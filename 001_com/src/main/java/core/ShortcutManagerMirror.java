package core;

import android.content.pm.ShortcutManager;

public class ShortcutManagerMirror {
    public static Class<?> TYPE = MirrorClass.init(ShortcutManagerMirror.class, ShortcutManager.class.getName());
    /**
     * Bound to ShortcutManager's own mService field, which is read untyped as Object.
     */
    public static FieldRef<Object> mService;
}
