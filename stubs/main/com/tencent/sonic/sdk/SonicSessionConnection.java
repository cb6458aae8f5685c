/*
 * Part of the VasSonic stand-in (see SonicEngine.java): one request for a session's page, made by
 * the app. intent holds the request headers (name to value) the session asks for.
 */
package com.tencent.sonic.sdk;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

public abstract class SonicSessionConnection {

    protected final SonicSession session;
    protected final Intent intent;

    public SonicSessionConnection(SonicSession session, Intent intent) {
        this.session = session;
        this.intent = intent;
    }

    /** Sends the request and returns the HTTP status code. */
    public abstract int connect() throws IOException;

    public abstract InputStream getResponseStream() throws IOException;

    public abstract void disconnect();
}
