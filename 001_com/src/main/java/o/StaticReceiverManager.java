/*
 * Registers receivers on the host context for the manifest-declared receivers of a hosted package,
 * and forwards the broadcasts they catch into the stub process. register runs once per instance.
 * It starts two handler threads, then registers one StaticReceiver per receiver info from the
 * package manager client. Each broadcast is unwrapped, filtered and made async with goAsync, then
 * passed to dispatch, which schedules the hosted receiver and posts a delayed timeout to the ANR
 * thread. The PendingResult is finished by finishPending, by that timeout, or at once if dispatch
 * rejects it; pendingReceivers is shared across threads under its own lock.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.BroadcastReceiver.PendingResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.view.ViewConfiguration;

import com.calvitia.sdk.server.virtualservice.pm.StaticReceiverInfo;

import common.LogUtils;
import core.IntentUtils;
import core.PackageManagerClient;
import internal.CipherState;

import java.util.HashMap;
import java.util.Map;

/**
 * A static receiver manager
 */
public class StaticReceiverManager {
    private static final String STATIC_RECEIVER_SYSTEM = "com.calvitia.sdk.client.receiver.StaticReceiverSystem";
    private static final StaticReceiverManager INSTANCE = new StaticReceiverManager();
    /**
     * Delay in milliseconds before the ANR thread finishes a broadcast whose receiver has not
     * reported back.
     */
    private static final int TIMEOUT_MS = 8500;

    private BroadcastHandler dispatchHandler;
    /**
     * Keyed by the PendingResult's binder token; always accessed while synchronized on the map
     * itself, because dispatch, finishPending and AnrHandler can run on different threads.
     */
    private final Map<IBinder, PendingEntry> pendingReceivers = new HashMap<>();
    private AnrHandler anrHandler;
    private Context context;
    private ApplicationInfo applicationInfo;
    private String packageName;
    private int userId;

    public void register(String action, Context context, ApplicationInfo applicationInfo, int userId) {
        // Once applicationInfo is set, later calls return with no effect, so only the first call's
        // action and userId are used.
        if (this.applicationInfo != null) {
            return;
        }
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.userId = userId;
        if (applicationInfo != null) {
            this.packageName = applicationInfo.packageName;
        }
        // The threads must exist before any registration, because each receiver is registered with
        // dispatchHandler as its scheduler, so onReceive runs on BroadcastThread.
        startThreads();
        for (StaticReceiverInfo receiver : PackageManagerClient.getInstance().getReceiverInfos(applicationInfo.packageName, action, userId, false)) {
            registerStaticReceiver(receiver);
        }
    }

    /**
     * Each call starts two new looper threads and replaces both handler references.
     */
    public void startThreads() {
        HandlerThread broadcastThread = new HandlerThread("BroadcastThread");
        HandlerThread anrThread = new HandlerThread("BroadcastAnrThread");
        broadcastThread.start();
        anrThread.start();
        this.dispatchHandler = new BroadcastHandler(broadcastThread.getLooper());
        this.anrHandler = new AnrHandler(anrThread.getLooper());
    }

    public void registerStaticReceiver(StaticReceiverInfo receiver) {
        if (this.dispatchHandler == null) {
            startThreads();
        }
        // Each receiver gets a filter on an action built from its component, so a broadcast aimed
        // at that component reaches it, plus one registration per declared filter.
        String action = IntentUtils.componentAction(new ComponentName(receiver.activityInfo.packageName, receiver.activityInfo.name));
        IntentFilter intentFilter = new IntentFilter(action);
        // An intent matches only if every category it carries is listed in the filter, so intents
        // tagged with this category still match.
        intentFilter.addCategory("_calvitia_static_receiver_");
        this.context.registerReceiver(new StaticReceiver(receiver.activityInfo), intentFilter, null, this.dispatchHandler);
        for (IntentFilter next : receiver.intentFilters) {
            // Declared filters are sanitized and tagged in place, so the IntentFilter objects held
            // by the receiver info are modified too.
            IntentRewriter.sanitize(next);
            next.addCategory("_calvitia_static_receiver_");
            this.context.registerReceiver(new StaticReceiver(receiver.activityInfo), next, null, this.dispatchHandler);
        }
    }

    public static StaticReceiverManager getInstance() {
        return INSTANCE;
    }

