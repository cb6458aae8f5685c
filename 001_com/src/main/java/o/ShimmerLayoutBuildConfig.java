package o;

public final class ShimmerLayoutBuildConfig {

    /**
     * A compile-time constant, so branches guarded by DEBUG are removed from this build.
     */
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "io.supercharge.shimmerlayout";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "0.1.0";
}
