package o;

import common.LogUtils;

import java.util.Map;

/**
 * Entry point of the in-house event upload: upload(eventId, params) hands on one tracked event
 * with its parameters. No event-collection service is reached from this app, so each event is
 * written to the log instead of being queued for upload.
 */
public final class UploadSettings {

    private static volatile UploadSettings instance;

    private UploadSettings() {
    }

    public static UploadSettings getInstance() {
        if (instance == null) {
            synchronized (UploadSettings.class) {
                if (instance == null) {
                    instance = new UploadSettings();
                }
            }
        }
        return instance;
    }

    public void upload(String eventId, Map<String, String> params) {
        LogUtils.debug("upload event " + eventId + " " + params);
    }
}
