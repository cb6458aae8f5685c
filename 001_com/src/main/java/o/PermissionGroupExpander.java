package o;

import android.Manifest;
import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Expands permission groups into concrete permissions.
 */

@SuppressLint("InlinedApi")
public final class PermissionGroupExpander {

    /**
     * Concrete permissions that {@link #STORAGE} expands to.
     *
     * @see #expandPermissionGroup(String)
     */

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Permission group which can be expanded.
     */
    public static final String STORAGE = "STORAGE";

    /**
     * Kept only in source; it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskDescription {
    }

    /**
     * Expands all permission belonging to supported group.
     */

    public static String[] expandPermissionGroup(String group) {
        // A null group yields an empty array, never null.
        if (group == null) {
            return new String[0];
        }

        // The match is exact and case-sensitive; only "STORAGE" expands.
        if (!group.equals(STORAGE)) {
            // A non-mapped group is returned as is.
            return new String[]{group};
        }

        // Return concrete permissions instead.
        return STORAGE_PERMISSIONS;
    }
}
