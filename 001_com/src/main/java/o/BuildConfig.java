package o;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.zhpan.indicator";
  public static final String buildType = "release";
}
