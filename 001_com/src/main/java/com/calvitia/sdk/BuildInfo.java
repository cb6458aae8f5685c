/*
 * Compile-time constants describing this build; SdkServiceImpl reports its version name and code
 * from here.
 */
package com.calvitia.sdk;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 11204;
    public static final String VERSION_NAME = "1.1.2-beta04-easybroad12-patch03";
    public static final String PACKAGE_NAME = "com.calvitia.sdk";
}
