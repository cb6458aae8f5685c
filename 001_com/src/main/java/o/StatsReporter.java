package o;

/**
 * HdmiClient 的抽象子类：int 参数的回调为空实现，另声明 long 参数的抽象回调。
 */
public abstract class StatsReporter extends HdmiClient {

    public StatsReporter() {
        super();
    }

    /**
     * Passes the value straight to the HdmiClient constructor.
     */
    public StatsReporter(int looper) {
        super(looper);
    }

    /**
     * Subclasses must implement the three long-parameter callbacks. Every other hook defaults to
     * doing nothing.
     */
    protected abstract void recordTiming(AmbientBrightnessDayStats dumpData, long batteryManifestKey, long deviceManifestKey);
    protected abstract void recordSample(AmbientBrightnessDayStats dumpData, long inputDelayMs, long outputDelayMs);


    protected abstract void recordDuration(AmbientBrightnessDayStats dumpData, long eglBlueBits, long totalEmittedBytes);


    /**
     * Optional hooks with empty bodies; override only where needed.
     */
    protected void recordNamed(AmbientBrightnessDayStats dumpData, String textFile, boolean flashConfig, long fileBasedEncryptionStartTime, long totalFailed) {}
    
    protected void recordError(AmbientBrightnessDayStats dumpData, Throwable error, int errorCode, long timestamp) {}

    /**
     * The int-parameter HdmiClient callbacks are empty here, so subclass behaviour lives in the
     * long variants.
     */
    @Override
    protected void asBinder(AmbientBrightnessDayStats dumpData, int netIndex, int currentServerIndex) {}

    @Override
    protected void getDefaultImpl(AmbientBrightnessDayStats dumpData, String textFile, boolean flashConfig, int respStatus, int currentServerIndex) {}

    @Override
    protected void onTransact(AmbientBrightnessDayStats dumpData, int netIndex, int currentServerIndex) {}

    @Override
    protected void onTransact(AmbientBrightnessDayStats dumpData, Throwable error, int errorCode, int netIndex) {}
    
    @Override
    protected void setDefaultImpl(AmbientBrightnessDayStats dumpData, int netIndex, int currentServerIndex) {}


}
