/*
 * Bundles a receiver's ActivityInfo with its intent filters so the pair travels through a Parcel
 * as one object; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StaticReceiverInfo implements Parcelable {
    public ActivityInfo activityInfo;
    public List<IntentFilter> intentFilters;

    public StaticReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> intentFilters) {
        this.activityInfo = activityInfo;
        this.intentFilters = intentFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ActivityInfo is written first and the filter list second, the same order the Parcel
        // constructor reads them back.
        dest.writeParcelable(this.activityInfo, flags);
        // A null list is written as a marker, and createTypedArrayList turns that marker back into
        // null.
        dest.writeTypedList(this.intentFilters);
    }

    protected StaticReceiverInfo(Parcel in) {
        // The ActivityInfo class loader lets readParcelable resolve the framework type.
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.intentFilters = in.createTypedArrayList(IntentFilter.CREATOR);
    }

    public static final Creator<StaticReceiverInfo> CREATOR = new Creator<StaticReceiverInfo>() {
        @Override
        public StaticReceiverInfo[] newArray(int size) {
            return createArray(size);
        }

        @Override
        public StaticReceiverInfo createFromParcel(Parcel source) {
            return readInfo(source);
        }

        public StaticReceiverInfo readInfo(Parcel source) {
            return new StaticReceiverInfo(source);
        }

        public StaticReceiverInfo[] createArray(int size) {
            return new StaticReceiverInfo[size];
        }
    };
}
