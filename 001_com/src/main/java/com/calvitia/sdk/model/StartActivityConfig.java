package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Options for starting an activity inside the virtual space; sent with the intent to the virtual
 * activity manager.
 */
public class StartActivityConfig implements Parcelable {
    public static final Creator<StartActivityConfig> CREATOR = new Creator<StartActivityConfig>() {
        @Override
        public StartActivityConfig createFromParcel(Parcel in) {
            return new StartActivityConfig();
        }

        @Override
        public StartActivityConfig[] newArray(int size) {
            return new StartActivityConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
