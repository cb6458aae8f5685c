/*
 * Binds a handle, through MirrorBinder.init, to a framework security permission manager class
 * named by string; the sDefaultVPS static field reference starts null.
 */
package core;

import o.MirrorBinder;
import o.StaticFieldRef;

public class VivoPermissionHolder {
    public static StaticFieldRef<Object> sDefaultVPS = null;
    public static Class<?> TYPE = MirrorBinder.init(VivoPermissionHolder.class, "com.vivo.framework.security.VivoPermissionManager");
}
