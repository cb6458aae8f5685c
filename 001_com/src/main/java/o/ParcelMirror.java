package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

/**
 * Mirror of Parcel's hidden creator methods, which write and read a Parcelable's class so a list
 * of one element type carries the type once.
 */
public final class ParcelMirror {
    public static final Invoker writeParcelableCreator = new Invoker("writeParcelableCreator", Parcelable.class);
    public static final Invoker readParcelableCreator = new Invoker("readParcelableCreator", ClassLoader.class);

    private ParcelMirror() {
    }

    /** A Parcel method called by reflection; failures come out unchecked. */
    public static final class Invoker {
        private final Method method;

        Invoker(String name, Class<?>... types) {
            Method found = null;
            try {
                found = Parcel.class.getDeclaredMethod(name, types);
                found.setAccessible(true);
            } catch (NoSuchMethodException e) {
                common.LogUtils.logError("Parcel." + name + " not found");
            }
            method = found;
        }

        public Object invoke(Object target, Object... args) {
            try {
                return method.invoke(target, args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
