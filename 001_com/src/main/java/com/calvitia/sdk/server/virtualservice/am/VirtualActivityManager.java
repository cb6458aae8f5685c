package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.proxy.ComponentProxyStubs;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.LogUtils;
import core.UserIds;
import internal.StubNames;
import o.IVirtualActivityManager;
import o.HostEnvironment;
import o.VirtualClient;
import server.ServerServices;

/**
 * Server side of the "activity" service. A virtual app's activity is started as one of the host's
 * stub activities (ComponentProxyStubs) in the stub process given to the app, with the real intent
 * in its extras; the app process reports its activities back (activityCreated, …), which keeps the
 * running state, tasks and calling-activity answers here.
 */
public class VirtualActivityManager extends IVirtualActivityManager.Stub {
    public static final int START_SUCCESS = 0;
    public static final int START_NOT_RESOLVED = -1;
    public static final int START_NO_PROCESS = -2;

    private static VirtualActivityManager instance;

    /** The stub processes, by slot index; a free slot has no package. */
    private final ProcessSlot[] slots = new ProcessSlot[ComponentProxyStubs.SLOT_COUNT];
    private final Map<IBinder, ActivityRecord> activities = new LinkedHashMap<>();
    private final Map<IBinder, IntentSenderData> intentSenders = new HashMap<>();
    private final Map<String, Boolean> inactive = new HashMap<>();
    private int nextTaskId = 1;
    private long useCount;

    static final class ProcessSlot {
        final int index;
        String packageName;
        String processName;
        int uid;
        int pid;
        boolean bound;
        /** When initProcess last gave this slot out, by useCount. */
        long lastUsed;
        /** The app process's VirtualClient, from the stub provider's init reply. */
        IBinder client;

        ProcessSlot(int index) {
            this.index = index;
        }
    }

    static final class ActivityRecord {
        ActivityInfo info;
        Intent intent;
        String callingPackage;
        ComponentName caller;
        int taskId;
        int userId;
        boolean resumed;
        boolean finishing;
    }

    public static VirtualActivityManager get() {
        synchronized (VirtualActivityManager.class) {
            if (instance == null) {
                instance = new VirtualActivityManager();
            }
        }
        return instance;
    }

