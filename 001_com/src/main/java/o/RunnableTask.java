package o;

/**
 * When run, forwards the stored manager, name, id and tag to a static VirtualKeystoreService method.
 */
public final class RunnableTask implements Runnable {

    public final VirtualKeystoreService captioningManager;
    public final String name;
    public final int id;
    public final String tag;

    /**
     * counter and index are static, shared by all instances and updated without synchronization.
     */
    private static int counter = 1;

    private static int index;

    public RunnableTask(VirtualKeystoreService captioningManager,
                 String name, int id, String tag) {
        this.captioningManager = captioningManager;
        this.name = name;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public final void run() {
        int base = counter;
        int step = base + 55;
        index = step % 128;
        if (step % 2 != 0) {
            VirtualKeystoreService.lambdaPutEntry(this.captioningManager, this.name, this.id, this.tag);
            int i = 51 / 0;
            return;
        }
        VirtualKeystoreService.lambdaPutEntry(this.captioningManager, this.name, this.id, this.tag);
    }
}
