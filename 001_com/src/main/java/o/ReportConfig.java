/*
 * Compile-time constants that record the SDK package name, build type and version for this release
 * build.
 */
package o;

public final class ReportConfig {
  public static final String PACKAGE_NAME = "com.example.crashreport";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "0.1.1-alpha";
  public static final String VERSION_CODE = "100";
}
