/*
 * Stand-in for the in-house trace SDK's native-crash tracer (com.galtator.trace.vmos_trace), which
 * can't be had: the real one installs native signal handlers. This one keeps its callback and,
 * once started, reports nothing, as in a process without native crashes.
 */
package com.galtator.trace.vmos_trace.trace;

import android.app.Application;

import com.galtator.trace.vmos_trace.ReportCallback;

public class NativeCrashTracer {
    private final Application application;
    private final ReportCallback callback;
    private boolean started;

    public NativeCrashTracer(Application application, ReportCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    public void onStartTrace() {
        started = true;
    }
}