    VirtualActivityManager() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new ProcessSlot(i);
        }
    }

    private static VirtualPackageManager pm() {
        return VirtualPackageManager.get();
    }

    // ------------------------------------------------------------------ starting activities

    @Override
    public int startActivity(Intent intent, String resolvedType, IBinder resultTo, String resultWho, int requestCode,
                             Bundle options, int userId) {
        if (intent == null) {
            return START_NOT_RESOLVED;
        }
        ActivityInfo info = resolveActivityInfo(intent, 0, userId);
        if (info == null) {
            LogUtils.logWarning("no virtual activity for " + intent);
            return START_NOT_RESOLVED;
        }
        int slot = initProcess(info.packageName, info.processName);
        if (slot < 0) {
            return START_NO_PROCESS;
        }
        Intent target = new Intent(intent).setComponent(new ComponentName(info.packageName, info.name));
        Intent stub = new Intent();
        stub.setClassName(HostEnvironment.getHostPackageName(), ComponentProxyStubs.activityClassName(slot, info));
        stub.putExtra("_calvitia_intent_", target);
        stub.putExtra("_calvitia_target_pkg_", info.packageName);
        stub.putExtra("_calvitia_user_id_", userId);
        if (resultTo != null) {
            Bundle caller = new Bundle();
            caller.putBinder("_calvitia_caller_act_", resultTo);
            stub.putExtras(caller);
            stub.putExtra("_calvitia_request_code_", requestCode);
        }
        if (options != null) {
            stub.putExtra("_calvitia_options_", options);
        }
        stub.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP));
        try {
            HostEnvironment.getContext().startActivity(stub);
            return START_SUCCESS;
        } catch (Exception e) {
            LogUtils.logError("start stub activity failed: " + e);
            return START_NO_PROCESS;
        }
    }

    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options,
                               String callingPackage, int userId) {
        int result = START_NOT_RESOLVED;
        if (intents != null) {
            for (int i = 0; i < intents.length; i++) {
                String type = resolvedTypes != null && i < resolvedTypes.length ? resolvedTypes[i] : null;
                result = startActivity(intents[i], type, null, null, -1, options, userId);
                if (result != START_SUCCESS) {
                    break;
                }
            }
        }
        return result;
    }

    @Override
    public boolean startActivityIntentSender(IBinder caller, Intent intent, IBinder resolvedType, String resultTo,
                                             int resultCode, Bundle options, int fillInIntent, int userId) {
        IntentSenderData sender = getIntentSender(caller);
        Intent base = sender != null ? sender.intent : intent;
        if (base == null) {
            return false;
        }
        Intent merged = new Intent(base);
        if (sender != null && intent != null) {
            merged.fillIn(intent, fillInIntent);
        }
        return startActivity(merged, null, resolvedType, resultTo, resultCode, options, userId) == START_SUCCESS;
    }

    @Override
    public void startActivityFromHistory(Intent intent) {
        if (intent != null) {
            startActivity(intent, null, null, null, -1, null, UserIds.currentUserId());
        }
    }

    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        if (intent.getComponent() != null) {
            return pm().getActivityInfo(intent.getComponent(), flags, userId);
        }
        ResolveInfo resolved = pm().resolveIntent(intent, intent.getType(), flags, userId);
        return resolved == null ? null : resolved.activityInfo;
    }

    /** Hands a result to the activity the token names, through its stub process. */
    @Override
    public void sendResult(IBinder token, String who, int requestCode, int resultCode, Intent data) {
        ActivityRecord record;
        synchronized (activities) {
            record = activities.get(token);
        }
        if (record == null || record.info == null) {
            return;
        }
        Intent result = new Intent(data == null ? new Intent() : data);
        result.putExtra("_calvitia_request_code_", requestCode);
        sendBroadcastToApp(result.setPackage(record.info.packageName));
    }

    @Override
    public boolean finishActivity(IBinder token, int resultCode, Intent data) {
        synchronized (activities) {
            ActivityRecord record = activities.get(token);
            if (record == null) {
                return false;
            }
            record.finishing = true;
            return true;
        }
    }

    // ------------------------------------------------------------------ processes

    /**
     * The slot of the stub process for this package's process: the one it already has, else a
     * free one, else the least recently used one is taken over after its process is killed.
     */
    @Override
    public int initProcess(String packageName, String processName) {
        if (packageName == null || !pm().isPackageInstalled(packageName)) {
            return -1;
        }
        String name = TextUtils.isEmpty(processName) ? packageName : processName;
        ProcessSlot chosen;
        synchronized (slots) {
            int found = queryStubIdByPkgNameAndProcessName(packageName, name);
            if (found >= 0) {
                slots[found].lastUsed = ++useCount;
                return found;
            }
            chosen = null;
            for (ProcessSlot slot : slots) {
                if (slot.packageName == null) {
                    chosen = slot;
                    break;
                }
            }
            if (chosen == null) {
                for (ProcessSlot slot : slots) {
                    if (chosen == null || slot.lastUsed < chosen.lastUsed) {
                        chosen = slot;
                    }
                }
                stop(chosen);
            }
            chosen.lastUsed = ++useCount;
            chosen.packageName = packageName;
            chosen.processName = name;
            chosen.uid = pm().getPackageUid(packageName, 0, UserIds.currentUserId());
            chosen.bound = false;
        }
        bindStubProcess(chosen);
        return chosen.index;
    }

    /**
     * Gives the stub process its app: the slot's stub provider runs in that process and takes the
     * package, process and uid, and the server's binder for the app's service calls.
     */
    private void bindStubProcess(ProcessSlot slot) {
        Bundle extras = new Bundle();
        extras.putString("package_name", slot.packageName);
        extras.putString("process_name", slot.processName);
        extras.putInt("uid", slot.uid);
        extras.putBinder("server", ServerServices.get());
        try {
            Context context = HostEnvironment.getContext();
            Uri uri = Uri.parse("content://" + StubNames.bind(slot.index, slot.packageName));
            Bundle reply = context.getContentResolver().call(uri, "_stub_init_process_", null, extras);
            if (reply != null) {
                slot.pid = reply.getInt("pid");
                slot.client = reply.getBinder("client");
            }
        } catch (Exception e) {
            LogUtils.logError("init stub process " + slot.index + " for " + slot.packageName + " failed: " + e);
        }
    }

    @Override
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.packageName, packageName)
                        && (processName == null || TextUtils.equals(slot.processName, processName))) {
                    return slot.index;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean bindProcess(String hostPackage, String processName, String packageName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.packageName, packageName) && TextUtils.equals(slot.processName, processName)) {
                    slot.bound = true;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onApplicationBinded(String packageName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.packageName, packageName)) {
                    slot.bound = true;
                }
            }
        }
    }

    private void stop(ProcessSlot slot) {
        if (slot.pid > 0 && slot.pid != Process.myPid()) {
            Process.killProcess(slot.pid);
        }
        String packageName = slot.packageName;
        slot.packageName = null;
        slot.processName = null;
        slot.pid = 0;
        slot.bound = false;
        slot.client = null;
        synchronized (activities) {
            activities.values().removeIf(record -> record.info != null && TextUtils.equals(record.info.packageName, packageName));
        }
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean includeCurrent) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.packageName, packageName) && (slot.bound || includeCurrent)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isActivityRunning(String packageName) {
        synchronized (activities) {
            for (ActivityRecord record : activities.values()) {
                if (!record.finishing && record.info != null && TextUtils.equals(record.info.packageName, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Brings the package's top activity to the front by starting it again in its task. */
    @Override
    public void frontActivity(String packageName) {
        ActivityRecord top = null;
        synchronized (activities) {
            for (ActivityRecord record : activities.values()) {
                if (!record.finishing && record.info != null && TextUtils.equals(record.info.packageName, packageName)) {
                    top = record;
                }
            }
        }
        if (top != null) {
            Intent intent = new Intent(top.intent).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent, null, null, null, -1, null, top.userId);
        } else {
            Intent launch = pm().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                startActivity(launch, null, null, null, -1, null, UserIds.currentUserId());
            }
        }
    }

    @Override
    public void forceStopPackage(String packageName, int userId) {
        killApplication(packageName);
    }

    @Override
    public void killApplication(String packageName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.packageName, packageName)) {
                    stop(slot);
                }
            }
        }
    }

    @Override
    public void killProcess(String processName) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (TextUtils.equals(slot.processName, processName)) {
                    stop(slot);
                }
            }
        }
    }

    @Override
    public List<String> getRunningPackageNames() {
        List<String> out = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (slot.packageName != null && !out.contains(slot.packageName)) {
                    out.add(slot.packageName);
                }
            }
        }
        return out;
    }

    @Override
    public List<String> getRunningProcessNames() {
        List<String> out = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (slot.processName != null) {
                    out.add(slot.processName);
                }
            }
        }
        return out;
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> out = new ArrayList<>();
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (slot.packageName != null) {
                    out.add(processInfo(slot));
                }
            }
        }
        return out;
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        ProcessSlot slot = slotForPid(pid);
        return slot == null ? null : processInfo(slot);
    }

    private static ActivityManager.RunningAppProcessInfo processInfo(ProcessSlot slot) {
        ActivityManager.RunningAppProcessInfo info =
                new ActivityManager.RunningAppProcessInfo(slot.processName, slot.pid, new String[]{slot.packageName});
        info.uid = slot.uid;
        return info;
    }

    private ProcessSlot slotForPid(int pid) {
        synchronized (slots) {
            for (ProcessSlot slot : slots) {
                if (slot.packageName != null && slot.pid == pid && pid > 0) {
                    return slot;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isAppPid(int pid) {
        return slotForPid(pid) != null;
    }

    @Override
    public int getUidByPid(int pid) {
        ProcessSlot slot = slotForPid(pid);
        return slot == null ? -1 : slot.uid;
    }

    @Override
    public List<String> getProcessPkgList(int pid) {
        List<String> out = new ArrayList<>();
        ProcessSlot slot = slotForPid(pid);
        if (slot != null) {
            out.add(slot.packageName);
        }
        return out;
    }

    @Override
    public String getAppProcessName(int pid) {
        ProcessSlot slot = slotForPid(pid);
        return slot == null ? null : slot.processName;
    }

    // ------------------------------------------------------------------ activity records

    @Override
    public void activityCreated(IBinder token, IBinder activityToken, int userId) {
        if (token == null) {
            return;
        }
        ActivityRecord record = new ActivityRecord();
        record.userId = userId;
        synchronized (activities) {
            ActivityRecord previous = activities.get(activityToken);
            record.taskId = previous != null ? previous.taskId : nextTaskId++;
            activities.put(token, record);
        }
    }

    /**
     * The app process reports which real activity a stub is showing; until then the record has no
     * info and counts for nothing.
     */
    public void attachActivity(IBinder token, Intent intent, ActivityInfo info, String callingPackage, ComponentName caller) {
        synchronized (activities) {
            ActivityRecord record = activities.get(token);
            if (record != null) {
                record.intent = intent;
                record.info = info;
                record.callingPackage = callingPackage;
                record.caller = caller;
            }
        }
    }

    @Override
    public void activityResumed(IBinder token) {
        synchronized (activities) {
            for (Map.Entry<IBinder, ActivityRecord> entry : activities.entrySet()) {
                entry.getValue().resumed = entry.getKey() == token;
            }
        }
    }

    @Override
    public void activityFinish(IBinder token) {
        finishActivity(token, 0, null);
    }

    @Override
    public void activityDestroyed(IBinder token) {
        synchronized (activities) {
            activities.remove(token);
        }
    }

    @Override
    public boolean finishActivityAffinity(IBinder token) {
        synchronized (activities) {
            ActivityRecord record = activities.get(token);
            if (record == null) {
                return false;
            }
            for (ActivityRecord other : activities.values()) {
                if (other.taskId == record.taskId) {
                    other.finishing = true;
                }
            }
            return true;
        }
    }

    private ActivityRecord record(IBinder token) {
        synchronized (activities) {
            ActivityRecord record = activities.get(token);
            return record == null || record.info == null ? null : record;
        }
    }

    @Override
    public String getCallingPackage(IBinder token) {
        ActivityRecord record = record(token);
        return record == null ? null : record.callingPackage;
    }

    @Override
    public ComponentName getCallingActivity(IBinder token, String originTask) {
        ActivityRecord record = record(token);
        return record == null ? null : record.caller;
    }

    @Override
    public ComponentName getActivityClassForToken(IBinder token) {
        ActivityRecord record = record(token);
        return record == null ? null : new ComponentName(record.info.packageName, record.info.name);
    }

    @Override
    public ActivityInfo getActivityInfoForToken(IBinder token) {
        ActivityRecord record = record(token);
        return record == null ? null : record.info;
    }

    @Override
    public String getPackageForToken(IBinder token) {
        ActivityRecord record = record(token);
        return record == null ? null : record.info.packageName;
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) {
        ActivityRecord root = null;
        ActivityRecord top = null;
        synchronized (activities) {
            for (ActivityRecord record : activities.values()) {
                if (record.taskId == taskId && record.info != null) {
                    if (root == null) {
                        root = record;
                    }
                    top = record;
                }
            }
        }
        if (root == null) {
            return null;
        }
        return new AppTaskInfo(taskId, root.intent, new ComponentName(root.info.packageName, root.info.name),
                new ComponentName(top.info.packageName, top.info.name));
    }

    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        List<Integer> taskIds = new ArrayList<>();
        synchronized (activities) {
            for (ActivityRecord record : activities.values()) {
                if (record.info != null && TextUtils.equals(record.info.packageName, packageName)
                        && !taskIds.contains(record.taskId)) {
                    taskIds.add(record.taskId);
                }
            }
        }
        List<AppTaskInfo> out = new ArrayList<>();
        for (int taskId : taskIds) {
            out.add(getTaskInfo(taskId));
        }
        return out;
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> out = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        List<ActivityRecord> records;
        synchronized (activities) {
            records = new ArrayList<>(activities.values());
        }
        for (int i = records.size() - 1; i >= 0 && out.size() < maxNum; i--) {
            ActivityRecord record = records.get(i);
            if (record.info == null || seen.contains(record.taskId)) {
                continue;
            }
            seen.add(record.taskId);
            AppTaskInfo task = getTaskInfo(record.taskId);
            ActivityManager.RunningTaskInfo info = new ActivityManager.RunningTaskInfo();
            info.taskId = task.taskId;
            info.baseActivity = task.rootComponent;
            info.topActivity = task.topComponent;
            info.baseIntent = task.intent;
            out.add(info);
        }
        return out;
    }

    // ------------------------------------------------------------------ services, senders, broadcasts

    @Override
    public List<RunningServiceInfoEx> getServices(String packageName, int type, int userId) {
        return new ArrayList<>();
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        return new ArrayList<>();
    }

    @Override
    public void addOrUpdateIntentSender(IntentSenderData data, int userId) {
        if (data != null && data.token != null) {
            synchronized (intentSenders) {
                intentSenders.put(data.token, data);
            }
        }
    }

    @Override
    public void removeIntentSender(IBinder token) {
        synchronized (intentSenders) {
            intentSenders.remove(token);
        }
    }

    @Override
    public IntentSenderData getIntentSender(IBinder token) {
        synchronized (intentSenders) {
            return token == null ? null : intentSenders.get(token);
        }
    }

    /** Providers of a virtual app run in its own process, which hands out their clients itself. */
    @Override
    public IBinder acquireProviderClient(int userId, ProviderInfo info) {
        int slot = info == null ? -1 : initProcess(info.packageName, info.processName);
        VirtualClient client = slot < 0 ? null : VirtualClient.Stub.asInterface(slots[slot].client);
        try {
            return client == null ? null : client.acquireProviderClient(info);
        } catch (RemoteException e) {
            LogUtils.logError("acquire provider " + info.authority + " failed: " + e);
            return null;
        }
    }

    @Override
    public boolean broadcastFinish(IBinder token) {
        return token != null;
    }

    /** Sends the intent to the virtual apps' receivers through the engine's broadcast service. */
    @Override
    public void sendBroadcast(Intent intent) {
        sendBroadcastToApp(intent);
    }

    @Override
    public void sendBroadcastToApp(Intent intent) {
        if (intent == null) {
            return;
        }
        IBinder binder = ServerServices.get().getServiceBinder("user_service_broadcast");
        if (binder == null) {
            LogUtils.logWarning("no broadcast service for " + intent);
            return;
        }
        try {
            android.os.Parcel data = android.os.Parcel.obtain();
            android.os.Parcel reply = android.os.Parcel.obtain();
            try {
                // BroadcastManager.sendBroadcast(intent, ordered=false): transaction 3.
                data.writeInterfaceToken("com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager");
                data.writeInt(1);
                intent.writeToParcel(data, 0);
                data.writeInt(0);
                binder.transact(3, data, reply, 0);
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Exception e) {
            LogUtils.logError("send broadcast failed: " + e);
        }
    }

    @Override
    public void registerReceiver(String packageName, String permission, IIntentReceiver receiver, IntentFilter filter,
                                 int userId, int flags) {
        LogUtils.logInfo("receiver of " + packageName + " registered in its own process");
    }

    @Override
    public void unregisterReceiver(IIntentReceiver receiver) {
    }

    @Override
    public void setAppInactive(String packageName, boolean inactive, int userId) {
        synchronized (this.inactive) {
            this.inactive.put(userId + "/" + packageName, inactive);
        }
    }

    @Override
    public boolean isAppInactive(String packageName, int userId) {
        synchronized (inactive) {
            Boolean value = inactive.get(userId + "/" + packageName);
            return value != null && value;
        }
    }

    @Override
    public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer,
                                            int userId) {
        if (!pm().isPackageInstalled(packageName)) {
            return false;
        }
        killApplication(packageName);
        pm().clearApplicationUserData(packageName, observer, userId);
        return true;
    }

    @Override
    public boolean startInstrumentation(ComponentName name, String profileFile, int flags, Bundle args,
                                        IInstrumentationWatcher watcher, IUiAutomationConnection connection,
                                        int userId, String abiOverride) {
        if (name == null || pm().getInstrumentationInfo(name, 0) == null) {
            return false;
        }
        return initProcess(name.getPackageName(), null) >= 0;
    }
}
