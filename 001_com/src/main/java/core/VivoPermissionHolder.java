package core;

import o.MirrorBinder;
import o.NetworkSecurityConfigProvider;

public class VivoPermissionHolder {
    public static NetworkSecurityConfigProvider<Object> sDefaultVPS = null;
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static Class<?> TYPE = MirrorBinder.init(VivoPermissionHolder.class, "com.vivo.framework.security.VivoPermissionManager");
}
