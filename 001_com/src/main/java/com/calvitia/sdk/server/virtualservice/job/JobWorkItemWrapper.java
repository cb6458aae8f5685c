/*
 * Carries a framework JobWorkItem through a Parcel as a nested parcelable, so it can cross Binder
 * calls; writeToParcel stores the item and the creator rebuilds a wrapper through the Parcel
 * constructor, which reads the item back.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable wrapper around the framework {@link android.app.job.JobWorkItem}.
 */
public class JobWorkItemWrapper implements Parcelable {
    /**
     * Parcel looks up this public static field named CREATOR to rebuild wrappers and arrays of
     * them.
     */
    public static final Creator<JobWorkItemWrapper> CREATOR = new JobWorkItemCreator();
    private android.app.job.JobWorkItem item;

    static final class JobWorkItemCreator implements Creator<JobWorkItemWrapper> {

        JobWorkItemCreator() {
        }

        private JobWorkItemWrapper createItem(Parcel parcel) {
            return new JobWorkItemWrapper(parcel);
        }

        @Override
        public JobWorkItemWrapper createFromParcel(Parcel parcel) {
            return createItem(parcel);
        }

        @Override
        public JobWorkItemWrapper[] newArray(int size) {
            return createArray(size);
        }

        private JobWorkItemWrapper[] createArray(int size) {
            return new JobWorkItemWrapper[size];
        }
    }

    public JobWorkItemWrapper() {
    }

    public JobWorkItemWrapper(android.app.job.JobWorkItem jobWorkItem) {
        this.item = jobWorkItem;
    }

    /**
     * Must read exactly what writeToParcel wrote; the JobWorkItem class loader is passed so the
     * nested item's class resolves, and a null item comes back as null.
     */
    protected JobWorkItemWrapper(Parcel parcel) {
        this.item = (android.app.job.JobWorkItem) parcel.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public android.app.job.JobWorkItem getItem() {
        return this.item;
    }

    public void setItem(android.app.job.JobWorkItem jobWorkItem) {
        this.item = jobWorkItem;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags pass through unchanged to the nested item.
        parcel.writeParcelable(this.item, flags);
    }
}
