package o;

public class SingletonDecoderState {
    /**
     * Final lock object, so all users share one monitor.
     */
    public static int count;
    public static int index;
    public static final Object lock = new Object();
}
