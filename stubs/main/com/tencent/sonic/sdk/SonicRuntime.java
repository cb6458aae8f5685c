/*
 * Part of the VasSonic stand-in (see SonicEngine.java): what the engine needs from the app. The
 * cache folder lies under the app's cache; the response to a WebView request is built by the app,
 * which knows its WebView kind.
 */
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public File getCacheDir() {
        File dir = new File(context.getCacheDir(), "sonic");
        dir.mkdirs();
        return dir;
    }

    /** A response for the WebView's request, of the WebView kind the app uses. */
    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data);
}
