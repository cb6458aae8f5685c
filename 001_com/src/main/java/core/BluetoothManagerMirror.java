/*
 * Declares reflective handles to the platform's IBluetoothManager Binder interface and its Stub,
 * both looked up by class name. Each static block stores the result of MirrorBinder.init in TYPE.
 * Stub adds an asInterface handle that takes one IBinder argument.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

public class BluetoothManagerMirror {
    public static Class<?> TYPE;

    static {
        String canonicalName = "android.bluetooth.IBluetoothManager";
        TYPE = MirrorBinder.init(BluetoothManagerMirror.class, canonicalName);
    }

    public static class Stub {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE;

        static {
            String canonicalName = "android.bluetooth.IBluetoothManager$Stub";
            TYPE = MirrorBinder.init(Stub.class, canonicalName);
        }
    }
}
