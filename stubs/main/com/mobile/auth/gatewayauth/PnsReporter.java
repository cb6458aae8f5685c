/*
 * Stand-in for the one-tap login SDK's PnsReporter (com.mobile.auth.gatewayauth): the SDK's own
 * logging switch.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnabled;

    public void setLoggerEnable(boolean enable) {
        loggerEnabled = enable;
    }

    public boolean isLoggerEnabled() {
        return loggerEnabled;
    }
}
