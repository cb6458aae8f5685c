/*
 * A nearly invisible 2x2 activity that runs runtime permission requests one at a time on behalf of
 * callers who pass an IPC result callback. launch puts the permission array and the callback
 * binder into an explicit intent. onCreate and onNewIntent turn each intent into a
 * PendingPermissionRequest in a concurrent queue, and onCreate submits a PermissionQueueTask to a
 * single-thread executor. processQueue shows one system dialog at a time and blocks on a
 * ConditionVariable until dispatchResult answers the matching entry and opens it. When the
 * activity stops, or an intent lacks a callback, drainQueue answers every leftover request with
 * the current grant states and finishes.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import ipc.IRequestPermissionsResult;

import o.ThreadPoolUtils;
import o.PermissionQueueTask;
import o.PermissionResultRecorder;
import o.BundleBinderUtils;
import o.HostEnvironment;

public class RequestPermissionsActivity extends Activity {

    /**
     * Passed to every system request and reported to callbacks, including those answered by
     * drainQueue.
     */
    private static final int REQUEST_CODE = 666;
    /**
     * One worker thread, so only one queue loop runs; drainQueue shuts it down, and onCreate then
     * skips starting the loop.
     */
    private final ExecutorService executor = ThreadPoolUtils.newSingleThreadPool();

    /**
     * Concurrent because entries are offered and removed on the UI thread while the worker peeks
     * them.
     */
    private final Queue<PendingPermissionRequest> pendingRequests = new ConcurrentLinkedQueue<>();
    /**
     * The worker closes it before each dialog, and dispatchResult or drainQueue opens it, so the
     * next request waits for the previous result.
     */
    private final ConditionVariable gate = new ConditionVariable();

    /**
     * Set only when the loop empties the queue itself, letting the later onStop call to drainQueue
     * return without work.
     */
    private boolean dialogShown = false;

    public static void start(Context context, String[] permissions, IRequestPermissionsResult callback) {
        HostEnvironment.setDefaultImpl().post(() -> launch(permissions, callback, context));
    }

    private static void launch(String[] permissions, IRequestPermissionsResult callback, Context context) {
        Intent intent = new Intent();
        // Explicit component in the host package; FLAG_ACTIVITY_NEW_TASK is needed because context
        // may not be an Activity.
        intent.setClassName(HostEnvironment.getHostPackageName(), RequestPermissionsActivity.class.getName());
        intent.putExtra("permissions", permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // handleIntent reads the binder back under the same "callback" key.
        BundleBinderUtils.putBinderInIntent(intent, "callback", callback.asBinder());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No open animation for the invisible window; finish does the same on close.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setLayout(2, 2);
        window.setGravity(8388691);
        handleIntent(getIntent());

        // The executor is already shut down if handleIntent failed and drained the queue.
        if (!this.executor.isShutdown()) {
            runRequest();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later intents are only queued; a loop that is already running picks them up.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            if (intent == null) {
                throw new NullPointerException("request permissions: intent is null");
            }
            String[] permissions = intent.getStringArrayExtra("permissions");
            // A missing array becomes an empty request rather than an error.
            if (permissions == null) {
                permissions = new String[0];
            }
            IBinder binder = BundleBinderUtils.getBinderFromIntent(intent, "callback");
            // The thrown exception reaches the catch, which drains the whole queue, so requests
            // queued earlier are also answered and the activity finishes.
            if (binder == null) {
                throw new NullPointerException("request permissions: binder or permissions is null");
            }
            IRequestPermissionsResult callback = IRequestPermissionsResult.Stub.asInterface(binder);
            PendingPermissionRequest taskDescription = new PendingPermissionRequest(permissions, callback);
            this.pendingRequests.offer(taskDescription);
            LogUtils.printDebug("request permissions add queue: " + binder + " -> " + taskDescription);
        } catch (Exception e) {
            LogUtils.printWarning(e);
            drainQueue();
        }
    }

    private void runRequest() {
        executor.execute(new PermissionQueueTask(this));
    }

    // 在后台线程逐个处理请求，每次等待结果回调后再处理下一个
    private void processQueue() {
        while (true) {
            // Polls every millisecond while the queue is empty.
            SystemClock.sleep(1L);
            if (this.pendingRequests.isEmpty()) {
                continue;
            }
            try {
                // peek, not poll: the entry stays queued until dispatchResult removes it, so
                // drainQueue can still answer it if the activity stops mid-dialog.
                PendingPermissionRequest taskDescription = this.pendingRequests.peek();
                if (taskDescription != null) {
                    // Closing before posting makes block wait for this result; if the result
                    // arrives first, the gate is already open and block returns at once.
                    this.gate.close();
                    runOnUiThread(() -> requestPermissions(taskDescription));
                    LogUtils.printDebug("request permissions: " + taskDescription.summary);
                    this.gate.block();
                }
            } catch (Exception e) {
                LogUtils.printError(e);
            }
            // The queue emptied after a result, so the activity finishes on the UI thread and
            // return ends the worker loop.
            if (this.pendingRequests.isEmpty()) {
                this.dialogShown = true;
                runOnUiThread(this::finishNow);
                return;
            }
        }
    }

    private void requestPermissions(PendingPermissionRequest taskDescription) {
        requestPermissions(taskDescription.permissions, REQUEST_CODE);
    }

    private void finishNow() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchResult(requestCode, permissions, grantResults);
    }

    private void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingPermissionRequest taskDescription = null;

        try {
            // Removes only the first entry whose list matches, e.g. of two queued [CAMERA]
            // requests, the older one.
            Iterator<PendingPermissionRequest> it = this.pendingRequests.iterator();
            while (it.hasNext()) {
                PendingPermissionRequest td = it.next();
                if (td.matches(permissions)) {
                    // 命中第一个匹配项：顺便移除
                    taskDescription = td;
                    it.remove();
                    break;
                }
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }

        // Runs even when nothing matched (deliverResult then returns), so the gate still opens and
        // the worker is never left blocked.
        deliverResult(taskDescription, requestCode, permissions, grantResults);

        this.gate.open();
    }

    private void deliverResult(PendingPermissionRequest taskDescription, int requestCode, String[] permissions, int[] grantResults) {
        if (taskDescription == null) {
            return;
        }

        PermissionResultRecorder.setDefaultImpl(permissions, grantResults);

        LogUtils.printDebug("request permissions: callback result requestCode = " + requestCode + " -> " + taskDescription.summary + " -> " + Arrays.toString(grantResults));
        // Every callback of the entry gets the same result; one that throws is logged and the rest
        // still run.
        for (int i = 0; i < taskDescription.callbacks.size(); i++) {
            try {
                taskDescription.callbacks.get(i).onResult(requestCode, permissions, grantResults);
            } catch (Exception e) {
                LogUtils.printError(e);
            }
        }
    }

    // 以当前授权状态回复所有未处理的请求，然后关闭页面
    private void drainQueue() {
        // Skips only when the loop itself finished with nothing left; otherwise it also runs on a
        // first call from handleIntent.
        if (this.dialogShown && this.pendingRequests.isEmpty()) {
            return;
        }
        try {
            // Stops new tasks but does not interrupt a running loop; the gate opening below
            // releases it.
            this.executor.shutdown();
        } catch (Exception ignore) {
            LogUtils.printError(ignore);
        }
        LogUtils.printDebug("request permissions: default -> " + this.pendingRequests.size());
        try {
            while (!this.pendingRequests.isEmpty()) {
                PendingPermissionRequest taskDescription = this.pendingRequests.poll();
                if (taskDescription != null) {
                    String[] strArr = taskDescription.permissions;
                    int[] iArr = new int[strArr.length];
                    int i = 0;
                    while (i < strArr.length) {
                        try {
                            // Reports the present grant state instead of asking; an exception
                            // counts as denied.
                            iArr[i] = checkSelfPermission(strArr[i]);
                        } catch (Exception e) {
                            iArr[i] = PackageManager.PERMISSION_DENIED;
                            LogUtils.printError(e);
                        }
                        i++;
                    }
                    deliverResult(taskDescription, REQUEST_CODE, strArr, iArr);
                }
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
        // Releases a worker still blocked on a dialog whose result will not arrive.
        this.gate.open();
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen before all results arrive answers the rest with current states.
        drainQueue();
    }

    @Deprecated
    private boolean shouldRequest(String[] permissions) {
        for (String permission : permissions) {
            LogUtils.printDebug("request permissions: permission -> " + checkSelfPermission(permission) + "----->" + shouldShowRequestPermissionRationale(permission));
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static forwarders that let other classes reach the private methods.
     */
    public static void runQueue(RequestPermissionsActivity activity) {
        activity.processQueue();
    }

    public static void finishRequest(RequestPermissionsActivity activity) {
        activity.finishNow();
    }

    public static void requestPermissionsFor(RequestPermissionsActivity activity, PendingPermissionRequest taskDescription) {
        activity.requestPermissions(taskDescription);
    }

    public static void launchActivity(String[] permissions, IRequestPermissionsResult callback, Context context) {
        launch(permissions, callback, context);
    }

    /**
     * One queued request: its permissions, the callbacks to notify, and summary, which is used for
     * matching and logging.
     */
    public static class PendingPermissionRequest {

        public List<IRequestPermissionsResult> callbacks;
        public String[] permissions;
        private final String summary;

        public PendingPermissionRequest(String[] permissions, IRequestPermissionsResult callback) {
            this.callbacks = new ArrayList<>();
            this.callbacks.add(callback);
            // A null array becomes empty, giving summary "[]".
            if (permissions == null) {
                permissions = new String[0];
            }
            this.permissions = permissions;
            this.summary = Arrays.toString(permissions);
        }

        // 按权限列表的字符串形式判断是否为同一请求
        public boolean matches(String[] permissions) {
            // Order-sensitive: ["a","b"] gives "[a, b]" and does not match ["b","a"].
            return this.summary.equals(Arrays.toString(permissions));
        }

        /**
         * Lets several callers share one entry; deliverResult notifies them all.
         */
        public void addCallback(IRequestPermissionsResult callback) {
            this.callbacks.add(callback);
        }

        @Override
        public String toString() {
            String str = "RequestPermissionInfo{permissions=" + this.summary + ", callbacks=" + this.callbacks + "}";
            return str;
        }
    }
}
