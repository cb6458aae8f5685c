package o;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InternalBroadcastDispatcher {
    private static InternalBroadcastDispatcher instance;
    /**
     * Keyed by receiver, so registering the same receiver again replaces its earlier action list.
     */
    private final Map<BroadcastReceiver, TranslateYAnimation> receivers = new HashMap<>();
    private boolean initialized = false;

    private InternalBroadcastDispatcher() {
    }

    public static InternalBroadcastDispatcher getInstance() {
        synchronized (InternalBroadcastDispatcher.class) {
            if (instance == null) {
                instance = new InternalBroadcastDispatcher();
            }
        }
        return instance;
    }

    public void sendLocal(Intent intent) {
        // The real action travels as an extra, and the action is rewritten to the shared dispatch
        // name. This changes the caller's intent in place.
        intent.putExtra("__lite_action__", intent.getAction());
        intent.setAction("__lite_dispatch_receiver_" + com.calvitia.sdk.EngineHostSettings.getInstance().read() + "__");
        Downloads.getInstance().sendBroadcast(intent);
    }

    public void register(BroadcastReceiver broadcastReceiver, String... actions) {
        ensureReceiverRegistered();
        TranslateYAnimation liteInternalBroadcastReceiver = new TranslateYAnimation(broadcastReceiver, Arrays.asList(actions));
        synchronized (this.receivers) {
            this.receivers.put(broadcastReceiver, liteInternalBroadcastReceiver);
        }
    }

    public void unregister(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            this.receivers.remove(broadcastReceiver);
        }
    }

    /**
     * Only the first caller passes the flag, so one system receiver and one handler thread exist
     * per instance.
     */
    private void ensureReceiverRegistered() {
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
        }
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents without the extra are ignored. The extra is removed before dispatch so
                // receivers see the original action.
                String stringExtra = intent.getStringExtra("__lite_action__");
                if (!TextUtils.isEmpty(stringExtra)) {
                    intent.removeExtra("__lite_action__");
                    intent.setAction(stringExtra);
                    InternalBroadcastDispatcher.this.dispatch(context, intent);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("__lite_dispatch_receiver_" + com.calvitia.sdk.EngineHostSettings.getInstance().read() + "__");
        Downloads.getInstance().registerReceiver(broadcastReceiver, intentFilter, createHandler());
    }

    private void dispatch(Context context, Intent intent) {
        try {
            List<TranslateYAnimation> registered;
            List<BroadcastReceiver> matched;
            // The list is copied under the lock, so callbacks run without holding it and may
            // register or unregister safely.
            synchronized (this.receivers) {
                registered = new ArrayList<>(this.receivers.values());
            }
            matched = new ArrayList<>();
            if (intent != null) {
                String action = intent.getAction();
                for (TranslateYAnimation liteInternalBroadcastReceiver : registered) {
                    if (liteInternalBroadcastReceiver.getActions().contains(action)) {
                        matched.add(liteInternalBroadcastReceiver.getReceiver());
                    }
                }
            }
            for (int i = 0; i < matched.size(); i++) {
                // Each receiver's failure is logged separately so later receivers still get the
                // intent.
                try {
                    ((BroadcastReceiver) matched.get(i)).onReceive(context, intent);
                } catch (Throwable e) {
                    LogUtils.logError("send broadcast error " + intent + ", " + e);
                }
            }
        } catch (Throwable e) {
            LogUtils.logException(e);
        }

    }

    /**
     * Every call starts a new thread that is never stopped. Broadcasts are delivered on it, not on
     * the main thread.
     */
    private Handler createHandler() {

        HandlerThread handlerThread = new HandlerThread("_lite_dispatch_receiver_");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

}
