/*
 * Holds reflective handles for android.content.pm.UserInfo: its FLAG_PRIMARY static field and a
 * constructor taking int, String and int.
 */
package internal;

import o.MirrorBinder;
import o.ConstructorRef;
import o.StaticFieldRef;
import o.ParamTypes;

public class UserInfoHolder {
    public static StaticFieldRef FLAG_PRIMARY;
    @ParamTypes({int.class, String.class, int.class})
    public static ConstructorRef<Object> ctor;
    public static Class<?> TYPE = MirrorBinder.init(UserInfoHolder.class, "android.content.pm.UserInfo");
}
