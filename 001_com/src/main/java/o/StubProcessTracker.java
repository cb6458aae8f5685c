package o;

import common.LogUtils;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Tracks processes started in stub slots. sources maps pid to a running record and pendingStarts
 * maps stub id to a record being started or preheated. The sources lock guards both maps;
 * listeners has its own lock.
 */
public class StubProcessTracker {
    private final SparseArray<MemoryMappedFileDataSource> pendingStarts;
    private final SparseArray<MemoryMappedFileDataSource> sources;
    private final Handler handler;
    private final List<ProtoUtils> listeners;

    public StubProcessTracker() {

        this.sources = new SparseArray();
        this.listeners = new ArrayList();
        this.pendingStarts = new SparseArray();
        // Preheat work is posted to this single thread, so stub processes are forked one at a time
        // and never on the caller's thread.
        HandlerThread handlerThread = new HandlerThread("preheat-process-thread");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }

    public static void runPreheat(StubProcessTracker x509CertificateImpl, String referrer) {
        x509CertificateImpl.preheatProcesses(referrer);
    }

    public static void removePendingStart(StubProcessTracker x509CertificateImpl, MemoryMappedFileDataSource startRecord) {
        x509CertificateImpl.removePending(startRecord);
    }

    void addListener(ProtoUtils listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    void removeListener(ProtoUtils listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    /**
     * Listeners are copied under the lock and called outside it, so a listener can add or remove
     * listeners without deadlock. One failing listener is logged and the rest still run.
     */
    void notifyProcessDied(MemoryMappedFileDataSource startRecord) {
        try {
            List<ProtoUtils> arrayList;
            synchronized (this.listeners) {
                arrayList = new ArrayList<>(this.listeners);
            }
            Iterator<ProtoUtils> it = arrayList.iterator();
            while (it.hasNext()) {
                ProtoUtils next = it.next();
                try {
                    next.onProcessDied(startRecord);
                } catch (Exception e) {
                    LogUtils.logError("notify process died, " + startRecord + ", " + e.getMessage());
                }
            }
        } catch (Exception e2) {
            LogUtils.logError("notify process died, " + startRecord, e2);
        }
    }

    /**
     * Returns the running record for processName, or starts one. A stubId of -1 lets this pick a
     * slot and waits on a concurrent start of the same name. A given stubId pins the slot. With
     * newRecord set, a fresh pending record is made for that slot without looking for a running
     * process.
     */
    MemoryMappedFileDataSource startProcess(String packageName, String processName, int stubId, boolean newRecord) throws Exception {
        PackageSettingEx packageSettings = ViewGroupOverlay.getDefault().getPackageSetting(packageName);
        if (packageSettings == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }
        String referrer = ViewGroupOverlay.getDefault().getReferrer(packageName);
        if (ViewGroupOverlay.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }
        MemoryMappedFileDataSource startRecord;
        if (stubId == -1) {
            boolean waited = false;
            boolean waitRet = false;
            // Runs at most twice. If another caller is starting this name, the loop waits once and
            // then re-checks. Seeing a pending start for the name a second time is an error.
            while (true) {
                MemoryMappedFileDataSource pending;
                synchronized (this.sources) {
                    MemoryMappedFileDataSource existing = findProcessByName(processName);
                    if (existing != null) {
                        return existing;
                    }
                    pending = findPending(processName);
                    if (pending == null) {
                        // A preheated process is preferred, but it is only found for the host
                        // referrer. Otherwise a new slot is reserved.
                        startRecord = findProcess(referrer, processName);
                        if (startRecord == null) {
                            startRecord = newPendingProcess(processName);
                        }
                        break;
                    }
                }
                if (waited) {
                    long startTime = pending.getStartTime();
                    Pair.logError("ProcessList", "process [" + processName + "] bind wait error waitRet: " + waitRet + " elapsedTime " + startTime + " starting: " + pending, null);
                    throw new java.lang.UnsupportedOperationException("process [" + processName + "] bind wait error waitRet: " + waitRet + " starting: " + String.valueOf(pending) + "  startTime: " + startTime);
                }
                // the same process is already being started, wait for it once
                LogUtils.logWarn("ProcessList wait bindProcess: " + processName);
                waitRet = pending.waitForStart();
                waited = true;
            }
        } else {
            synchronized (this.sources) {
                if (newRecord) {
                    // put replaces any pending record already held for this stub id.
                    startRecord = findPendingByStubId(processName, stubId);
                } else {
                    MemoryMappedFileDataSource existing = findProcessByName(processName);
                    if (existing != null) {
                        // A running process with this name in a different slot cannot be moved.
                        if (existing.stubId != stubId) {
                            throw new InvalidParameterException("process [" + processName + "]  already exists");
                        }
                        return existing;
                    }
                    startRecord = findProcess(referrer, processName, stubId);
                    if (startRecord == null) {
                        if (isStubIdFree(stubId)) {
                            startRecord = findPendingByStubId(processName, stubId);
                        } else {
                            throw new InvalidParameterException("process [" + processName + "] bind fail stubId [" + stubId + "] is not free ");
                        }
                    }
                }
            }
        }
        // When no stub id from 1 to 99 is free, findPendingByStubId returns a record with stub id
        // -1 that is not held in pendingStarts.
        if (startRecord.isInvalid()) {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        }
        return launchProcess(startRecord, packageName, processName, packageSettings.appId);
    }

    private MemoryMappedFileDataSource findPending(String processName) {
        for (int i = 0; i < this.pendingStarts.size(); i++) {
            MemoryMappedFileDataSource pending = this.pendingStarts.valueAt(i);
            if (TextUtils.equals(processName, pending.processName)) {
                return pending;
            }
        }
        return null;
    }

    /**
     * Any failure is logged and turned into null, which launchProcess treats as a failed start.
     */
    private Bundle callProvider(int stubId, String referrer, String method, Bundle bundle) {
        try {
            return callProviderInternal(stubId, referrer, method, bundle);
        } catch (Throwable th) {
            String string = bundle != null ? bundle.getString("process_name") : "unknow process";
            Pair.logError("ProcessList", "processName [" + string + "] referrer [" + referrer + "] call provider error", th);
            LogUtils.logException(th);
            return null;
        }
    }

    private Bundle callProviderInternal(int stubId, String referrer, String method, Bundle bundle) throws Exception {
        // Each slot has its own provider authority: the referrer, the fixed stub suffix, then the
        // formatted stub id. Calling that provider is what brings the stub process up.
        String str = referrer + ".calvitia.stub.provider" + StubComponentNames.formatStubId(stubId);
        Uri build = new Uri.Builder().scheme("content").authority(str).build();
        try {
            return HostEnvironment.getContext().getContentResolver().call(build, method, null, bundle);
        } catch (IllegalArgumentException e) {
            UidHealthStats b = ServiceWorkerController.getHostService();
            if (b == null) {
                throw e;
            }
            LogUtils.logWarn(e.getMessage() + ", request main process to start process again");
            return b.callContentProvider(build.toString(), method, null, bundle);
        }
    }

    private MemoryMappedFileDataSource findProcess(String referrer, String processName) {
        return findProcess(referrer, processName, -1);
    }

    /**
     * Claims a preheated record by giving it processName. A stubId of -1 takes any preheated
     * record; otherwise only the one in that slot is taken. Errors yield null, so the caller falls
     * back to a new slot.
     */
    private MemoryMappedFileDataSource findProcess(String referrer, String processName, int stubId) {
        try {
            // only processes started for the host package can be reused
            if (!TextUtils.equals(HostEnvironment.getHostPackageName(), referrer)) {
                return null;
            }
            MemoryMappedFileDataSource startRecord;
            if (stubId == -1) {
                startRecord = findFreeProcess();
            } else {
                startRecord = findProcessByStubId(stubId);
            }
            if (startRecord == null) {
                return null;
            }
            startRecord.setProcessName(processName);
            return startRecord;
        } catch (Exception e) {
            LogUtils.logException(e);
            return null;
        }
    }

    private MemoryMappedFileDataSource findProcessByStubId(int stubId) {
        MemoryMappedFileDataSource pending = this.pendingStarts.get(stubId);
        if (pending == null) {
            return null;
        }
        if (pending.isPreheated()) {
            return pending;
        }
        return null;
    }

    private MemoryMappedFileDataSource findFreeProcess() {
        for (int i = 0; i < this.pendingStarts.size(); i++) {
            MemoryMappedFileDataSource valueAt = this.pendingStarts.valueAt(i);
            if (valueAt.isPreheated()) {
                return valueAt;
            }
        }
        return null;
    }

    /**
     * Initialises the stub process through its provider and registers it under the returned pid.
     * The state moves from 2 to 7 as each step passes, so a record's state shows how far a start
     * got.
     */
    private MemoryMappedFileDataSource launchProcess(MemoryMappedFileDataSource startRecord, String packageName, String processName, int uid) throws Exception {
        try {
            String referrer = ViewGroupOverlay.getDefault().getReferrer(packageName);
            PackageInfo packageInfo2 = ViewGroupOverlay.getDefault().getPackageInfo(packageName, 0);
            if (packageInfo2 == null) {
                throw new NullPointerException("[" + packageName + "] not Installed");
            }
            Bundle bundle = new Bundle();
            bundle.putString("package_name", packageName);
            bundle.putString("process_name", processName);
            bundle.putInt("stub_id", startRecord.stubId);
            bundle.putInt("uid", uid);
            bundle.putString("referrer", referrer);
            bundle.putParcelable("package_info", packageInfo2);
            bundle.putLong("version_code", packageInfo2.versionCode);
            bundle.putString("version_name", packageInfo2.versionName);
            long uptimeMillis = SystemClock.uptimeMillis();
            startRecord.setState(2);
            LogUtils.logInfo("ProcessList bindProcessLocked [" + processName + "] stubId = " + startRecord.stubId + ", referrer = " + referrer);
            Bundle callProvider2 = callProvider(startRecord.stubId, referrer, "_stub_init_process_", bundle);
            startRecord.setState(3);
            LogUtils.logInfo("ProcessList bindProcessLocked [" + processName + "] stubId = " + startRecord.stubId + ", referrer = " + referrer + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms, " + TextClassificationContext.toLogString((Object) callProvider2));
            if (callProvider2 == null) {
                throw new java.lang.UnsupportedOperationException("prepare host process failed [" + processName + "] result = null");
            }
            // getInt yields 0 when "pid" is absent, and killProcess refuses 0, so no signal goes
            // to pid 0.
            int i = callProvider2.getInt("pid");
            IBinder binder = callProvider2.getBinder("client");
            OnObbStateChangeListener asInterface = OnObbStateChangeListener.Application.asInterface(binder);
            if (asInterface == null) {
                killProcess(i);
                throw new java.lang.UnsupportedOperationException("prepare host process failed [" + processName + "] appThread = null");
            }
            try {
                // A failed link only loses the death callback; the process is still registered.
                binder.linkToDeath(new ProcessDeathListener(this, binder, startRecord), 0);
            } catch (RemoteException e) {
                LogUtils.logError(e);
            }
            startRecord.attach(packageInfo2.applicationInfo, uid, i, asInterface);
            startRecord.setState(4);
            // This can block the thread until the user answers the permission request. It happens
            // before the record is added to sources.
            requestRuntimePermissions(startRecord);
            startRecord.setState(5);
            addSource(startRecord);
            startRecord.setState(6);
            LogUtils.logInfo("start process " + startRecord);
        } finally {
            synchronized (this.sources) {
                this.pendingStarts.remove(startRecord.stubId);
            }
            startRecord.setState(7);
            LogUtils.logInfo("ProcessList remove PendingStarts [" + processName + "] stubId = " + startRecord.stubId);
            startRecord.notifyWaiters();
        }
        // Reached only after a successful start. It refills the preheat pool that this launch may
        // have used.
        preheat(ViewGroupOverlay.getDefault().getReferrer(packageName));
        return startRecord;
    }

    private int countPreheated() {
        synchronized (this.sources) {
            int i2 = 0;
            for (int i = 0; i < this.pendingStarts.size(); i++) {
                if (this.pendingStarts.valueAt(i).isPreheated()) {
                    i2++;
                }
            }
            return i2;
        }
    }

    /**
     * Only the host package gets preheated processes, and an empty referrer counts as the host.
     * The forking itself runs later on the handler thread.
     */
    public void preheat(String referrer) {
        try {
            if (TextUtils.isEmpty(referrer)) {
                referrer = HostEnvironment.getHostPackageName();
            }
            if (!HostEnvironment.getHostPackageName().equals(referrer)) {
                return;
            }
            this.handler.post(new EncodedBuffer(this, referrer));
        } catch (Exception e) {
            LogUtils.logWarn("ProcessList preheat process failed", e);
        }
    }

    private void preheatProcesses(String str) {
        try {
            // A negative configured count acts as 0, which turns preheating off.
            int max = Math.max(0, StringBuilderPrinter.getDefault().getConfiguration().getMaxPreheatProcessCount());
            if (max != 0) {
                int countPreheated = countPreheated();
                if (countPreheated >= max) {
                    LogUtils.logWarn("ProcessList preheat process " + countPreheated + " >= " + max);
                    return;
                }
                // Only the shortfall is forked. For example, a max of 3 with 1 already preheated
                // forks 2.
                int i = max - countPreheated;
                LogUtils.logInfo("ProcessList preheat process forkCount = " + i + ", preheatProcessCount = " + countPreheated + ", maxPreheatCount = " + max);
                if (i > 0) {
                    while (true) {
                        // countPreheated is reused here to hold the count left after this pass.
                        countPreheated = i - 1;
                        if (i <= 0) {
                            break;
                        }
                        IBinder iBinder = null;
                        MemoryMappedFileDataSource pendingRecord = newPendingProcess((String) null);
                        // A record with no free stub id is skipped, but it still uses up one pass
                        // of the loop.
                        if (pendingRecord.isInvalid()) {
                            LogUtils.logWarn("ProcessList preheat process id unknown", new Object[0]);
                        } else {
                            LogUtils.logInfo("ProcessList _stub_preheat_process_ [" + str + "] stubId = " + pendingRecord.stubId + ", referrer = " + str);
                            try {
                                Bundle callProvider = callProviderInternal(pendingRecord.stubId, str, "_stub_preheat_process_", null);
                                if (callProvider != null) {
                                    iBinder = callProvider.getBinder("client");
                                }
                                if (iBinder != null) {
                                    // Death of a preheated process is reported through
                                    // ProtoParseException together with its pending record.
                                    iBinder.linkToDeath(new ProtoParseException(this, pendingRecord), 0);
                                    pendingRecord.setClient(OnObbStateChangeListener.Application.asInterface(iBinder));
                                }
                                LogUtils.logInfo("ProcessList preheat process, result = " + TextClassificationContext.toLogString((Object) callProvider));
                            } catch (Exception e) {
                                LogUtils.logError(e);
                                synchronized (this.sources) {
                                    this.pendingStarts.remove(pendingRecord.stubId);
                                }
                            }
                        }
                        i = countPreheated;
                    }
                }
            }
        } catch (Exception e2) {
            LogUtils.logWarn("ProcessList preheat process failed", e2);
        }
    }

    private void removePending(MemoryMappedFileDataSource startRecord) {
        synchronized (this.sources) {
            this.pendingStarts.remove(startRecord.stubId);
        }
    }

    /**
     * sources is keyed by pid, not by stub id.
     */
    MemoryMappedFileDataSource getSourceByPid(int pid) {
        MemoryMappedFileDataSource memoryMappedFileDataSource;
        synchronized (this.sources) {
            memoryMappedFileDataSource = (MemoryMappedFileDataSource) this.sources.get(pid);
        }
        return memoryMappedFileDataSource;
    }

    MemoryMappedFileDataSource findProcessByName(String processName) {
        synchronized (this.sources) {
            int i = 0;
            while (i < this.sources.size()) {
                MemoryMappedFileDataSource valueAt = this.sources.valueAt(i);
                if (valueAt.processName.equals(processName)) {
                    return valueAt;
                }
                i++;
            }
            return null;
        }
    }

    /**
     * A record can host more than one package, so the check goes through getPackageNames.
     */
    List<MemoryMappedFileDataSource> findProcessesByPackage(String packageName) {
        List arrayList = new ArrayList();
        synchronized (this.sources) {
            int i = 0;
            while (i < this.sources.size()) {
                MemoryMappedFileDataSource valueAt = this.sources.valueAt(i);
                if (valueAt.getPackageNames().contains(packageName)) {
                    arrayList.add(valueAt);
                }
                i++;
            }
        }
        return arrayList;
    }

    List<OnObbStateChangeListener> getListeners() {
        List arrayList = new ArrayList();
        try {
            synchronized (this.sources) {
                int i = 0;
                while (i < this.sources.size()) {
                    MemoryMappedFileDataSource valueAt = this.sources.valueAt(i);
                    if (valueAt.getClient() != null) {
                        arrayList.add(valueAt.getClient());
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return arrayList;
    }

    List<MemoryMappedFileDataSource> getAllSources() {
        List arrayList = new ArrayList();
        synchronized (this.sources) {
            for (int i = 0; i < this.sources.size(); i++) {
                arrayList.add(this.sources.valueAt(i));
            }
        }
        return arrayList;
    }

    /**
     * LinkedHashSet drops duplicate names while keeping map order. An entry that throws is logged
     * and skipped.
     */
    List<String> getPackageNames() {
        Collection linkedHashSet = new LinkedHashSet();
        synchronized (this.sources) {
            for (int i = 0; i < this.sources.size(); i++) {
                try {
                    linkedHashSet.add(this.sources.valueAt(i).applicationInfo.packageName);
                } catch (Exception e) {
                    LogUtils.logWarn("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList(linkedHashSet);
    }

    List<String> getProcessNames() {
        Collection linkedHashSet = new LinkedHashSet();
        synchronized (this.sources) {
            for (int i = 0; i < this.sources.size(); i++) {
                try {
                    linkedHashSet.add(this.sources.valueAt(i).processName);
                } catch (Exception e) {
                    LogUtils.logWarn("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList(linkedHashSet);
    }

    /**
     * The native pid-to-uid mapping changes under the same lock as the map, so the two stay in
     * step. removeSource clears the mapping with -1.
     */
    void addSource(MemoryMappedFileDataSource newStartRecord) {
        synchronized (this.sources) {
            this.sources.put(newStartRecord.getPid(), newStartRecord);
            Native.setPidSelfUid(newStartRecord.getPid(), newStartRecord.uid);
        }
    }

    void removeSource(int pid) {
        synchronized (this.sources) {
            Native.setPidSelfUid(pid, -1);
            this.sources.remove(pid);
        }
    }

    /**
     * Creates a record in state 1 and registers it in pendingStarts, replacing any record held for
     * that id. A stubId of -1 picks the lowest free id. If none is free, the returned record has
     * id -1 and is never stored.
     */
    private MemoryMappedFileDataSource findPendingByStubId(String processName, int stubId) {
        synchronized (this.sources) {
            if (stubId == -1) {
                stubId = nextStubId();
            }
            if (stubId != -1) {
                MemoryMappedFileDataSource startRecord;
                if (TextUtils.isEmpty(processName)) {
                    startRecord = new MemoryMappedFileDataSource(stubId);
                } else {
                    startRecord = new MemoryMappedFileDataSource(stubId, processName);
                }
                startRecord.setState(1);
                LogUtils.logInfo("ProcessList newProcessRecordLocked [" + processName + "] stubId = " + stubId);
                this.pendingStarts.put(stubId, startRecord);
                return startRecord;
            }
        }
        return new MemoryMappedFileDataSource(-1);
    }

    private MemoryMappedFileDataSource newPendingProcess(String processName) {
        return findPendingByStubId(processName, -1);
    }

    /**
     * Returns the lowest id from 1 to 99 that neither a running nor a pending record uses, or -1
     * when all 99 are taken. For example, running ids 1 and 2 plus pending id 3 give 4.
     */
    int nextStubId() {
        synchronized (this.sources) {
            int i = 1;
            List arrayList = new ArrayList();
            int i2 = 0;
            while (i2 < this.sources.size()) {
                arrayList.add(Integer.valueOf(this.sources.valueAt(i2).stubId));
                i2++;
            }
            while (i < 100) {
                if (!arrayList.contains(Integer.valueOf(i))) {
                    if (((MemoryMappedFileDataSource) this.pendingStarts.get(i)) == null) {
                        return i;
                    }
                }
                i++;
            }
            return -1;
        }
    }

    /**
     * An id is free only if no pending record holds it and no running record uses it.
     */
    boolean isStubIdFree(int stubId) {
        synchronized (this.sources) {
            if (((MemoryMappedFileDataSource) this.pendingStarts.get(stubId)) != null) {
                return false;
            }
            int i = 0;
            while (i < this.sources.size()) {
                if (stubId == this.sources.valueAt(i).stubId) {
                    return false;
                }
                i++;
            }
            return true;
        }
    }

    /**
     * The package-name check runs in both modes, so with byProcessName true a package match also
     * counts.
     */
    public boolean containsProcess(String processNameOrPackage, boolean byProcessName) {
        synchronized (this.sources) {
            int i = 0;
            while (i < this.sources.size()) {
                MemoryMappedFileDataSource valueAt = this.sources.valueAt(i);
                if (byProcessName && valueAt.processName.equals(processNameOrPackage)) {
                    return true;
                } else if (valueAt.getPackageNames().contains(processNameOrPackage)) {
                    return true;
                } else {
                    i++;
                }
            }
            return false;
        }
    }

    /**
     * Only asks when something is still ungranted and at least one requested permission is a
     * runtime one.
     */
    private void requestRuntimePermissions(MemoryMappedFileDataSource startRecord) {
        String[] permissions = Contacts.getRequestedPermissions(startRecord.applicationInfo.packageName);
        if (permissions != null && permissions.length > 0) {
            if (!PermissionResultRecorder.areGranted(permissions) && PermissionResultRecorder.hasRuntimePermissions(permissions)) {
                // block until the permission request has been answered
                ConditionVariable conditionVariable = new ConditionVariable();
                requestPermissions(permissions, conditionVariable);
                conditionVariable.block();
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the gate opens at once.
     */
    private void requestPermissions(String[] strArr, ConditionVariable conditionVariable) {
        if (Build.VERSION.SDK_INT >= 23) {
            RequestPermissionsActivity.start(HostEnvironment.getContext(), strArr, new PermissionResultCallback(this, conditionVariable));
        } else {
            conditionVariable.open();
        }
    }

    /**
     * Records are released from a copy of the list, outside the lock.
     */
    private void removeAllSources() {
        Iterator<MemoryMappedFileDataSource> it = getAllSources().iterator();
        while (it.hasNext()) {
            it.next().release();
        }
    }

    /**
     * kill() treats 0 and negative pids as a process group or every process, so those values are
     * refused.
     */
    public void killProcess(int pid) {
        if (pid <= 0) {
            LogUtils.logError("kill process failed, pid is " + pid);
            return;
        }
        try {
            Process.killProcess(pid);
        } catch (Throwable th) {
            LogUtils.logError("kill process failed, " + th.getMessage());
        }
    }
}
