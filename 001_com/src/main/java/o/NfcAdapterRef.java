package o;

import android.os.IBinder;
import android.os.IInterface;

public class NfcAdapterRef {

    /**
     * The target is named by a string because the nested Stub class cannot be referenced at
     * compile time.
     */
    public static final class Activity {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorBinder.init(Activity.class, "android.nfc.INfcAdapter$Stub");

    }

}
