/*
 * Stand-in for the VasSonic SDK (com.tencent.sonic.sdk), which no registry serves; written from the
 * calls of the article screen (NewDetailsActivity). The engine is made once per process with the
 * app's runtime and creates the sessions: each fetches its page over the connection the app
 * supplies while the WebView starts, keeps it in the runtime's cache folder and feeds the WebView.
 */
package com.tencent.sonic.sdk;

public class SonicEngine {

    private static SonicEngine instance;

    private final SonicRuntime runtime;
    private final SonicConfig config;

    private SonicEngine(SonicRuntime runtime, SonicConfig config) {
        this.runtime = runtime;
        this.config = config;
    }

    /** True once createInstance has run. */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) instance = new SonicEngine(runtime, config);
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine.createInstance was not called");
        return instance;
    }

    public SonicRuntime getRuntime() {
        return runtime;
    }

    /** A session for the page at url; its fetch starts at once. */
    public SonicSession createSession(String url, SonicSessionConfig sessionConfig) {
        SonicSession session = new SonicSession(this, url, sessionConfig);
        session.start();
        return session;
    }
}
