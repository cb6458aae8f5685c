/*
 * Carries a pending intent's target package, intent, binder token, uid, user id and flags between
 * processes as a Parcelable. The token is the link back to the real PendingIntent:
 * getPendingIntent passes it to toPendingIntent, which rebuilds the object from that binder. The
 * protected Parcel constructor must read fields in the order writeToParcel writes them. CREATOR
 * builds instances and arrays on the receiving side.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class IntentSenderData implements Parcelable {

    public String targetPkg;
    public Intent intent;
    public IBinder token;
    public int uid;
    public int userId;
    public int flags;

    public IntentSenderData(String targetPkg, Intent intent, IBinder token, int uid, int userId, int flags) {
        this.targetPkg = targetPkg;
        this.intent = intent;
        this.token = token;
        this.uid = uid;
        this.userId = userId;
        this.flags = flags;
    }

    // Rebuilds a PendingIntent from its binder token by passing it through a Parcel.
    public static PendingIntent toPendingIntent(IBinder iBinder) {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(iBinder);
        // The Parcel must be rewound to the start so the read begins at the binder just written;
        // without this, the read would start past the data.
        parcel.setDataPosition(0);
        PendingIntent pendingIntent;
        try {
            pendingIntent = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when reading throws.
            parcel.recycle();
        }
        return pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return toPendingIntent(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // flags is not written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order must match the Parcel constructor exactly: package, intent, token, uid,
        // then user id.
        dest.writeString(targetPkg);
        dest.writeParcelable(intent, flags);
        dest.writeStrongBinder(token);
        dest.writeInt(uid);
        dest.writeInt(userId);
    }

    /**
     * Since flags is never written, an instance rebuilt here keeps flags at its default of 0.
     */
    protected IntentSenderData(Parcel in) {
        targetPkg = in.readString();
        intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
        token = in.readStrongBinder();
        uid = in.readInt();
        userId = in.readInt();
    }

    /**
     * Only the package and uid are taken from other; intent, token, user id and flags keep their
     * current values.
     */
    public void copyFrom(IntentSenderData other) {
        this.targetPkg = other.targetPkg;
        this.uid = other.uid;
    }

    @Override
    public String toString() {
        return "IntentSenderData{targetPkg=" + targetPkg + ", intent=" + intent + ", token=" + token
                + ", userId=" + userId + "}";
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public IntentSenderData[] newArray(int size) {
            return newDataArray(size);
        }

        public IntentSenderData readFromParcel(Parcel in) {
            return new IntentSenderData(in);
        }

        public IntentSenderData[] newDataArray(int size) {
            return new IntentSenderData[size];
        }
    };
}
