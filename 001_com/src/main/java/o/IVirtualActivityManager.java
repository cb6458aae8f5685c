package o;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.List;

import server.BinderCalls;

/**
 * Binder interface of the virtual space's activity manager ("activity" service): starting the
 * space's activities in stub components, the stub processes that run its apps, their activity
 * records and tasks, services and intent senders. ActivityManagerProxy is its client.
 */
public interface IVirtualActivityManager extends IInterface {
    String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";

    int startActivity(Intent intent, String resolvedType, IBinder resultTo, String resultWho, int requestCode,
                      Bundle options, int userId) throws RemoteException;

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options,
                        String callingPackage, int userId) throws RemoteException;

    boolean startActivityIntentSender(IBinder caller, Intent intent, IBinder resolvedType, String resultTo,
                                      int resultCode, Bundle options, int fillInIntent, int userId) throws RemoteException;

    void startActivityFromHistory(Intent intent) throws RemoteException;

    void sendResult(IBinder token, String who, int requestCode, int resultCode, Intent data) throws RemoteException;

    boolean finishActivity(IBinder token, int resultCode, Intent data) throws RemoteException;

    boolean bindProcess(String hostPackage, String processName, String packageName) throws RemoteException;

    int initProcess(String packageName, String processName) throws RemoteException;

    int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException;

    void onApplicationBinded(String packageName) throws RemoteException;

    String getCallingPackage(IBinder token) throws RemoteException;

    ComponentName getCallingActivity(IBinder token, String originTask) throws RemoteException;

    void activityCreated(IBinder token, IBinder activityToken, int userId) throws RemoteException;

    void activityResumed(IBinder token) throws RemoteException;

    void activityFinish(IBinder token) throws RemoteException;

    void activityDestroyed(IBinder token) throws RemoteException;

    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    String getPackageForToken(IBinder token) throws RemoteException;

    ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException;

    boolean isApplicationRunning(String packageName, boolean includeCurrent) throws RemoteException;

    boolean isActivityRunning(String className) throws RemoteException;

    void frontActivity(String packageName) throws RemoteException;

    void forceStopPackage(String packageName, int userId) throws RemoteException;

    void killApplication(String packageName) throws RemoteException;

    void killProcess(String processName) throws RemoteException;

    List<String> getRunningPackageNames() throws RemoteException;

    List<String> getRunningProcessNames() throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    boolean isAppPid(int pid) throws RemoteException;

    int getUidByPid(int pid) throws RemoteException;

    List<String> getProcessPkgList(int pid) throws RemoteException;

    String getAppProcessName(int pid) throws RemoteException;

    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException;

    List<RunningServiceInfoEx> getServices(String packageName, int type, int userId) throws RemoteException;

    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) throws RemoteException;

    void addOrUpdateIntentSender(IntentSenderData data, int userId) throws RemoteException;

    void removeIntentSender(IBinder token) throws RemoteException;

    IntentSenderData getIntentSender(IBinder token) throws RemoteException;

    IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException;

    boolean broadcastFinish(IBinder token) throws RemoteException;

    void sendBroadcast(Intent intent) throws RemoteException;

    void sendBroadcastToApp(Intent intent) throws RemoteException;

    void registerReceiver(String packageName, String permission, IIntentReceiver receiver, IntentFilter filter,
                          int userId, int flags) throws RemoteException;

    void unregisterReceiver(IIntentReceiver receiver) throws RemoteException;

    void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException;

    boolean isAppInactive(String packageName, int userId) throws RemoteException;

    boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer,
                                     int userId) throws RemoteException;

    boolean startInstrumentation(ComponentName name, String profileFile, int flags, Bundle args,
                                 IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId,
                                 String abiOverride) throws RemoteException;

    abstract class Stub extends Binder implements IVirtualActivityManager {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualActivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IVirtualActivityManager) {
                return (IVirtualActivityManager) local;
            }
            return BinderCalls.proxy(IVirtualActivityManager.class, DESCRIPTOR, binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == BinderCalls.TRANSACTION_CALL && BinderCalls.dispatch(this, IVirtualActivityManager.class, DESCRIPTOR, data, reply)) {
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
