package o;

public abstract class ProgramSelector {
    public Runnable pendingTask = null;
    protected final String tag;

    public ProgramSelector(String tag) {
        this.tag = tag;
    }

    /**
     * The ordered flag is only logged and changes nothing else.
     */
    public ProgramSelector(String tag, boolean ordered) {
        this.tag = tag;
        if (ordered) {
            ConnectivityThread.log(this, "do not handle ORDER any more, %s", tag);
        }
    }

    public final String getTag() {
        return this.tag;
    }
}
