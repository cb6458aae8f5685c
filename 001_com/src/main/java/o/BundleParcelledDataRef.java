package o;

import android.os.Bundle;
import android.os.Parcel;

/** Handle on android.os.Bundle's own parcelled data, where a version keeps it there. */
public class BundleParcelledDataRef {
    public static Class<?> TYPE = MirrorBinder.init(BundleParcelledDataRef.class, Bundle.class);
    public static FieldRef<Parcel> mParcelledData;
}
