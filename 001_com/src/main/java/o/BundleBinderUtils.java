package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public class BundleBinderUtils {
    public static IBinder getBinderFromBundle(Bundle bundle, String key) {
        return bundle.getBinder(key);
    }

    public static void putBinderInBundle(Bundle bundle, String key, IBinder binder) {
        bundle.putBinder(key, binder);
    }

    /**
     * The binder goes into a nested Bundle under "binder", and that Bundle is the intent extra
     * under key. getBinderFromIntent reads the same layout and returns null when the extra is
     * absent.
     */
    public static void putBinderInIntent(Intent intent, String key, IBinder binder) {
        Bundle bundle = new Bundle();
        putBinderInBundle(bundle, "binder", binder);
        intent.putExtra(key, bundle);
    }

    public static IBinder getBinderFromIntent(Intent intent, String key) {
        Bundle bundleExtra = intent.getBundleExtra(key);
        if (bundleExtra != null) {
            return getBinderFromBundle(bundleExtra, "binder");
        }
        return null;
    }

    // Replaces the bundle's parcelled data with an empty parcel, recycling the old one.
    public static void clearParcelledData(Bundle bundle) {
        Parcel emptyParcel = Parcel.obtain();
        // The replacement parcel holds a single int 0 and is rewound, so a later read starts at
        // its beginning.
        emptyParcel.writeInt(0);
        emptyParcel.setDataPosition(0);
        // The BaseBundleParcelledDataRef binding is tried first. BundleParcelledDataRef is used only when BaseBundleParcelledDataRef's type
        // did not resolve.
        if (BaseBundleParcelledDataRef.TYPE != null) {
            Parcel parcel = BaseBundleParcelledDataRef.mParcelledData.get(bundle);
            if (parcel != null) {
                parcel.recycle();
            }
            BaseBundleParcelledDataRef.mParcelledData.set(bundle, emptyParcel);
        } else if (BundleParcelledDataRef.TYPE != null) {
            Parcel oldParcel = BundleParcelledDataRef.mParcelledData.get(bundle);
            if (oldParcel != null) {
                oldParcel.recycle();
            }
            BundleParcelledDataRef.mParcelledData.set(bundle, emptyParcel);
        }
    }
}
