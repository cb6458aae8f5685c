/*
 * Wraps a KeyHandler and a key as a Runnable, so the KeyHandler.handleKey call can be handed to
 * whatever runs Runnables.
 */
package core;

public final class KeyHandlerTask implements Runnable {
    public final KeyHandler manager;
    public final String key;
    private static int sCounter = 0;
    private static int sIndex = 1;

    public KeyHandlerTask(KeyHandler manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = sIndex + 23;
        sCounter = step % 128;
        int parity = step % 2;
        try {
            // Delegates with the stored fields. Any exception reaches the caller of run unchanged.
            KeyHandler.handleKey(this.manager, this.key);
        } catch (Exception e) {
            throw e;
        }
        int next = sCounter + 11;
        sIndex = next % 128;
        if (next % 2 == 0) {
            try {
                ((KeyHandlerTask) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
