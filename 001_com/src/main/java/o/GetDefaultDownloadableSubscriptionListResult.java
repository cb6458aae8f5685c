package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class GetDefaultDownloadableSubscriptionListResult {
    public static KeyStoreCertificateSource<Notification.BubbleMetadata> mBubbleMetadata;

    /**
     * PinSet lists the argument types Context, CharSequence, CharSequence, PendingIntent for
     * setLatestEventInfo.
     */
    @PinSet({Context.class, CharSequence.class, CharSequence.class, PendingIntent.class})
    public static KeyStoreConfigSource<Void> setLatestEventInfo;
    public static Class<?> TYPE = MirrorBinder.init(GetDefaultDownloadableSubscriptionListResult.class, Notification.class);
}
