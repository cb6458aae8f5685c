/*
 * Fans events out to two groups: remote BinderEventCallback entries keyed by an integer id, and
 * in-process EngineEventListener objects. dispatchEvent stamps a new Bundle with an id and two
 * times, then queues delivery on a shared pool: always to the server callbacks, and to the local
 * listeners only when any are registered. Each recipient gets its own Bundle copy of the event,
 * merged with the caller's extras. Every server callback is linked to a death recipient carrying
 * its id, and logWarning turns warnings into event 1010 when that event is subscribed.
 */
package app;

import common.AppExecutors;
import common.LogUtils;
import o.ConfigurationManager;
import o.EngineEventListener;
import server.BinderEventCallback;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public class EventDispatcher {
    // Guard counters: they only steer the integrity branches that deliberately throw.
    private static int primaryCounter;
    /**
     * Pool made by AppExecutors.newPool(4); it runs both delivery passes, so dispatchEvent returns
     * before any recipient is called.
     */
    private static final ExecutorService executor;
    /**
     * Remote callbacks keyed by the caller's id, guarded by locking on the array itself; putting
     * an existing id replaces the earlier callback.
     */
    private static final SparseArray<BinderEventCallback> serverCallbacks;
    /**
     * Writers lock on the list itself; the send loop reads it under the same lock, index by index,
     * re-reading the size on each pass.
     */
    private static final List<EngineEventListener> localListeners;
    private static int primaryMirror;
    private static int secondaryCounter;
    private static int secondaryMirror;

    static {
        secondaryMirror = 1;
        primaryCounter = 1;
        executor = AppExecutors.newPool(4);
        serverCallbacks = new SparseArray<>();
        localListeners = new ArrayList<>();
        // With primaryCounter at 1, step is 28, which is even, so the throwing branch is skipped
        // at class load; secondaryCounter is still 0, so check is 49, which is odd, and the branch
        // below is skipped too.
        int step = primaryCounter + 27;
        primaryMirror = step % 128;
        if (step % 2 != 0) {
            secondaryCounter = (secondaryMirror + 57) % 128;
            secondaryMirror = (secondaryCounter + 61) % 128;
            throw null;
        }
        int check = secondaryCounter + 49;
        secondaryMirror = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private EventDispatcher() {
    }

    /**
     * Null is ignored. The same listener added twice is kept twice and is then called twice per
     * event, because ArrayList allows duplicates.
     */
    public static void addLocalListener(EngineEventListener listener) {
        if (listener != null) {
            synchronized (localListeners) {
                localListeners.add(listener);
            }
        }
    }

    /**
     * Removes only the first entry equal to the listener, so a listener added twice needs two
     * removals.
     */
    public static void removeLocalListener(EngineEventListener listener) {
        if (listener != null) {
            synchronized (localListeners) {
                localListeners.remove(listener);
            }
        }
    }

    /**
     * The death link is made before the callback is stored. If linkToDeath throws, for example
     * because the remote side is already dead, or the callback is null, the exception is caught
     * and logged, and nothing is stored.
     */
    public static void addServerCallback(int callbackId, BinderEventCallback callback) {
        try {
            callback.asBinder().linkToDeath(new BinderDeathRecipient(callbackId), 0);
            synchronized (serverCallbacks) {
                serverCallbacks.put(callbackId, callback);
                LogUtils.debug("server callback add -> " + callbackId + ", count = " + serverCallbacks.size());
            }
        } catch (Exception e) {
            LogUtils.error("server callback linkToDeath: " + e + ": " + e.getMessage());
        }
        int step = primaryCounter + 125;
        primaryMirror = step % 128;
        if (step % 2 != 0) {
            secondaryMirror = (secondaryCounter + 125) % 128;
            secondaryCounter = (secondaryMirror + 87) % 128;
            throw null;
        }
    }

    /**
     * Removing an id that is absent leaves the array unchanged, but the count is still logged.
     */
    private static void unregisterServerCallback(int callbackId) {
        synchronized (serverCallbacks) {
            serverCallbacks.remove(callbackId);
            LogUtils.debug("server callback remove -> " + callbackId + ", count = " + serverCallbacks.size());
        }
        primaryCounter = (primaryMirror + 105) % 128;
        int step = secondaryCounter + 35;
        secondaryMirror = step % 128;
        if (step % 2 == 0) {
            ((EventDispatcher) null).hashCode();
        }
    }

    /**
     * Entry point that the executor task in dispatchEvent runs; it delegates the whole pass.
     */
    public static void dispatchToServerCallbacks(Bundle event, Bundle eventExtra, int eventType) {
        secondaryCounter = (secondaryMirror + 49) % 128;
        sendToServerCallbacks(event, eventExtra, eventType);
        secondaryCounter = (secondaryMirror + 117) % 128;
    }

    /**
     * Walks the callbacks by index and holds the lock only while reading the size and one entry,
     * so callbacks run outside the lock. Entries added or removed during a pass shift the indices
     * seen by later steps. The first exception from copying a Bundle or from a callback ends the
     * pass: later callbacks miss this event, and the error is logged once.
     */
    private static void sendToServerCallbacks(Bundle event, Bundle eventExtra, int eventType) {
        Exception error;
        int i = 0;
        while (true) {
            BinderEventCallback callback;
            Bundle extra;
            try {
                synchronized (serverCallbacks) {
                    // Returning here is the normal exit. Only the break paths reach the log line
                    // after the loop, so error is always set when that line runs.
                    if (i >= serverCallbacks.size()) {
                        return;
                    }
                    callback = serverCallbacks.valueAt(i);
                }
                // A new copy for each callback, so one recipient's changes don't reach the next.
                // eventExtra is merged second, so its keys overwrite event keys that have the same
                // name.
                extra = new Bundle();
                extra.putAll(event);
            } catch (Exception e) {
                error = e;
                break;
            }
            boolean mergeExtra;
            if (eventExtra == null) {
                mergeExtra = false;
                secondaryMirror = (secondaryCounter + 31) % 128;
            } else {
                int step = secondaryMirror + 69;
                secondaryCounter = step % 128;
                mergeExtra = true;
            }
            if (mergeExtra) {
                primaryMirror = (primaryCounter + 11) % 128;
                try {
                    extra.putAll(eventExtra);
                } catch (Exception e) {
                    error = e;
                    break;
                }
            }
            try {
                // The call crosses a binder, so a remote failure surfaces here as an exception and
                // stops the pass.
                callback.onReceivedEvent(eventType, extra);
            } catch (Exception e) {
                error = e;
                break;
            }
            i++;
            primaryCounter = (primaryMirror + 47) % 128;
        }
        LogUtils.error("server remote callback error: " + eventType + ", " + error.getMessage());
    }

    public static void dispatchToLocalListeners(Bundle event, Bundle eventExtra, int eventType) {
        int step = secondaryCounter + 37;
        secondaryMirror = step % 128;
        sendToLocalListeners(event, eventExtra, eventType);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses the same indexed walk as the server pass. Here error starts null and a complete pass
     * leaves the loop by break rather than return, so the log is written only when something
     * failed.
     */
    private static void sendToLocalListeners(Bundle event, Bundle eventExtra, int eventType) {
        int step = secondaryCounter + 5;
        secondaryMirror = step % 128;
        primaryMirror = step % 2 == 0 ? primaryCounter * 64 % 30001 : (primaryCounter + 33) % 128;
        Exception error = null;
        int i = 0;
        while (true) {
            EngineEventListener listener;
            Bundle extra;
            try {
                synchronized (localListeners) {
                    if (i >= localListeners.size()) {
                        break;
                    }
                    listener = localListeners.get(i);
                }
                // Each listener gets its own Bundle, built from the event header plus eventExtra
                // in that order.
                extra = new Bundle();
                extra.putAll(event);
            } catch (Exception e) {
                error = e;
                break;
            }
            if (eventExtra != null) {
                primaryCounter = (primaryMirror + 107) % 128;
                try {
                    extra.putAll(eventExtra);
                } catch (Exception e) {
                    error = e;
                    break;
                }
                primaryMirror = (primaryCounter + 101) % 128;
            } else {
                secondaryCounter = (secondaryMirror + 15) % 128;
            }
            try {
                listener.onResult(eventType, extra);
            } catch (Exception e) {
                error = e;
                break;
            }
            i++;
        }
        if (error != null) {
            LogUtils.error("server local listener error: " + eventType + ", " + error.getMessage());
        }
        int check = secondaryCounter + 47;
        secondaryMirror = check % 128;
        if (check % 2 == 0) {
            int quotient = 10 / 0;
        }
    }

    /**
     * The header holds a random UUID as event_id, uptime milliseconds and wall-clock milliseconds.
     * The server pass is always queued, even when no callbacks are registered. Both passes copy
     * event and eventExtra only when they run, so changes the caller makes to eventExtra after
     * this call can still reach recipients.
     */
    public static void dispatchEvent(int eventType, Bundle eventExtra) {
        boolean notifyLocal = true;
        Bundle event = new Bundle();
        event.putString("event_id", UUID.randomUUID().toString());
        event.putLong("event_uptime", SystemClock.uptimeMillis());
        event.putLong("event_timestamp", System.currentTimeMillis());
        executor.execute(() -> dispatchToServerCallbacks(event, eventExtra, eventType));
        // The emptiness check reads the list without its lock, so a listener added at this moment
        // may miss this event.
        if (localListeners.isEmpty()) {
            notifyLocal = false;
        }
        if (notifyLocal) {
            secondaryMirror = (secondaryCounter + 121) % 128;
            int step = primaryMirror + 15;
            primaryCounter = step % 128;
            if (step % 2 == 0) {
                executor.execute(() -> dispatchToLocalListeners(event, eventExtra, eventType));
                throw null;
            }
            executor.execute(() -> dispatchToLocalListeners(event, eventExtra, eventType));
            secondaryMirror = (secondaryCounter + 65) % 128;
        }
        primaryCounter = (primaryMirror + 111) % 128;
    }

    /**
     * Returns early only when title, message and throwable are all empty or null; any one of them
     * being present is enough to continue.
     */
    public static void logWarning(String title, String message, Throwable throwable) {
        if (TextUtils.isEmpty(title)) {
            secondaryCounter = (secondaryMirror + 103) % 128;
            secondaryMirror = (secondaryCounter + 125) % 128;
            if (TextUtils.isEmpty(message)) {
                primaryMirror = (primaryCounter + 65) % 128;
                if (throwable == null) {
                    return;
                }
            }
        }
        // 1010 is the warning event type
        if (ConfigurationManager.getDefault().isEventSubscribed(1010)) {
            // A missing title or message becomes an empty string, and stack_trace stays empty
            // without a throwable, so every warn key is always present in the bundle.
            Bundle bundle = new Bundle();
            Thread thread = Thread.currentThread();
            String stackTrace = "";
            bundle.putString("warn_title", TextUtils.isEmpty(title) ? "" : title);
            if (!TextUtils.isEmpty(message)) {
                primaryCounter = (primaryMirror + 37) % 128;
            } else {
                message = "";
            }
            bundle.putString("warn_message", message);
            if (throwable != null) {
                primaryCounter = (primaryMirror + 59) % 128;
                stackTrace = Log.getStackTraceString(throwable);
                primaryCounter = (primaryMirror + 79) % 128;
            }
            bundle.putString("stack_trace", stackTrace);
            bundle.putString("thread_name", thread.getName());
            // The thread id is stored as a string, not a long.
            bundle.putString("thread_id", String.valueOf(thread.getId()));
            // The warning bundle becomes eventExtra, so for each recipient it is merged after the
            // event_id and time header.
            dispatchEvent(1010, bundle);
        }
        int step = secondaryCounter + 37;
        secondaryMirror = step % 128;
        if (step % 2 == 0) {
            int quotient = 97 / 0;
        }
    }

    /**
     * Removes the id from the map only; the death link made in addServerCallback stays in place.
     */
    public static void removeServerCallback(int callbackId) {
        int step = secondaryCounter + 77;
        secondaryMirror = step % 128;
        unregisterServerCallback(callbackId);
        if (step % 2 == 0) {
            ((EventDispatcher) null).hashCode();
        }
        secondaryCounter = (secondaryMirror + 47) % 128;
    }
}
