package core;

import android.os.IBinder;
import android.os.IInterface;
import o.CertificatesEntryRef;
import o.PinSet;
import o.TrustedCertificateStoreAdapter;

public class TrustManagerMirror {
    /**
     * CertificatesEntryRef.init binds these static fields to the framework type named here.
     */
    public static Class<?> TYPE = CertificatesEntryRef.init(TrustManagerMirror.class, "android.app.trust.ITrustManager");

    public static class Stub {
        public static Class<?> TYPE = CertificatesEntryRef.init(Stub.class, "android.app.trust.ITrustManager$Stub");
        @PinSet(IBinder.class)
        public static TrustedCertificateStoreAdapter<IInterface> asInterface;
    }
}
