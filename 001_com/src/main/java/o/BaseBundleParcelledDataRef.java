package o;

import android.os.Parcel;

/** Handle on android.os.BaseBundle's parcelled data (the bundle's contents before they are read). */
public class BaseBundleParcelledDataRef {
    public static Class<?> TYPE = MirrorBinder.init(BaseBundleParcelledDataRef.class, "android.os.BaseBundle");
    public static FieldRef<Parcel> mParcelledData;
}
