/*
 * Binds handles for android.print.IPrintManager and its nested Stub class.
 */
package o;

public class PrintManagerMirror {
    public static Class<?> TYPE = MirrorBinder.init(PrintManagerMirror.class, "android.print.IPrintManager");

    public static class Stub {
        /**
         * asInterface is a static ref that takes an IBinder and is typed to return an IInterface.
         */
        public static Class<?> TYPE = MirrorBinder.init(Stub.class, "android.print.IPrintManager$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
    }
}
