package core;

import android.os.Parcel;
import android.os.Parcelable;

/** The bytes a parcelable is marshalled into (ObjectDumper measures them). */
public class ParcelBytes {
    public static byte[] marshall(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } catch (Exception e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }
}
