package internal;

/**
 * Marks an Instrumentation that wraps the framework's in a virtual app's process (the engine's
 * InstrumentationProxy and the host's subclasses of it).
 */
public interface HookedInstrumentation {
}
