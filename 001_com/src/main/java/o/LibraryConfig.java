package o;

/**
 * Compile-time constants are inlined into callers, so changing them requires recompiling every
 * user.
 */
public final class LibraryConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "cn.dreamtobe.filedownloader";
  public static final int VERSION_CODE = 2;
  public static final String LIBRARY_VERSION = "1.1.0";
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
}
