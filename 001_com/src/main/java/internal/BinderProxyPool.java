/*
 * Keeps one StubService.BinderProxy per underlying binder and reuses released proxies. obtain
 * unwraps a BinderWrapper to its base binder and looks that base up in bindings. It then either
 * refreshes and returns the existing proxy, or takes one from createProxy and records it. recycle
 * moves a proxy from bindings into pool, and clear empties both collections. obtain, recycle and
 * clear all lock on the class, and createProxy is called only from inside obtain's lock, so both
 * static collections change only under that lock.
 */
package internal;

import common.LogUtils;
import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.proxy.StubService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BinderProxyPool {

    private static int stateA = 1;
    /**
     * Released proxies waiting for reuse: createProxy takes the oldest with remove(0), and recycle
     * appends to the end.
     */
    private static final List<StubService.BinderProxy> pool;
    private static int stateB;
    /**
     * Maps a base (unwrapped) binder to its live proxy, so several wrappers around the same base
     * share one proxy.
     */
    private static final Map<IBinder, StubService.BinderProxy> bindings;
    private static int stateC;
    private static int stateD = 1;

    static {
        bindings = new HashMap<>();
        pool = new LinkedList<>();
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 != 0) {
            i = stateD + 85;
            stateC = i % 128;
            Object obj = null;
            obj.hashCode();
        }
        i = stateC + 49;
        stateD = i % 128;
    }

    // Returns the proxy registered for the binder's base, creating or reusing a pooled one if none exists.
    public static StubService.BinderProxy obtain(ComponentName name, IBinder binder) {
        synchronized (BinderProxyPool.class) {
            IBinder base;
            // A wrapper whose base is null is used as its own key.
            if (binder instanceof BinderWrapper && ((BinderWrapper) binder).getBase() != null) {
                base = ((BinderWrapper) binder).getBase();
            } else {
                base = binder;
            }
            StubService.BinderProxy existing = bindings.get(base);
            if (existing != null) {
                // The existing proxy is given the newest binder, which may be a different wrapper
                // around the same base.
                existing.setBinder(binder);
                return existing;
            }
            StubService.BinderProxy binderProxy = createProxy(name, binder);
            bindings.put(base, binderProxy);
            return binderProxy;
        }
    }

    private static StubService.BinderProxy createProxy(ComponentName name, IBinder binder) {
        int i = stateD + 87;
        stateC = i % 128;
        boolean discardPooled;
        boolean fastPath;
        if (i % 2 != 0) {
            int i2 = stateA / 47;
            stateB = i2 - 22921;
            discardPooled = true;
            fastPath = i2 >> 3 == 0;
        } else {
            int i2 = stateA + 123;
            stateB = i2 % 128;
            discardPooled = false;
            fastPath = i2 % 2 == 0;
        }
        if (!fastPath) {
            i = stateC + 61;
            stateD = i % 128;
            int size = pool.size();
            int i3 = 37 / 0;
            if (size <= 0) {
                return new StubService.BinderProxy(name, binder);
            }
            i = stateC + 29;
            stateD = i % 128;
        } else {
            if (pool.size() <= 0) {
                return new StubService.BinderProxy(name, binder);
            }
            i = stateC + 23;
            stateD = i % 128;
        }
        StubService.BinderProxy binderProxy = pool.remove(0);
        // If the pooled entry is null or discardPooled is set, the removed entry is dropped and a
        // fresh proxy is built instead.
        if (binderProxy != null && !discardPooled) {
            stateB = (stateA + 21) % 128;
            binderProxy.setComponent(name);
            binderProxy.setBinder(binder);
            return binderProxy;
        }
        return new StubService.BinderProxy(name, binder);
    }

    public static void recycle(IBinder binder) {
        if (binder == null) {
            return;
        }
        synchronized (BinderProxyPool.class) {
            // The lookup uses the binder exactly as passed, while obtain stores entries under the
            // base binder. To find the entry, the caller must pass that base.
            StubService.BinderProxy binderProxy = bindings.remove(binder);
            if (binderProxy != null) {
                pool.add(binderProxy);
            }
            // Logs on every call; when nothing was registered, binderProxy prints as null.
            LogUtils.debug("[StubService] recycleProxy binder: " + binder + "  BinderProxy: " + binderProxy);
        }
    }

    public static void clear() {
        synchronized (BinderProxyPool.class) {
            // Proxies already handed out stay with their callers but are no longer found by obtain
            // or returned to the pool.
            bindings.clear();
            pool.clear();
        }
    }
}
