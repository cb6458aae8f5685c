package o;

public class DecoderCountState {
    public static int count;
    /**
     * Final, so every user synchronizes on the same monitor.
     */
    public static final Object lock = new Object();
}
