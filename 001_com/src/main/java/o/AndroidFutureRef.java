/*
 * Reflective handle on the platform's hidden AndroidFuture class; create builds an instance
 * through ctor, or returns null when ctor is null.
 */
package o;

public class AndroidFutureRef {

    public static Class<?> TYPE = MirrorBinder.init(AndroidFutureRef.class, "com.android.internal.infra.AndroidFuture");

    public static ConstructorRef ctor;

    public static Object create() {
        if (AndroidFutureRef.ctor != null) {
            return AndroidFutureRef.ctor.newInstance();
        }
        return null;
    }
}
