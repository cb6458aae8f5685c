package internal;

import android.app.ActivityThread;
import android.app.Instrumentation;

/**
 * The Instrumentation the current process runs with (the engine's own once it has hooked it).
 */
public final class InstrumentationStore {
    private InstrumentationStore() {
    }

    public static Instrumentation getInstrumentation() {
        ActivityThread thread = ActivityThread.currentActivityThread();
        return thread == null ? null : thread.getInstrumentation();
    }
}
