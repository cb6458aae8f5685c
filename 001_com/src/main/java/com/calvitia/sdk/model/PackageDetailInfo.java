/*
 * Carries details about one installed package, namely its name, an android PackageInfo, a
 * referrer, primary and secondary CPU ABI strings and install and update times, across process
 * boundaries through Parcel. writeToParcel and the two readers go through the fields in one fixed
 * order, starting with an int version.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class PackageDetailInfo implements Parcelable {
    private static final int VERSION = 1;
    public static final Creator<PackageDetailInfo> CREATOR = new Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel in) {
            return new PackageDetailInfo(in);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };
    /**
     * Written first in every parcel, so readers get it before any other field.
     */
    private int version = 1;
    public String packageName;
    public PackageInfo packageInfo;
    public String referrer;
    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public long firstInstallTime;
    public long lastUpdateTime;

    public PackageDetailInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; PackageInfo is read inline through
     * its own CREATOR, with no null marker in front.
     */
    protected PackageDetailInfo(Parcel in) {
        version = in.readInt();
        packageName = in.readString();
        packageInfo = PackageInfo.CREATOR.createFromParcel(in);
        referrer = in.readString();
        primaryCpuAbiString = in.readString();
        secondaryCpuAbiString = in.readString();
        firstInstallTime = in.readLong();
        lastUpdateTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeString(packageName);
        // Written inline with no null marker, so packageInfo must be non-null before writeToParcel
        // is called, or the call throws NullPointerException.
        packageInfo.writeToParcel(dest, flags);
        dest.writeString(referrer);
        dest.writeString(primaryCpuAbiString);
        dest.writeString(secondaryCpuAbiString);
        dest.writeLong(firstInstallTime);
        dest.writeLong(lastUpdateTime);
    }

    /**
     * Same sequence as the Parcel constructor, filling an existing instance; both must change
     * together with writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        version = parcel.readInt();
        packageName = parcel.readString();
        packageInfo = PackageInfo.CREATOR.createFromParcel(parcel);
        referrer = parcel.readString();
        primaryCpuAbiString = parcel.readString();
        secondaryCpuAbiString = parcel.readString();
        firstInstallTime = parcel.readLong();
        lastUpdateTime = parcel.readLong();
    }

}
