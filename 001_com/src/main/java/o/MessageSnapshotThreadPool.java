package o;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageSnapshotThreadPool {

    private final MessageSnapshotFlow.Listener listener;
    private final java.util.List<Application> applications;

    /**
     * flowCount must be at least 1. With no flows, dispatch never picks a dispatcher and
     * dereferences null.
     */
    MessageSnapshotThreadPool(final int flowCount, MessageSnapshotFlow.Listener listener) {
        this.listener = listener;
        this.applications = new java.util.ArrayList<>();


        for (int i = 0; i < flowCount; i++) {
            this.applications.add(new Application(i));
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        Application dispatcher = null;
        try {

            synchronized (this.applications) {
                int id = snapshot.getId();
                // Keep snapshots with the same id on the flow already handling it
                for (Application flow : this.applications) {
                    if (flow.ids.contains(id)) {
                        dispatcher = flow;
                        break;
                    }
                }
                // Otherwise pick an idle flow, or the one with the fewest pending ids
                if (dispatcher == null) {
                    // Zero means no minimum has been found yet. Every size reaching this check is
                    // at least 1, so zero never matches a real size. Ties keep the earlier flow,
                    // so sizes 2, 1, 1 pick the second flow.
                    int minSize = 0;
                    for (Application flow : this.applications) {
                        if (flow.ids.size() <= 0) {
                            dispatcher = flow;
                            break;
                        }
                        if (minSize == 0 || flow.ids.size() < minSize) {
                            minSize = flow.ids.size();
                            dispatcher = flow;
                        }
                    }
                }
                // Each pending snapshot adds one entry. Two snapshots with id 7 give [7, 7], and
                // the flow keeps id 7 until both have run.
                dispatcher.addId(id);
            }
        } finally {
            dispatcher.dispatch(snapshot);
        }
    }

    public class Application {

        private final java.util.List<Integer> ids;
        private final java.util.concurrent.Executor executor;

        public Application(int num) {
            this.ids = new java.util.ArrayList<>();

            this.executor = DownloadThreadPools.newFixedThreadPool(1, "Flow-" + num);
        }

        public void addId(int id) {
            this.ids.add(id);
        }

        public void dispatch(MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(snapshot);
                    // The Integer cast selects remove(Object), so one occurrence of the id is
                    // removed rather than the element at that index.
                    ids.remove((Integer) snapshot.getId());
                }
            });
        }
    }
}
