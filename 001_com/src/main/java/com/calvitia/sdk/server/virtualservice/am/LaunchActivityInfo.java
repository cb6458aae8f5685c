/*
 * Bundles an ActivityInfo with the Intent that launches it so both cross a process boundary as one
 * Parcelable. writeToParcel writes the info first and then the intent. The protected constructor
 * used by CREATOR and the instance method readFromParcel both read them back in that order;
 * readFromParcel refills an existing object instead of making a new one.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class LaunchActivityInfo implements Parcelable {

    public ActivityInfo activityInfo;
    public Intent intent;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.activityInfo = activityInfo;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes a null marker for a null field, and readParcelable returns null
        // for it.
        dest.writeParcelable(activityInfo, flags);
        dest.writeParcelable(intent, flags);
    }

    public void readFromParcel(Parcel source) {
        // Each framework type's class loader is passed so readParcelable can instantiate it, and
        // the read order must match writeToParcel.
        activityInfo = (ActivityInfo) source.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = (Intent) source.readParcelable(Intent.class.getClassLoader());
    }

    protected LaunchActivityInfo(Parcel in) {
        activityInfo = (ActivityInfo) in.readParcelable(ActivityInfo.class.getClassLoader());
        intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Creator<LaunchActivityInfo> CREATOR = new Creator<LaunchActivityInfo>() {
        @Override
        public LaunchActivityInfo createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public LaunchActivityInfo[] newArray(int size) {
            return newInfoArray(size);
        }

        public LaunchActivityInfo readFromParcel(Parcel in) {
            return new LaunchActivityInfo(in);
        }

        public LaunchActivityInfo[] newInfoArray(int size) {
            return new LaunchActivityInfo[size];
        }
    };
}
