package o;

/**
 * Holds one process-wide delegate in an unsynchronized static field. setDelegate replaces any
 * earlier one; getDelegate returns null until set or after clearDelegate.
 */
public class FileDownloadMonitor {
    private static Application delegate;

    public interface Application {
        void asInterface(AmbientBrightnessDayStats ambientBrightnessDayStats);

        void getDefaultImpl(int i, boolean z, HdmiClient hdmiClient);

        void getDefaultImpl(AmbientBrightnessDayStats ambientBrightnessDayStats);

        void onTransact(AmbientBrightnessDayStats ambientBrightnessDayStats);

        void setDefaultImpl(AmbientBrightnessDayStats ambientBrightnessDayStats);
    }

    public static void setDelegate(Application delegate) {
        FileDownloadMonitor.delegate = delegate;
    }

    public static void clearDelegate() {
        delegate = null;
    }

    public static boolean hasDelegate() {
        return getDelegate() != null;
    }

    public static Application getDelegate() {
        return delegate;
    }
}
