package com.calvitia.sdk.model;

import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine-wide settings the host gives the server: which engine events it wants to receive, and
 * whether the virtual apps' activities are forced into one orientation or picture-in-picture.
 */
public class ConfigurationContext implements Parcelable, JSONModel {
    public static final ConfigurationContext DEFAULT_CONFIG = new Builder().build();
    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel in) {
            return new ConfigurationContext(in);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };

    /**
     * Null subscribes to every event; an empty array to none.
     */
    private int[] subscribeEventTypes;
    private int forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    private boolean forcePictureInPicture;

    public ConfigurationContext() {
    }

    protected ConfigurationContext(Parcel in) {
        subscribeEventTypes = in.createIntArray();
        forceOrientation = in.readInt();
        forcePictureInPicture = in.readByte() != 0;
    }

    public int[] getSubscribeEventTypes() {
        return subscribeEventTypes;
    }

    public int getForceOrientation() {
        return forceOrientation;
    }

    public boolean isForcePictureInPicture() {
        return forcePictureInPicture;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(subscribeEventTypes);
        dest.writeInt(forceOrientation);
        dest.writeByte((byte) (forcePictureInPicture ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        JSONArray types = jsonObject.optJSONArray("subscribeEventTypes");
        if (types == null) {
            subscribeEventTypes = null;
        } else {
            subscribeEventTypes = new int[types.length()];
            for (int i = 0; i < types.length(); i++) {
                subscribeEventTypes[i] = types.getInt(i);
            }
        }
        forceOrientation = jsonObject.optInt("forceOrientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        forcePictureInPicture = jsonObject.optBoolean("forcePictureInPicture");
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject out = new JSONObject();
        if (subscribeEventTypes != null) {
            JSONArray types = new JSONArray();
            for (int type : subscribeEventTypes) {
                types.put(type);
            }
            out.put("subscribeEventTypes", types);
        }
        out.put("forceOrientation", forceOrientation);
        out.put("forcePictureInPicture", forcePictureInPicture);
        return out;
    }

    public static class Builder {
        private int[] subscribeEventTypes;
        private int forceOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        private boolean forcePictureInPicture;

        public Builder setSubscribeEventTypes(int... types) {
            subscribeEventTypes = types;
            return this;
        }

        public Builder setForceOrientation(int orientation) {
            forceOrientation = orientation;
            return this;
        }

        public Builder setForcePictureInPicture(boolean force) {
            forcePictureInPicture = force;
            return this;
        }

        public ConfigurationContext build() {
            ConfigurationContext context = new ConfigurationContext();
            context.subscribeEventTypes = subscribeEventTypes;
            context.forceOrientation = forceOrientation;
            context.forcePictureInPicture = forcePictureInPicture;
            return context;
        }
    }
}
