/*
 * Build constants: a release build, version code 1 named "1.0", under this package name.
 */
package o;

public final class CaptivePortalProbeResult {
    /**
     * These are compile-time constants, so code that reads them gets the values inlined.
     */
    public static final boolean FLAG = false;
    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.scwang.smart.refresh.header.classics";

    public static final String EMPTY = "";
}
