package o;

public final class SkeletonBuildConfig {
    /**
     * Fixed build constants of the skeleton library: release build, debug off, version 1.1.2.
     */
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.ethanhua.skeleton";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "1.1.2";
}
