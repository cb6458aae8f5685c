package o;

import android.os.IBinder;
import android.os.IInterface;

public class SynthesisRequest {
    public static Class<?> TYPE = MirrorBinder.init(SynthesisRequest.class, "android.content.IRestrictionsManager");

    public static class Application {
        @ParamTypes(IBinder.class)
        public static TrustedCertificateStoreAdapter<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(Application.class, "android.content.IRestrictionsManager$Stub");
    }
}
