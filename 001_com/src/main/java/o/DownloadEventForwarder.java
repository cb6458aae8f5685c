package o;

public class DownloadEventForwarder extends TunerAdapter {
    private final Application application;

    public interface Application {
        boolean asBinder(BaseEvent selector);
    }

    public DownloadEventForwarder(Application application) {
        this.application = application;
    }

    @Override
    public boolean asInterface(BaseEvent selector) {
        // A missing callback is treated as a rejection, so selectors are refused rather than
        // causing a null dereference.
        if (this.application != null) {
            return this.application.asBinder(selector);
        }
        return false;
    }
}
