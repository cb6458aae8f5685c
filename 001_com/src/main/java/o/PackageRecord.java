/*
 * Describes one installed package by its name, user id, referrer and grouping key, and optionally
 * by the parsed package with its PackageSettingEx. The key is the package name unless the package
 * declares a shared user id, in which case it is the shared-user prefix followed by that id, so
 * packages declaring the same shared user id get the same key. resolveSetting prefers the current
 * setting field and falls back to the deprecated one.
 */
package o;

import android.content.pm.PackageParser;

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

public class PackageRecord {
    public static final String SHARED_USER_PREFIX = "sharedUser@";
    private static int stateA = 1;
    private static int stateB = 1;
    private static int stateC;
    private static int stateD;
    public String key;
    public PackageParser.Package pkg;
    public String referrer;
    public PackageSettingEx setting;
    @Deprecated
    public PackageSettingEx deprecatedSetting;
    public String packageName;
    public String sharedUserLabel;
    public int userId;

    static {
        stateA = (stateD + 107) % 128;
    }

    public PackageRecord(String packageName, int userId, String key, String referrer) {
        this.packageName = packageName;
        this.userId = userId;
        this.key = key;
        this.referrer = referrer;
    }

    public PackageRecord(PackageParser.Package pkg, int userId, String referrer) {
        // The key is derived from the parsed package before pkg is assigned, and mExtras is cast
        // to PackageSettingEx and stored in both setting fields.
        this(pkg.packageName, userId, keyOf(pkg), referrer);
        this.pkg = pkg;
        this.setting = (PackageSettingEx) pkg.mExtras;
        PackageSettingEx packageSettingEx = (PackageSettingEx) pkg.mExtras;
        this.deprecatedSetting = packageSettingEx;
    }

    public PackageSettingEx resolveSetting() {
        boolean resolvable;
        stateA = (stateD + 37) % 128;
        if (stateA % 2 != 0) {
            stateC = (stateB + 83) % 128;
            resolvable = stateC % 2 == 0;
        } else {
            stateC = stateB - 97 + 14254;
            resolvable = (stateB - 97) << 3 == 0;
        }
        if (!resolvable) {
            stateD = (stateA + 23) % 128;
            throw null;
        }
        stateA = (stateD + 7) % 128;
        PackageSettingEx packageSettingEx = this.setting;
        // Falls back to deprecatedSetting when setting is null; both stay null for records built
        // with the string constructor.
        if (packageSettingEx == null) {
            packageSettingEx = this.deprecatedSetting;
        }
        stateC = (stateB + 91) % 128;
        if (stateC % 2 == 0) {
            return packageSettingEx;
        }
        throw null;
    }

    public static String keyOf(PackageParser.Package pkg) {
        String key;
        stateC = (stateB + 107) % 128;
        if (stateC % 2 != 0) {
            throw null;
        }
        stateD = (stateA + 61) % 128;
        stateD = (stateA + 25) % 128;
        if (pkg.mSharedUserId != null) {
            StringBuilder sb = new StringBuilder();
            key = sb.append(SHARED_USER_PREFIX).append(pkg.mSharedUserId).toString();
            stateB = (stateC + 51) % 128;
        } else {
            key = pkg.packageName;
        }
        return key;
    }

    /**
     * Builds the same form of key as keyOf from a bare shared user id, so a lookup by id matches
     * the keys of parsed packages.
     */
    public static String sharedUserKey(String str) {
        StringBuilder sb = new StringBuilder();
        String sb2 = sb.append(SHARED_USER_PREFIX).append(str).toString();
        stateB = (stateC + 111) % 128;
        if (stateB % 2 == 0) {
            stateA = (stateD + 83) % 128;
            if (stateA % 2 != 0) {
                int i = 0 / 0;
            }
            stateD = (stateA + 53) % 128;
            if (stateD % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return sb2;
    }
}
