package o;

import android.accounts.Account;

public class SystemCertificateSource {
    public static FieldRef<String> accessId;
    public static MethodRef<String> getAccessId;
    public static FieldRef<String> type;
    public static Class<?> TYPE = MirrorBinder.init(SystemCertificateSource.class, Account.class);
}
