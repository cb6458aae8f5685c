/*
 * Declares reflective handles to ApplicationInfo's networkSecurityConfigRes field and its
 * credential- and device-scoped data-directory fields, in both the Protected and Encrypted
 * spellings. The static block binds the mirror to ApplicationInfo.
 */
package core;

import android.content.pm.ApplicationInfo;
import o.MirrorBinder;
import o.FieldRef;

public class ApplicationInfoMirror {
    public static Class<?> TYPE;
    public static FieldRef<Integer> networkSecurityConfigRes;
    public static FieldRef<String> credentialProtectedDataDir;
    public static FieldRef<String> deviceProtectedDataDir;
    public static FieldRef<String> deviceEncryptedDataDir;
    public static FieldRef<String> credentialEncryptedDataDir;

    static {
        TYPE = MirrorBinder.init(ApplicationInfoMirror.class, ApplicationInfo.class);
    }
}
