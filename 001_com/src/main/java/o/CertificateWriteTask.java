/*
 * Defers a StubProcessTracker.runPreheat call: the constructor captures the tracker and name, and
 * each run passes both to that static method.
 */
package o;

public final class CertificateWriteTask implements Runnable
{
    // Control-flow counters; they carry no task state.
    private static int flowStep;
    private static int flowState;
    public final StubProcessTracker certificate;
    public final String name;
    
    static {
        CertificateWriteTask.flowState = 1;
    }
    
    public CertificateWriteTask(final StubProcessTracker certificate, final String name) {
        super();
        this.certificate = certificate;
        this.name = name;
    }
    
    @Override
    public final void run() {
        // The counter updates around the call stay within 0 to 127 and do not affect the arguments
        // passed.
        CertificateWriteTask.flowStep = (CertificateWriteTask.flowState + 61) % 128;
        StubProcessTracker.runPreheat(this.certificate, this.name);
        CertificateWriteTask.flowState = (CertificateWriteTask.flowStep + 65) % 128;
    }
}
