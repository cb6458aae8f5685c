/*
 * Build constants for the native crash library: debug flag, build type and library name.
 */
package o;

public final class XCrashConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_NAME = "xcrash.lib";
}
