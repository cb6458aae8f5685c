package internal;

/**
 * Shared state of the engine's string decoders (GPAddAccountActivity, o.StaticReceiverManager):
 * the lock they hold while decoding and the loop position and last character they keep here.
 */
public class CipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char lastChar;
}
