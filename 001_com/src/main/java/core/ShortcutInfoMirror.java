/*
 * Declares reflective handles on ShortcutInfo. TYPE holds what MirrorBinder.init returns for this
 * mirror and ShortcutInfo's class name. The other static fields are named after ShortcutInfo
 * members, and @ParamTypes gives Intent[] as setIntents's parameter list.
 */
package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;
import o.MirrorBinder;
import o.FieldRef;
import o.MethodRef;
import o.ParamTypes;

public class ShortcutInfoMirror {
    public static Class<?> TYPE = MirrorBinder.init(ShortcutInfoMirror.class, ShortcutInfo.class.getName());
    public static MethodRef<Intent[]> getIntents;
    public static FieldRef<ComponentName> mActivity;
    public static FieldRef<Icon> mIcon;
    public static FieldRef<Intent[]> mIntents;
    public static FieldRef<String> mPackageName;
    @ParamTypes(Intent[].class)
    public static MethodRef<Void> setIntents;
}
