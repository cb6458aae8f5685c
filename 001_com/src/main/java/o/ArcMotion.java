package o;

public class ArcMotion {
    public static Class<?> TYPE = CertificatesEntryRef.init(ArcMotion.class, "android.os.storage.IMountService");

    public static class Activity {
        @PinSet(android.os.IBinder.class)
        public static TrustedCertificateStoreAdapter<android.os.IInterface> asInterface;
        public static Class<?> TYPE = CertificatesEntryRef.init(Activity.class, "android.os.storage.IMountService$Stub");
    }
}
