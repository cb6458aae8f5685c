package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device the virtual apps see: android.os.Build field values (BRAND, MODEL, DEVICE_NAME, …)
 * that replace the host device's own.
 */
public class DeviceEnvInfo implements Parcelable, JSONModel {
    public static final Creator<DeviceEnvInfo> CREATOR = new Creator<DeviceEnvInfo>() {
        @Override
        public DeviceEnvInfo createFromParcel(Parcel in) {
            return new DeviceEnvInfo(in);
        }

        @Override
        public DeviceEnvInfo[] newArray(int size) {
            return new DeviceEnvInfo[size];
        }
    };

    private final Map<String, String> buildFields = new HashMap<>();

    public DeviceEnvInfo() {
    }

    protected DeviceEnvInfo(Parcel in) {
        in.readMap(buildFields, String.class.getClassLoader());
    }

    public Map<String, String> getBuildFields() {
        return buildFields;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(buildFields);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        buildFields.clear();
        JSONObject fields = jsonObject.optJSONObject("buildFields");
        if (fields != null) {
            Iterator<String> keys = fields.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                buildFields.put(key, fields.getString(key));
            }
        }
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject out = new JSONObject();
        out.put("buildFields", new JSONObject(buildFields));
        return out;
    }
}