    /**
     * True only for a download-complete broadcast while the virtual client is one specific package
     * and FeatureGate is enabled; onReceive then drops the broadcast. Any exception yields false.
     */
    private boolean isSkyDriveDownload(Intent intent) {
        try {
            if (!"com.microsoft.skydrive".equals(StubProcessClient.getInst().getVirtualClientPkgName())) {
                return false;
            }
            if (!FeatureGate.isEnabled()) {
                return false;
            }
            if (intent == null) {
                return false;
            }
            // The action is read from a rewritten copy, so the intent being delivered is left as
            // it was.
            Intent rewrite = IntentUtils.rewriteUris(0, new Intent(intent), null);
            if (rewrite != null && "android.intent.action.DOWNLOAD_COMPLETE".equals(rewrite.getAction())) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Called when a scheduled receiver completes. Returns false if the timeout already removed the
     * entry or the token was never tracked, so each tracked result is finished once through this
     * map.
     */
    public boolean finishPending(IBinder iBinder) {
        PendingEntry entry;
        synchronized (this.pendingReceivers) {
            entry = this.pendingReceivers.remove(iBinder);
        }
        if (entry == null) {
            return false;
        }
        // Cancels the pending timeout, which was posted with what 0 and this same token as obj.
        this.anrHandler.removeMessages(0, iBinder);
        entry.result.finish();
        return true;
    }

    public void finishResult(PendingResult pendingResult) {
        if (pendingResult == null) {
            return;
        }
        // Reads the hidden mFinished field so a result already finished elsewhere is not finished
        // again, which PendingResult would reject with an exception.
        if (!ReflectionHelper.getBooleanField(pendingResult, "mFinished")) {
            pendingResult.finish();
        }
    }

    /**
     * Returns false, leaving the caller to finish the result, when the intent names another
     * package or a nonzero user other than this one; userId 0 in the holder passes any user.
     */
    private boolean dispatch(UserIntentExtras intentHolder, ActivityInfo activityInfo, PendingResult pendingResult) {
        if (intentHolder.targetPackage != null && !intentHolder.targetPackage.equals(activityInfo.packageName)) {
            return false;
        }
        if (intentHolder.userId != 0 && intentHolder.userId != this.userId) {
            return false;
        }
        ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        Message message = Message.obtain();
        // In message-delivery mode the timeout only finishes the result if it is still unfinished.
        // Otherwise the result is tracked by token so finishPending can cancel the timeout.
        if (SdkCompat.useMessageDelivery()) {
            message.what = AnrHandler.MSG_FINISH_RESULT;
            message.obj = pendingResult;
        } else {
            PendingEntry pendingEntry = new PendingEntry(activityInfo, pendingResult);
            // The same token is both the map key and the message obj, so removeMessages in
            // finishPending finds exactly this message.
            Object obj = ReflectedFields.TokenAccess.mToken.get(pendingResult);
            synchronized (this.pendingReceivers) {
                this.pendingReceivers.put((IBinder) obj, pendingEntry);
            }
            message.what = AnrHandler.MSG_BROADCAST_TIMEOUT;
            message.obj = obj;
        }
        // The timeout is posted before scheduling, and in tracked mode the entry already exists,
        // so a receiver that reports back quickly still finds its entry.
        this.anrHandler.sendMessageDelayed(message, (long) TIMEOUT_MS);
        StubProcessClient.getInst().scheduleReceiver(activityInfo.processName, componentName, intentHolder.intent, pendingResult, activityInfo.splitName);
        return true;
    }

    /**
     * One instance per registered filter; it holds the ActivityInfo of the hosted receiver it
     * stands in for.
     */
    class StaticReceiver extends BroadcastReceiver {
        public static int cipherOffset;
        public static long cipherSeed = -3861445525535816802L;
        public static char cipherChar;
        private ActivityInfo activityInfo;

        public StaticReceiver(ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores broadcasts flagged for registered receivers only, and does nothing until the
            // stub process client is initialized and has an application.
            if ((intent.getFlags() & Intent.FLAG_RECEIVER_REGISTERED_ONLY) == 0 && StubProcessClient.getInst().hasInit()) {
                if (StubProcessClient.getInst().getApplication() == null) {
                    return;
                }
                // For a sticky broadcast replayed at registration, delivery continues only if the
                // string decode builds from two ViewConfiguration values equals this manager's
                // package name.
                if (isInitialStickyBroadcast()) {
                    String ownPackage = StaticReceiverManager.this.packageName;
                    char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
                    Object[] decoded = new Object[1];
                    decode(seed, "", "",
                            "",
                            keyRepeatDelay >> 16, decoded);
                    if (!((String) decoded[0]).intern().equals(ownPackage)) {
                        return;
                    }
                }
                // The hosted application's class loader is needed to unmarshal parcelable extras
                // whose classes belong to that app.
                intent.setExtrasClassLoader(StubProcessClient.getInst().getApplication().getClassLoader());
                UserIntentExtras intentHolder = new UserIntentExtras(intent);
                // When UserIntentExtras finds no wrapped intent, the raw intent is used. Its
                // package moves to targetPackage and is cleared, so dispatch performs the package
                // check.
                if (intentHolder.intent == null) {
                    intentHolder.intent = intent;
                    intentHolder.targetPackage = intent.getPackage();
                    intent.setPackage(null);
                }
                if (StaticReceiverManager.this.isSkyDriveDownload(intentHolder.intent)) {
                    return;
                }
                // goAsync keeps the broadcast open after onReceive returns. The result is finished
                // later by the timeout or finishPending, or right away when dispatch returns
                // false.
                PendingResult pendingResult = goAsync();
                if (pendingResult != null && !StaticReceiverManager.this.dispatch(intentHolder, this.activityInfo, pendingResult)) {
                    pendingResult.finish();
                }
            }
        }

        /**
         * Decodes an encoded string and stores it in out[0].
         */
        private static void decode(char seedChar, String seedText, String keyText, String data, int offset, Object[] out) {
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;
            String result;
            // Held for the whole loop because the running index and last char live in shared
            // static CipherState fields.
            synchronized (CipherState.lock) {
                char[] state = seedChars.clone();
                char[] carry = keyChars.clone();
                state[0] = (char) (seedChar ^ state[0]);
                carry[2] += (char) offset;
                int length = dataChars.length;
                char[] decoded = new char[length];
                CipherState.index = 0;
                while (true) {
                    int index = CipherState.index;
                    if (index >= length) {
                        break;
                    }
                    // Each step combines a state word and a carry word at positions ahead of the
                    // index, modulo 4, into a new state word. That word is XORed with the data
                    // char and the static cipher fields, so the output is as long as data.
                    int next = (index + 2) % 4;
                    int target = (index + 3) % 4;
                    char value = CipherState.lastChar = (char) ((state[index % 4] * 32718 + carry[next])
                            % 65535);
                    carry[target] = (char) ((state[target] * 32718 + carry[next]) / 65535);
                    state[target] = value;
                    int current = CipherState.index;
                    decoded[current] = (char) (int) (dataChars[current] ^ state[target] ^ cipherSeed ^ cipherOffset
                            ^ cipherChar);
                    CipherState.index = current + 1;
                }
                result = new String(decoded);
            }
            out[0] = result;
        }
    }

    /**
     * Runs on its own thread. Message what 0 finishes a tracked result that finishPending has not
     * yet removed; what 1 finishes an untracked result unless it is already finished.
     */
    final class AnrHandler extends Handler {
        public static final int MSG_BROADCAST_TIMEOUT = 0;
        public static final int MSG_FINISH_RESULT = 1;

        AnrHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                PendingEntry entry;
                // Removal under the lock settles the race with finishPending: whichever side
                // removes the entry first finishes the result.
                synchronized (StaticReceiverManager.this.pendingReceivers) {
                    entry = StaticReceiverManager.this.pendingReceivers.remove((IBinder) message.obj);
                }
                if (entry != null) {
                    LogUtils.log("Broadcast timeout, cancel to dispatch it.");
                    entry.result.finish();
                }
            } else if (message.what == 1) {
                StaticReceiverManager.this.finishResult((PendingResult) message.obj);
            }
        }
    }

    /**
     * It does not override handleMessage; it only supplies the looper that
     * StaticReceiver.onReceive runs on.
     */
    static final class BroadcastHandler extends Handler {
        BroadcastHandler(Looper looper) {
            super(looper);
        }
    }

    /**
     * Pairs a hosted receiver's ActivityInfo with the PendingResult awaiting completion; only
     * result is read here.
     */
    static final class PendingEntry {
        ActivityInfo info;
        PendingResult result;

        PendingEntry(ActivityInfo activityInfo, PendingResult pendingResult) {
            this.info = activityInfo;
            this.result = pendingResult;
        }
    }
}
