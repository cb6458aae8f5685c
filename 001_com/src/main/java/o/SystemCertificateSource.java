package o;

import android.accounts.Account;

public class SystemCertificateSource {
    public static KeyStoreCertificateSource<String> accessId;
    public static KeyStoreConfigSource<String> getAccessId;
    public static KeyStoreCertificateSource<String> type;
    public static Class<?> TYPE = MirrorBinder.init(SystemCertificateSource.class, Account.class);
}
