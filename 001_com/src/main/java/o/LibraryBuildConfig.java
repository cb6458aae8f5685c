package o;

/**
 * Compile-time constants are copied into callers, so changing them needs those callers recompiled.
 */
public final class LibraryBuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int defaultInt = -1;
  public static final String packageName = "net.lucode.hackware.magicindicator";

  public static final String versionName = "";
  @Deprecated
  public static final String packageNameDeprecated = "net.lucode.hackware.magicindicator";

}
