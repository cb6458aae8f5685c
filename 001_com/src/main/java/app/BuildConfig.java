package app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.didichuxing.doraemonkit";
  public static final String BUILD_TYPE = "release";
}
