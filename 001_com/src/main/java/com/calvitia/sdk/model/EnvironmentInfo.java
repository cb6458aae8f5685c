package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The directories one installed package uses inside the virtual space: its APK folder, its private
 * data, and its external data and OBB folders on the host's storage and on the sdcard.
 */
public class EnvironmentInfo implements Parcelable, JSONModel {
    public static final Creator<EnvironmentInfo> CREATOR = new Creator<EnvironmentInfo>() {
        @Override
        public EnvironmentInfo createFromParcel(Parcel in) {
            return new EnvironmentInfo(in);
        }

        @Override
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };

    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;

    public EnvironmentInfo() {
    }

    protected EnvironmentInfo(Parcel in) {
        dataAppDir = in.readString();
        dataDir = in.readString();
        externalDataDir = in.readString();
        externalObbDir = in.readString();
        sdcardExternalDataDir = in.readString();
        sdcardExternalObbDir = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataAppDir);
        dest.writeString(dataDir);
        dest.writeString(externalDataDir);
        dest.writeString(externalObbDir);
        dest.writeString(sdcardExternalDataDir);
        dest.writeString(sdcardExternalObbDir);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        dataAppDir = JSONModel.getStringOrNull(jsonObject, "dataAppDir");
        dataDir = JSONModel.getStringOrNull(jsonObject, "dataDir");
        externalDataDir = JSONModel.getStringOrNull(jsonObject, "externalDataDir");
        externalObbDir = JSONModel.getStringOrNull(jsonObject, "externalObbDir");
        sdcardExternalDataDir = JSONModel.getStringOrNull(jsonObject, "sdcardExternalDataDir");
        sdcardExternalObbDir = JSONModel.getStringOrNull(jsonObject, "sdcardExternalObbDir");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject out = new JSONObject();
        out.putOpt("dataAppDir", dataAppDir);
        out.putOpt("dataDir", dataDir);
        out.putOpt("externalDataDir", externalDataDir);
        out.putOpt("externalObbDir", externalObbDir);
        out.putOpt("sdcardExternalDataDir", sdcardExternalDataDir);
        out.putOpt("sdcardExternalObbDir", sdcardExternalObbDir);
        return out;
    }
}
