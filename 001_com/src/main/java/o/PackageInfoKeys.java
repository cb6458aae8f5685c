/*
 * Field indexes 0 to 2, in the same order as the underscore-joined FORMAT string.
 */
package o;

public class PackageInfoKeys {

    public static final int NAME = 0;

    public static final int PACKAGE = 1;

    public static final int VERSION = 2;

    public static final String FORMAT = "NAME_PACKAGE_VERSION";
}
