package o;

public final class VpnExtensionBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLED = false;
    public static final String PACKAGE_NAME = "com.calvitia.sdk.extension.vpn";
}
