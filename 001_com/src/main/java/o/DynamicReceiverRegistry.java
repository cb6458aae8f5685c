package o;

import common.LogUtils;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.IBinder.DeathRecipient;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.am.ReceiverIntentInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Tracks dynamic receivers keyed by the binder of their IIntentReceiver and matches intents
 * against their filters. A broadcast is then fanned out as one package-restricted intent per
 * target package.
 */
public class DynamicReceiverRegistry {
    // Obfuscation state driving the opaque branch checks in this class.
    private static int flowSeed = 0;
    private static int flowIndex = 1;
    private static int flowParity = 0;
    private static int flowCounter = 75;
    // Obfuscation state driving the opaque branch checks in the receiver resolver.
    private static int resolverSeed = 0;
    private static int resolverIndex = 1;
    private static int resolverParity = 0;
    private static int resolverCounter = 47;
    /**
     * sendBroadcast only submits work here and returns without waiting. Any exception thrown
     * inside a submitted task stays in the discarded Future and never reaches the caller.
     */
    private final ExecutorService executor = ThreadPoolUtils.newExecutor(2);
    /**
     * Holds one entry per receiver binder. Registering the same binder again is ignored, so a
     * second filter for that binder is never added.
     */
    private final Map<IBinder, ReceiverIntentInfo> receivers = new HashMap<>();
    /**
     * Keeps the recipient that was linked for each binder, because unlinkToDeath must be given
     * that same object.
     */
    private final Map<IBinder, DeathRecipient> deathRecipients = new HashMap<>();
    /**
     * Holds the same ReceiverIntentInfo objects as the values of receivers. Both are changed together
     * under the receivers lock, so they must never be updated separately.
     */
    private final ViewPropertyAnimatorRT<ReceiverIntentInfo, ResolveInfo> matcher = new ViewPropertyAnimatorRT<ReceiverIntentInfo, ResolveInfo>() {

        @Override
        protected boolean matchesPackage(String packageName, ReceiverIntentInfo filter) {
            resolverSeed = (resolverCounter + 91) % 128;
            resolverParity = (resolverIndex + 45) % 128;
            boolean equals = packageName.equals(filter.packageName);
            int i = resolverIndex + 73;
            resolverParity = i % 128;
            if (i % 2 != 0) {
                int i2 = 56 / 0;
            }
            resolverSeed = (resolverCounter + 5) % 128;
            resolverCounter = (resolverSeed + 119) % 128;
            return equals;
        }

        @Override
        protected ReceiverIntentInfo[] newInteractorArray(int size) {
            int i = resolverCounter + 83;
            resolverSeed = i % 128;
            ReceiverIntentInfo[] interactors;
            boolean trap;
            if (i % 2 == 0) {
                int index = (resolverParity + 1) % 128;
                resolverIndex = index;
                interactors = new ReceiverIntentInfo[size];
                int i2 = index + 9;
                resolverParity = i2 % 128;
                trap = i2 % 2 != 0;
            } else {
                int index = (resolverParity >>> 1) * 19755;
                resolverIndex = index;
                interactors = new ReceiverIntentInfo[size];
                int i2 = index - 64;
                resolverParity = i2 >> 4664;
                trap = i2 / 5 != 0;
            }
            if (trap) {
                throw null;
            }
            int i3 = resolverCounter + 19;
            resolverSeed = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] array = null;
                int length = array.length;
            }
            return interactors;
        }

        @Override
        protected void sortResults(List<ResolveInfo> results) {
            resolverSeed = (resolverCounter + 31) % 128;
            resolverIndex = (resolverParity + 107) % 128;
            Collections.sort(results, ViewPropertyAnimatorRT.prioritySorter);
            resolverIndex = (resolverParity + 99) % 128;
            int i = resolverCounter + 21;
            resolverSeed = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        @Override
        protected ResolveInfo toResolveInfo(ReceiverIntentInfo filter, int match, int userId) {
            ResolveInfo resolveInfo = new ResolveInfo();
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = filter.packageName;
            activityInfo.processName = filter.processName;
            resolveInfo.activityInfo = activityInfo;
            resolverIndex = (resolverParity + 99) % 128;
            int i = resolverCounter + 49;
            resolverSeed = i % 128;
            if (i % 2 != 0) {
                int i2 = 49 / 0;
            }
            return resolveInfo;
        }
    };

    /**
     * Null receiver or filter, or an empty package or process name, is silently ignored.
     * Exceptions are logged and never thrown to the caller.
     */
    void registerReceiver(String packageName, String processName, IIntentReceiver receiver, IntentFilter filter) {
        try {
            if (receiver != null && filter != null && !TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(processName)) {
                IBinder binder = receiver.asBinder();
                synchronized (this.receivers) {
                    // Returning before linkDeath keeps at most one death recipient per binder from
                    // this path.
                    if (this.receivers.containsKey(binder)) {
                        return;
                    }
                    ReceiverIntentInfo interactor = new ReceiverIntentInfo(packageName, processName, filter);
                    this.receivers.put(binder, interactor);
                    this.matcher.addFilter(interactor);
                    String message = "add dynamic receiver count = " + this.receivers.size() + " -> " + binder + ", " + interactor;
                    LogUtils.debug(message);
                    // Runs under the receivers lock. If linking fails, the failure is only logged
                    // and the receiver entry stays registered.
                    linkDeath(binder);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    private void linkDeath(IBinder binder) {
        int i = flowIndex + 69;
        flowParity = i % 128;
        if (i % 2 == 0) {
            flowSeed = (flowCounter + 49) % 128;
        }
        try {
            // The recipient is stored before linking, so unlinkDeath still finds and tries to
            // unlink it even if linkToDeath throws. That attempt's failure is caught and logged.
            ActionProvider actionProvider = new ActionProvider(this, binder);
            this.deathRecipients.put(binder, actionProvider);
            binder.linkToDeath(actionProvider, 0);
        } catch (Throwable th) {
            String message = "linkToDeath " + th.getMessage();
            LogUtils.warn(message);
        }
        int i2 = flowParity + 81;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            flowCounter = (flowSeed + 99) % 128;
            flowSeed = (flowCounter + 65) % 128;
            int i3 = 85 / 0;
        }
    }

    /**
     * Binder-keyed removal, reached through the static unregisterReceiver(spec, binder).
     */
    private void unregisterReceiver(IBinder binder) {
        flowCounter = (flowSeed + 59) % 128;
        flowIndex = (flowParity + 109) % 128;
        removeReceiver(binder);
        flowIndex = (flowParity + 111) % 128;
        int i = flowCounter + 25;
        flowSeed = i % 128;
        if (i % 2 != 0) {
            int i2 = 73 / 0;
        }
    }

    /**
     * The recorded recipient is removed first, so a repeated call for the same binder returns
     * early at the null check below.
     */
    private void unlinkDeath(IBinder binder) {
        int i = flowSeed + 95;
        flowCounter = i % 128;
        DeathRecipient deathRecipient;
        try {
            deathRecipient = this.deathRecipients.remove(binder);
        } catch (Throwable th) {
            String message = "unlinkToDeath " + th.getMessage();
            LogUtils.warn(message);
            return;
        }
        if (i % 2 == 0) {
            int i2 = 21 / 0;
        }
        if (deathRecipient == null) {
            flowSeed = (flowCounter + 113) % 128;
            return;
        }
        flowParity = (flowIndex + 7) % 128;
        try {
            binder.unlinkToDeath(deathRecipient, 0);
        } catch (Throwable th) {
            String message = "unlinkToDeath " + th.getMessage();
            LogUtils.warn(message);
            return;
        }
        flowIndex = (flowParity + 33) % 128;
    }

    /**
     * A null receiver is ignored.
     */
    void unregisterReceiver(IIntentReceiver receiver) {
        int i = flowSeed + 113;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            flowParity = flowIndex - 42 - 27347;
        } else {
            flowParity = (flowIndex + 93) % 128;
        }
        if (receiver == null) {
            flowSeed = (flowCounter + 65) % 128;
            return;
        }
        removeReceiver(receiver.asBinder());
        int i2 = flowIndex + 21;
        flowParity = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The death link is dropped before the map entry. For an unknown binder both steps do nothing,
     * so repeated removal is harmless.
     */
    private void removeReceiver(IBinder binder) {
        try {
            synchronized (this.receivers) {
                unlinkDeath(binder);
                ReceiverIntentInfo removed = this.receivers.remove(binder);
                // removed is null when the binder was never registered or was already removed. The
                // matcher is then left untouched and nothing is logged.
                if (removed != null) {
                    this.matcher.removeFilter(removed);
                    String message = "remove dynamic receiver count = " + this.receivers.size() + " -> " + binder + ", " + removed;
                    LogUtils.debug(message);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    public void sendBroadcast(Intent intent) {
        int i = flowParity + 43;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            flowCounter = (flowSeed + 63) % 128;
            this.executor.submit(new AbsSavedState(this, intent));
            throw null;
        }
        flowCounter = (flowSeed + 77) % 128;
        this.executor.submit(new AbsSavedState(this, intent));
        int i2 = flowParity + 73;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = flowCounter + 105;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 40 / 0;
            }
        }
    }

    private void dispatchBroadcast(Intent intent) {
        flowCounter = (flowSeed + 101) % 128;
        int i = flowIndex + 91;
        flowParity = i % 128;
        boolean trap = i % 2 != 0;
        if (trap) {
            flowCounter = (flowSeed + 117) % 128;
        }
        dispatchToReceivers(intent);
        if (trap) {
            throw null;
        }
        int i2 = flowCounter + 11;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 84 / 0;
        }
    }

    public List<ResolveInfo> queryReceivers(Intent intent, int flags) {
        int i = flowCounter + 7;
        flowSeed = i % 128;
        boolean defaultOnly;
        boolean altBranch;
        if (i % 2 != 0) {
            int i2 = flowParity >>> 7;
            flowIndex = i2 % 15219;
            defaultOnly = false;
            altBranch = i2 * 2 == 0;
        } else {
            int i2 = flowParity + 59;
            flowIndex = i2 % 128;
            defaultOnly = true;
            altBranch = i2 % 2 == 0;
        }
        String resolvedType;
        if (!altBranch) {
            flowSeed = (flowCounter + 1) % 128;
            // The MIME type is resolved from the intent's data through the content resolver, so
            // filters with data types can match.
            resolvedType = intent.resolveTypeIfNeeded(HostEnvironment.getContext().getContentResolver());
            // 0x10000: PackageManager.MATCH_DEFAULT_ONLY
            if ((flags & 0x10000) == 0) {
                defaultOnly = false;
            }
        } else {
            resolvedType = intent.resolveTypeIfNeeded(HostEnvironment.getContext().getContentResolver());
            if ((flags & 0x10000) != 0) {
                defaultOnly = true;
                flowCounter = (flowSeed + 89) % 128;
            } else {
                defaultOnly = false;
            }
        }
        // Only dynamic receivers are searched here, always for user 0.
        List<ResolveInfo> result;
        synchronized (this.receivers) {
            result = this.matcher.queryIntent(intent, resolvedType, defaultOnly, 0);
        }
        flowParity = (flowIndex + 61) % 128;
        flowCounter = (flowSeed + 41) % 128;
        return result;
    }

    /**
     * Gathers installed receivers (user 0, flags 0) first, then dynamic ones. When both lists are
     * empty, it only logs and sends nothing.
     */
    private void dispatchToReceivers(Intent intent) {
        try {
            List<ResolveInfo> allReceivers = new ArrayList<>();
            List<ResolveInfo> staticReceivers = ViewGroupOverlay.getDefault().queryBroadcastReceiversAsUser(intent, 0, 0);
            if (staticReceivers != null) {
                flowCounter = (flowSeed + 13) % 128;
                allReceivers.addAll(staticReceivers);
            }
            List<ResolveInfo> dynamicReceivers = queryReceivers(intent, 0);
            if (dynamicReceivers != null) {
                allReceivers.addAll(dynamicReceivers);
            }
            if (allReceivers.isEmpty()) {
                LogUtils.debug("send broadcast receiver not found -> " + TextClassificationContext.toDebugString((Object) intent));
                int i = flowCounter + 1;
                flowSeed = i % 128;
                if (i % 2 != 0) {
                    Object[] array = null;
                    int length = array.length;
                }
                return;
            }
            flowSeed = (flowCounter + 5) % 128;
            // Start the hosting process of each installed receiver that is not running yet.
            for (int i = 0; staticReceivers != null && i < staticReceivers.size(); i++) {
                // Each static receiver is handled in its own try, so a failure for one is logged
                // and the loop moves on to the next.
                try {
                    long startMillis = SystemClock.uptimeMillis();
                    ActivityInfo activityInfo = staticReceivers.get(i).activityInfo;
                    String packageName = activityInfo.packageName;
                    String processName = activityInfo.processName;
                    // A process that is already running is left as is; only missing processes are
                    // brought up.
                    if (AccessibilityIterators.getDefault().findProcessLocked(processName) == null) {
                        String message = "send broadcast start process [" + processName + "] " + activityInfo;
                        LogUtils.debug(message);
                        ProviderInfo providerInfo = new ProviderInfo();
                        providerInfo.applicationInfo = ViewGroupOverlay.getDefault().getApplicationInfo(packageName, 0);
                        providerInfo.packageName = packageName;
                        providerInfo.processName = processName;
                        providerInfo.authority = "";
                        AccessibilityIterators.getDefault().acquireProviderClient(OperationResult.getCaller(), providerInfo);
                        String elapsedMessage = "send broadcast start process [" + processName + "] " + activityInfo + " " + (SystemClock.uptimeMillis() - startMillis) + "ms";
                        LogUtils.debug(elapsedMessage);
                    }
                } catch (Exception e) {
                    LogUtils.error("send broadcast start process error", e);
                }
            }
            // Insertion order follows allReceivers, static before dynamic. Several receivers that
            // map to the same getReferrer value collapse into one broadcast.
            Set<String> packages = new LinkedHashSet<>();
            Iterator<ResolveInfo> it = allReceivers.iterator();
            while (it.hasNext()) {
                ResolveInfo resolveInfo = it.next();
                // Null entries, a null activityInfo or an empty package name are skipped instead
                // of failing the whole dispatch.
                if (resolveInfo == null) {
                    continue;
                }
                int i = flowSeed + 61;
                flowCounter = i % 128;
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                if (activityInfo == null) {
                    continue;
                }
                int i2 = flowCounter + 17;
                flowSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 18 / 0;
                }
                if (TextUtils.isEmpty(activityInfo.packageName)) {
                    continue;
                }
                int i4 = flowParity + 99;
                flowIndex = i4 % 128;
                boolean trap = false;
                if (i4 % 2 == 0) {
                    int i5 = flowSeed + 5;
                    flowCounter = i5 % 128;
                    trap = i5 % 2 != 0;
                }
                packages.add(ViewGroupOverlay.getDefault().getReferrer(resolveInfo.activityInfo.packageName));
                if (trap) {
                    throw null;
                }
            }
            for (String packageName : packages) {
                // Each target gets its own intent from copyIntent. setPackage then limits delivery
                // of that intent to the one package.
                Intent proxyIntent = WebBackForwardList.copyIntent(intent, 0);
                proxyIntent.setPackage(packageName);
                String message = "send broadcast proxy intent = " + TextClassificationContext.toDebugString((Object) proxyIntent);
                LogUtils.debug(message);
                HostEnvironment.getContext().sendBroadcast(proxyIntent);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        flowIndex = (flowParity + 21) % 128;
    }

    /**
     * Runs the dispatch on the calling thread and returns after every proxy intent has been handed
     * to sendBroadcast.
     */
    public static void sendBroadcast(DynamicReceiverRegistry spec, Intent intent) {
        int i = flowCounter + 41;
        flowSeed = i % 128;
        spec.dispatchBroadcast(intent);
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Entry point for removing a receiver by its binder when no IIntentReceiver is at hand.
     */
    public static void unregisterReceiver(DynamicReceiverRegistry spec, IBinder binder) {
        flowSeed = (flowCounter + 59) % 128;
        spec.unregisterReceiver(binder);
        flowSeed = (flowCounter + 5) % 128;
    }
}
