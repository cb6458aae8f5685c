/*
 * Constant build metadata: library package, release build type, debugging off.
 */
package app;

public final class LibraryBuildConfig {
    public static final String LIBRARY_PACKAGE = "com.chad.library";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
