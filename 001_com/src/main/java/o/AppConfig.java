package o;

public final class AppConfig {
  /**
   * Compile-time constants are inlined into callers, so changing them requires recompiling every
   * user.
   */
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";
  public static final String VERSION_NAME = "1.7.7";
  public static final String BUILD_TYPE = "release";
}
