package core;

public class VivoPermissionHolder {
    public static StaticFieldRef<Object> sDefaultVPS = null;
    /**
     * TYPE is resolved by class name when this class loads.
     */
    public static Class<?> TYPE = MirrorLoader.init(VivoPermissionHolder.class, "com.vivo.framework.security.VivoPermissionManager");
}
