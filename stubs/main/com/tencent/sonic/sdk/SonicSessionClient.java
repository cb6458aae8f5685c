/*
 * Part of the VasSonic stand-in (see SonicEngine.java): the app's side of a session, holding its
 * WebView. The app says when the WebView is ready, passes on its requests and finished pages; the
 * session loads pages into it through the two load methods.
 */
package com.tencent.sonic.sdk;

public abstract class SonicSessionClient {

    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The WebView is set up: the session starts showing its page. */
    public void clientReady() {
        if (session != null) session.onClientReady();
    }

    /** The session's answer to a WebView request, or null to let the WebView fetch it. */
    public Object requestResource(String url) {
        return session != null ? session.onClientRequestResource(url) : null;
    }

    public void pageFinish(String url) {
        if (session != null) session.onClientPageFinish(url);
    }

    public abstract void loadUrl(String url);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
