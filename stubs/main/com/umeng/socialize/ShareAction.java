/*
 * Plain stand-in for Umeng share's ShareAction (com.umeng.socialize, not served by any registry
 * here): sharing to WeChat can't run here, so open() reports onStart and then an error for the
 * first platform of the board, on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private SHARE_MEDIA[] platforms = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) { this.web = web; return this; }
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) { this.platforms = platforms; return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void open(ShareBoardConfig config) {
        if (listener == null || platforms.length == 0) return;
        final SHARE_MEDIA media = platforms[0];
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(media);
            listener.onError(media, new IllegalStateException(media + " is not available"));
        });
    }
}
