/*
 * Supplies SessionInfo instances for SessionInfo.CREATOR: createFromParcel forwards to
 * readSessionInfo, which uses the Parcel constructor, and newArray forwards to
 * newSessionInfoArray, which returns an array of nulls.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.os.Parcel;
import android.os.Parcelable;

class SessionInfoCreator implements Parcelable.Creator<SessionInfo> {

    @Override
    public SessionInfo createFromParcel(Parcel in) {
        return readSessionInfo(in);
    }

    @Override
    public SessionInfo[] newArray(int size) {
        return newSessionInfoArray(size);
    }

    public SessionInfo readSessionInfo(Parcel in) {
        return new SessionInfo(in);
    }

    public SessionInfo[] newSessionInfoArray(int size) {
        return new SessionInfo[size];
    }
}
