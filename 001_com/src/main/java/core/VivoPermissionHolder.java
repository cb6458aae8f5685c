package core;

import o.CertificatesEntryRef;
import o.NetworkSecurityConfigProvider;

public class VivoPermissionHolder {
    public static NetworkSecurityConfigProvider<Object> sDefaultVPS = null;
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(VivoPermissionHolder.class, "com.vivo.framework.security.VivoPermissionManager");
}
