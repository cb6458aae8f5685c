/*
 * Stand-in for the in-house trace SDK's ANR tracer (com.galtator.trace.vmos_trace), which can't be
 * had: the real one catches the ANR signal in native code. This one keeps its callback and, once
 * started, reports nothing, as on a device without ANRs.
 */
package com.galtator.trace.vmos_trace.trace;

import android.app.Application;

import com.galtator.trace.vmos_trace.ReportCallback;

public class SignalAnrTracer {
    private final Application application;
    private final ReportCallback callback;
    private boolean started;

    public SignalAnrTracer(Application application, ReportCallback callback) {
        this.application = application;
        this.callback = callback;
    }

    public void onStartTrace() {
        started = true;
    }
}
