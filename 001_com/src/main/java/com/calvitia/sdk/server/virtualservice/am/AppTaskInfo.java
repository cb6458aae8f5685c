/*
 * Carries one task's id, launch intent, and root and top components through a Parcel.
 * writeToParcel writes the int id and then the three parcelables in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must be changed together.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AppTaskInfo implements Parcelable {
    /**
     * Parcel readers use this to rebuild single instances through the protected Parcel
     * constructor, and to allocate typed arrays of the requested size.
     */
    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel src) {
            return readTaskInfo(src);
        }

        public AppTaskInfo readTaskInfo(Parcel src) {
            return new AppTaskInfo(src);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return createArray(size);
        }

        public AppTaskInfo[] createArray(int size) {
            return new AppTaskInfo[size];
        }
    };
    public Intent intent;
    public ComponentName rootComponent;
    public int taskId;
    public ComponentName topComponent;

    public AppTaskInfo(int taskId, Intent intent, ComponentName rootComponent, ComponentName topComponent) {
        this.taskId = taskId;
        this.intent = intent;
        this.rootComponent = rootComponent;
        this.topComponent = topComponent;
    }

    protected AppTaskInfo(Parcel in) {
        this.taskId = in.readInt();
        // Each field is read with its own class's loader, and a null written by writeParcelable
        // comes back as null.
        this.intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
        this.rootComponent = (ComponentName) in.readParcelable(ComponentName.class.getClassLoader());
        this.topComponent = (ComponentName) in.readParcelable(ComponentName.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.taskId);
        dest.writeParcelable(this.intent, flags);
        dest.writeParcelable(this.rootComponent, flags);
        dest.writeParcelable(this.topComponent, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents, such as file descriptors, for this object.
        return 0;
    }
}
