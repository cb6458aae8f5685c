package com.calvitia.sdk;

/**
 * The host's settings for the engine in a virtual app's process: the Instrumentation that the
 * engine's own (InstrumentationLiteApp) forwards to, a subclass of InstrumentationProxy built
 * around the framework's.
 */
public final class EngineHostSettings {
    private static final EngineHostSettings INSTANCE = new EngineHostSettings();
    private static final String INSTRUMENTATION_CLASS = "app.MapsInstrumentation";

    private EngineHostSettings() {
    }

    public static EngineHostSettings getInstance() {
        return INSTANCE;
    }

    public String getInstrumentationClassName() {
        return INSTRUMENTATION_CLASS;
    }
}
