package o;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wraps each BroadcastReceiver in a IBroadcastReceiver.Stub and hands it to the registrar. The map
 * keeps that wrapper so the same object can be unregistered later.
 */
public class ReceiverRegistry {
    private final Map<BroadcastReceiver, IBroadcastReceiver.Stub> receiverMap = new ConcurrentHashMap<>();
    /**
     * Must be set before registering or unregistering. Otherwise the calls fail inside their try
     * blocks and the exception is passed to ExportResult.
     */
    private BroadcastManager registrar;

    public void setRegistrar(BroadcastManager registrator) {
        this.registrar = registrator;
    }

    public void registerReceiver(final BroadcastReceiver receiver,
                                 IntentFilter intentFilter) {
        if (receiver == null || intentFilter == null) {
            // Null arguments are reported instead of thrown, and nothing is registered.
            LogUtils.printWarning(new InvalidParameterException("receiver or filter is null"));
            return;
        }
        String[] actions = new String[0];

        List<String> list = new ArrayList<>();
        Iterator<String> iterator = intentFilter.actionsIterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        // A filter with no actions is still registered, with an empty action array.
        registerReceiver(receiver, list.toArray(actions));
    }

    public void registerReceiver(final BroadcastReceiver receiver, String... actions) {
        if (receiver != null) {
            IBroadcastReceiver.Stub application = new IBroadcastReceiver.Stub() {
                @Override
                public void onReceive(Intent intent) {
                    // 通过 HostEnvironment 的 Handler 分发广播，并捕获接收者抛出的异常
                    HostEnvironment.setDefaultImpl().post(() -> {
                        try {
                            // Exceptions from the receiver are caught here so they do not escape
                            // the posted task.
                            receiver.onReceive(HostEnvironment.asInterface(), intent);
                        } catch(Throwable e) {
                            LogUtils.printError(e);
                        }
                    });
                }
            };
            // Registering the same receiver again replaces its entry, so the earlier wrapper can
            // no longer be reached through this map.
            receiverMap.put(receiver, application);
            registerActions(application, actions);
        }
    }

    public void registerActions(IBroadcastReceiver.Stub application, String... actions) {
        try {
            registrar.registerReceiver(actions, application);
        } catch(Exception e) {
            LogUtils.printError(e);
        }
    }

    public void unregisterReceiver(final BroadcastReceiver receiver) {
        if (receiver != null) {
            // An unknown receiver yields null here, and that null is still passed on to the
            // registrar.
            unregisterReceiver(receiverMap.remove(receiver));
        }
    }

    public void unregisterReceiver(final IBroadcastReceiver.Stub application) {
        try {
            registrar.unregisterReceiver(application);
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }
}
