/*
 * Holds three per-user package flags and converts them to and from two forms: a JSON object, and a
 * Parcel. Parcel output comes from writeToParcel, and either the Parcel constructor or
 * readFromParcel reads it back. Both parcel readers consume three bytes in the order writeToParcel
 * writes them, so the field order must stay identical across all three methods.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.model.JSONModel;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageUserStateEx implements Parcelable, JSONModel {
    public static final int VERSION = 1;
    /**
     * These defaults match the fallbacks in readFromJSONObject, so an empty JSON object gives the
     * same state as a new instance.
     */
    public boolean installed = true;
    public boolean hidden = false;
    public boolean notLaunched = false;
    /**
     * The platform rebuilds instances through fromParcel, which calls the protected Parcel
     * constructor; newArray only allocates an array of nulls.
     */
    public static final Creator<PackageUserStateEx> CREATOR = new Creator<PackageUserStateEx>() {
                @Override
                public PackageUserStateEx createFromParcel(Parcel parcel) {
                    return this.fromParcel(parcel);
                }

                @Override
                public PackageUserStateEx[] newArray(int size) {
                    return this.newArrayInternal(size);
                }

                public PackageUserStateEx fromParcel(Parcel parcel) {
                    return new PackageUserStateEx(parcel);
                }

                public PackageUserStateEx[] newArrayInternal(int size) {
                    return new PackageUserStateEx[size];
                }
            };

    public PackageUserStateEx() {
    }

    @Override
    public void readFromJSONObject(JSONObject object) throws JSONException {
        // Absent keys fall back to the defaults, so {"hidden":true} yields installed true, hidden
        // true, notLaunched false.
        this.installed = object.optBoolean("installed", true);
        this.hidden = object.optBoolean("hidden", false);
        this.notLaunched = object.optBoolean("notLaunched", false);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("installed", this.installed);
        object.put("hidden", this.hidden);
        object.put("notLaunched", this.notLaunched);
        return object;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each flag is stored as a single byte, in the order read back by readFromParcel
        parcel.writeByte((byte)(this.installed ? 1 : 0));
        parcel.writeByte((byte)(this.hidden ? 1 : 0));
        parcel.writeByte((byte)(this.notLaunched ? 1 : 0));
    }

    public void readFromParcel(Parcel parcel) {
        // Any nonzero byte reads as true; reading must start where writeToParcel began, or the
        // flags shift.
        this.installed = parcel.readByte() != 0;
        this.hidden = parcel.readByte() != 0;
        this.notLaunched = parcel.readByte() != 0;
    }

    /**
     * Duplicates readFromParcel, so a change to one must be made in both.
     */
    protected PackageUserStateEx(Parcel parcel) {
        this.installed = parcel.readByte() != 0;
        this.hidden = parcel.readByte() != 0;
        this.notLaunched = parcel.readByte() != 0;
    }

}
