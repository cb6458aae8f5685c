package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Reflection handles for ISystemDefenceManager and its Stub, found by class name through
 * MirrorBinder.
 */
public class SystemDefenceRef {
	public static Class<?> TYPE = MirrorBinder.init(SystemDefenceRef.class, "vivo.app.systemdefence.ISystemDefenceManager");
	public static class StubRef {
		public static Class<?> TYPE = MirrorBinder.init(StubRef.class, "vivo.app.systemdefence.ISystemDefenceManager$Stub");
		/**
		 * Takes a single IBinder and returns the IInterface.
		 */
		@ParamTypes({ IBinder.class })
		public static StaticMethodRef<IInterface> asInterface;
	}
}
