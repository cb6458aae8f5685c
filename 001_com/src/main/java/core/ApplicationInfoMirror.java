package core;

import android.content.pm.ApplicationInfo;

public class ApplicationInfoMirror {
    public static Class<?> TYPE;
    public static MirrorField<Integer> networkSecurityConfigRes;
    public static MirrorField<String> credentialProtectedDataDir;
    public static MirrorField<String> deviceProtectedDataDir;
    /**
     * Both the "Protected" and "Encrypted" spellings are listed, one field for each name the
     * framework class may use.
     */
    public static MirrorField<String> deviceEncryptedDataDir;
    public static MirrorField<String> credentialEncryptedDataDir;

    static {
        TYPE = MirrorLoader.init(ApplicationInfoMirror.class, ApplicationInfo.class);
    }
}
