package o;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class MessageSnapshotFlow {

    private volatile Listener listener;
    private volatile MessageSnapshotThreadPool configuration;

    /**
     * The holder class defers creating the instance until the first call, and class initialisation
     * makes that creation thread-safe.
     */
    public static MessageSnapshotFlow getInstance() {
        return Application.INSTANCE;
    }

    /**
     * Each non-null listener builds a new pool of five flows. Null drops the pool, so snapshots
     * that are not filters are then ignored.
     */
    public void setListener(Listener listener) {
        this.listener = listener;

        if (listener == null) {
            this.configuration = null;
        } else {
            this.configuration = new MessageSnapshotThreadPool(5, listener);
        }
    }

    public void dispatch(MessageSnapshot snapshot) {
        // IFlowDirectly snapshots skip the flows and reach the listener on the caller's thread.
        if (snapshot instanceof IFlowDirectly) {
            if (listener != null) {
                listener.onMessage(snapshot);
            }
        } else {
            if (configuration != null) {
                configuration.dispatch(snapshot);
            }
        }
    }

    public static final class Application {
        private static final MessageSnapshotFlow INSTANCE = new MessageSnapshotFlow();
    }

    public interface Listener {
        void onMessage(MessageSnapshot snapshot);
    }
}
