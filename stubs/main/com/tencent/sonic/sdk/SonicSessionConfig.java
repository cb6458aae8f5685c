/*
 * Part of the VasSonic stand-in (see SonicEngine.java): a session's settings. supportLocalServer:
 * the session hands its page to the WebView itself; otherwise the WebView loads the URL and the
 * session only answers that request when it already holds the page.
 */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    boolean supportLocalServer;
    SonicCacheInterceptor cacheInterceptor;
    SonicSessionConnectionInterceptor connectionInterceptor;

    private SonicSessionConfig() {
    }

    public static class Builder {
        private final SonicSessionConfig config = new SonicSessionConfig();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            config.supportLocalServer = supportLocalServer;
            return this;
        }

        public Builder setCacheInterceptor(SonicCacheInterceptor interceptor) {
            config.cacheInterceptor = interceptor;
            return this;
        }

        public Builder setConnectionInterceptor(SonicSessionConnectionInterceptor interceptor) {
            config.connectionInterceptor = interceptor;
            return this;
        }

        public SonicSessionConfig build() {
            return config;
        }
    }
}
