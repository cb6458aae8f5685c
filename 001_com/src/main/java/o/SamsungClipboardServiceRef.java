package o;

import android.os.IBinder;
import android.os.IInterface;

public class SamsungClipboardServiceRef
{
    public static Class<?> TYPE;
    
    static {
        // Resolved once, when SamsungClipboardServiceRef is first loaded, from the named clipboard service
        // interface.
        SamsungClipboardServiceRef.TYPE = MirrorBinder.init(SamsungClipboardServiceRef.class, "android.sec.clipboard.IClipboardService");
    }
    
    public static class StateListAnimator
    {
        public static Class<?> TYPE;
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> interfaceRef;
        
        static {
            // The binary name uses '$' for nested types, so this is the Stub inside that
            // interface.
            StateListAnimator.TYPE = MirrorBinder.init(StateListAnimator.class, "android.sec.clipboard.IClipboardService$Stub");
        }
    }
}
