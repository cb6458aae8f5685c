/*
 * Part of the VasSonic stand-in (see SonicEngine.java): gives a session the connection that
 * fetches its page; intent carries the request headers the session asks for.
 */
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {

    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
