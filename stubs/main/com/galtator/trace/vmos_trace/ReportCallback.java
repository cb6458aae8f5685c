/*
 * Stand-in for the in-house trace SDK's report callback (com.galtator.trace.vmos_trace), which
 * can't be had. The tracers below call it with a report's message, details, device info and extra.
 */
package com.galtator.trace.vmos_trace;

public abstract class ReportCallback {
    public void onAnrReport(String message, String details, String info, String extra) {
    }

    public void onNativeCrashReport(String message, String details, String info, String extra) {
    }
}
