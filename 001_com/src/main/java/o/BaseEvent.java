package o;

public abstract class BaseEvent {
    public Runnable pendingTask = null;
    protected final String tag;

    public BaseEvent(String tag) {
        this.tag = tag;
    }

    /**
     * The ordered flag is only logged and changes nothing else.
     */
    public BaseEvent(String tag, boolean ordered) {
        this.tag = tag;
        if (ordered) {
            ConnectivityThread.log(this, "do not handle ORDER any more, %s", tag);
        }
    }

    public final String getTag() {
        return this.tag;
    }
}
