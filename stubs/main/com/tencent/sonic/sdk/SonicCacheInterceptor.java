/*
 * Part of the VasSonic stand-in (see SonicEngine.java): where a session looks for its cached page.
 * An interceptor that has none (null) passes the question on to the next one; after the last one
 * the session reads its own cache file.
 */
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {

    private final SonicCacheInterceptor next;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        this.next = next;
    }

    public abstract String getCacheData(SonicSession session);

    String findCacheData(SonicSession session) {
        String data = getCacheData(session);
        if (data != null) return data;
        return next != null ? next.findCacheData(session) : session.readCacheFile();
    }
}
