/*
 * Part of the VasSonic stand-in (see SonicEngine.java): the engine's settings. The app builds the
 * default one and sets nothing, so it holds none.
 */
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {
        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
