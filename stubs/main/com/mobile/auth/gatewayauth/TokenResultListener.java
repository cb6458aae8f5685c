/*
 * Stand-in for the one-tap login SDK's TokenResultListener (com.mobile.auth.gatewayauth, not
 * served by any registry here): receives the token request's result as JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
