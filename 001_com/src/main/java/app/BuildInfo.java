/*
 * Fixed build constants for a library package: a release build with version code 1, name 1.0, an
 * empty flavor and debugging off.
 */
package app;

public final class BuildInfo {
  public static final String LIBRARY_PACKAGE = "com.scwang.smart.refresh.layout.kernel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEBUG = false;
}
