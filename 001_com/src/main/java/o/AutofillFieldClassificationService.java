package o;

import android.os.IBinder;
import android.os.IInterface;

public class AutofillFieldClassificationService {

    /**
     * The target is named by a string because the nested Stub class cannot be referenced at
     * compile time.
     */
    public static final class Activity {
        @PinSet(IBinder.class)
        public static TrustedCertificateStoreAdapter<IInterface> asInterface;
        public static Class<?> TYPE = CertificatesEntryRef.init(Activity.class, "android.nfc.INfcAdapter$Stub");

    }

}
