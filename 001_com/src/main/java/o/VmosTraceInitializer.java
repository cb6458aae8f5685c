package o;

import common.LogUtils;
import android.app.Application;
import com.galtator.trace.vmos_trace.ReportCallback;
import com.galtator.trace.vmos_trace.trace.NativeCrashTracer;
import com.galtator.trace.vmos_trace.trace.SignalAnrTracer;

public class VmosTraceInitializer extends Helper
{
    /**
     * Probes for the tracer class by name, so a build without that library reports false instead
     * of failing to link.
     */
    public static boolean isTraceSdkAvailable() {
        try {
            Class.forName("com.galtator.trace.vmos_trace.trace.SignalAnrTracer");
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    @Override
    public void initialize(final Application application, final boolean enableTraceAnr, final boolean enableTraceNativeCrash) {
        // Without the library neither tracer starts; only the warning is logged.
        if (!isTraceSdkAvailable()) {
            LogUtils.logWarning("VMOS Trace SDK is not integrated");
            return;
        }
        LogUtils.logInfo("VMOS Trace init enableTraceAnr:" + enableTraceAnr + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        // Each flag starts its tracer on its own; with both false only the info line is logged.
        if (enableTraceAnr) {
            new SignalAnrTracer(application, new ReportCallback() {
                public void onAnrReport(final String message, final String details, final String info, final String extra) {
                    LogUtils.logInfo("VMOSTrace report: " + message);
                    // The message is passed twice, filling two separate report fields.
                    VmosTraceInitializer.this.report("anr", message, message, details, info, extra);
                }
            }).onStartTrace();
        }
        if (enableTraceNativeCrash) {
            new NativeCrashTracer(application, new ReportCallback() {
                public void onNativeCrashReport(final String message, final String details, final String info, final String extra) {
                    LogUtils.logInfo("VMOSTrace report: " + message);
                    VmosTraceInitializer.this.report("native", message, message, details, info, extra);
                }
            }).onStartTrace();
        }
    }
}
