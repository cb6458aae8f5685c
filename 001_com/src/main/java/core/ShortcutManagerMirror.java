/*
 * Exposes ShortcutManager's mService through a FieldRef. TYPE holds MirrorBinder.init's result for
 * ShortcutManager's class name.
 */
package core;

import android.content.pm.ShortcutManager;
import o.MirrorBinder;
import o.FieldRef;

public class ShortcutManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(ShortcutManagerMirror.class, ShortcutManager.class.getName());
    public static FieldRef<Object> mService;
}
