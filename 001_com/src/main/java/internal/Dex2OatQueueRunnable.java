package internal;

import com.calvitia.sdk.server.virtualservice.pm.Dex2OatManager;

/**
 * Runs the dex2oat queue of a manager on its worker thread.
 */
public final class Dex2OatQueueRunnable implements Runnable {
    private final Dex2OatManager manager;
    private final Dex2OatManager.InstallingCounter counter;

    public Dex2OatQueueRunnable(Dex2OatManager manager, Dex2OatManager.InstallingCounter counter) {
        this.manager = manager;
        this.counter = counter;
    }

    @Override
    public void run() {
        Dex2OatManager.processQueue(manager, counter);
    }
}
