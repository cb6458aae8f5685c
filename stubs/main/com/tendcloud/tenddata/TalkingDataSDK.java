/*
 * Plain stand-in for TalkingData's analytics SDK (com.tendcloud.tenddata, not served by any
 * registry here; analytics can't run here): events and page views are dropped, the device id is
 * the Android id, and no OAID is available.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings;
import java.util.Map;

public final class TalkingDataSDK {

    private TalkingDataSDK() {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }

    public static void onPageBegin(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOAID(Context context) {
        return "";
    }
}
