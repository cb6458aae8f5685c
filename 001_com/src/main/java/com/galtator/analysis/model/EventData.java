/*
 * Holds one event record (key, string parameters, ids, timestamp, app version, channel and debug
 * flag) and carries it between components as a Parcelable. Setters return this so fields can be
 * chained while an event is built, and the uid and channel getters turn null into an empty string.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, since Parcel
 * data carries no field names; CREATOR hands the constructor to Android's unmarshalling. toString
 * prefers a JSON form and falls back to a hand-built string.
 */
package com.galtator.analysis.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import common.JsonUtils;

public class EventData implements Parcelable {
    /**
     * Starts empty, but the Parcel constructor can replace it with null if a null key was written.
     */
    private String key = "";
    /**
     * Only the Parcel constructor assigns a new map; setParams refills this same instance.
     */
    private Map<String, String> params = new HashMap<>();
    private String eventId;
    private String eventUid;
    private long timestamp;
    private int versionCode;
    private String versionName;
    private String channel;
    private boolean isDebug;

    public static final Parcelable.Creator<EventData> CREATOR = new Parcelable.Creator<EventData>() {
        @Override
        public EventData createFromParcel(Parcel source) {
            return new EventData(source);
        }

        @Override
        public EventData[] newArray(int size) {
            return new EventData[size];
        }
    };

    public EventData() {
    }

    public EventData(Parcel in) {
        this.key = in.readString();
        // The map arrives as a count followed by that many key/value string pairs, e.g. {a=1, b=2}
        // is read as 2, then a, 1, b, 2; the count also presizes the HashMap.
        int mapSize = in.readInt();
        this.params = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String k = in.readString();
            String v = in.readString();
            this.params.put(k, v);
        }
        this.eventId = in.readString();
        this.eventUid = in.readString();
        this.timestamp = in.readLong();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
        this.channel = in.readString();
        // Booleans travel as one byte, and any nonzero value reads as true.
        this.isDebug = in.readByte()!=0;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public EventData setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Returns the internal map itself, so changes made through it go into this event and into the
     * next writeToParcel.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public EventData setEventUid(String eventUid) {
        this.eventUid = eventUid;
        return this;
    }

    public String getEventUid() {
        // Null and empty both come back as an empty string, so callers need no null check;
        // getEventId and getVersionName have no such guard.
        return TextUtils.isEmpty(this.eventUid) ? "" : this.eventUid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EventData setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getKey() {
        return key;
    }

    public EventData setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public EventData setEventId(String eventId) {
        this.eventId = eventId;
        return this;
    }

    public EventData setDebug(boolean debug) {
        this.isDebug = debug;
        return this;
    }

    public String getChannel() {
        return TextUtils.isEmpty(this.channel) ? "" : this.channel;
    }

    public EventData setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public EventData setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    /**
     * Clears the map, then copies the given entries into it; passing null just empties the params,
     * and later changes to the argument map do not reach this event.
     */
    public EventData setParams(Map<String, String> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public String getEventId() {
        return eventId;
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; a new field has to go in at
        // the same position in both.
        dest.writeString(this.key);
        dest.writeInt(this.params.size());
        for (Map.Entry<String, String> entry :
                this.params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(this.eventId);
        dest.writeString(this.eventUid);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
        dest.writeString(this.channel);
        dest.writeByte((byte) (this.isDebug?1:0));
    }

    @Override
    public String toString() {
        // When JsonUtils returns null, the field-by-field text below is used instead.
        String json = JsonUtils.INSTANCE.toJson(this);
        if (json == null) {
            return "EventData{" +
                    "key='" + key + '\'' +
                    ", params=" + params +
                    ", eventId='" + eventId + '\'' +
                    ", eventUid='" + eventUid + '\'' +
                    ", timestamp=" + timestamp +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", channel='" + channel + '\'' +
                    ", isDebug=" + isDebug +
                    '}';
        } else {
            return json;
        }
    }
}
