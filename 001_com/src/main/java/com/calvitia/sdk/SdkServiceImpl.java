/*
 * Implements the shared part of the SDK service. Most calls forward to overloads, static stores or
 * host helpers, while directory lookup, per-process memory queries, log toggling and shell-command
 * registration carry their own logic. Directory lookup first asks getPackageEnvironmentInfo for
 * recorded paths, and falls back to the layout-based resolveDir only when that yields nothing or
 * throws. setLogEnabled sets log state locally, and broadcastLogEnabled pushes it to other
 * processes with a broadcast sent through the activity manager service reached by reflection.
 * Failures in these helpers are logged and swallowed rather than passed to the caller.
 */
package com.calvitia.sdk;

import common.LogUtils;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;

import internal.ActivityManagerHolder;
import internal.HookLogConfig;
import internal.InstrumentationStore;
import o.ReflectionHelper;
import internal.ReservedPackage;
import o.HostEnvironment;
import internal.SdkSwitch;
import internal.SdkTokenStore;
import o.ShellCommandResolver;
import internal.StorageLayout;
import internal.StorageLayouts;

/**
 * Left abstract; the single-argument methods below hand a false flag or a null config to overloads
 * declared elsewhere in the type hierarchy, and those overloads define the actual behaviour.
 */
public abstract class SdkServiceImpl implements SdkService {

    @Override
    public String getLocalInfoJson() {
        // Returns whatever the LocalInfoStore singleton reads; no caching or parsing happens here.
        return LocalInfoStore.getInstance().readLocalInfo();
    }

    @Override
    public String getSdkToken() {
        return SdkTokenStore.getToken();
    }

    @Override
    public void updateConfiguration(ConfigurationContext configuration) {
        updateConfiguration(configuration, false);
    }

    @Override
    public void updatePackageConfiguration(PackageConfiguration config) {
        updatePackageConfiguration(config, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo info) {
        setDeviceEnvInfo(info, false);
    }

    @Override
    public ResultParcel installPackage(String packageName) {
        // The cast on null selects the InstallConfig overload, so the install runs with no extra
        // configuration.
        return installPackageWithConfig(packageName, (InstallConfig) null);
    }

    @Override
    public File getPackageDirWithReferrer(String thisPackageName, String packageName, String dirName) {
        // The recorded EnvironmentInfo is preferred and dirName picks one of its path fields; for
        // example "external_obb" yields externalObbDir, and any other name, including null, falls
        // through to dataDir.
        try {
            EnvironmentInfo environmentInfo = getPackageEnvironmentInfo(thisPackageName);
            if (environmentInfo != null) {
                if ("source".equals(dirName)) {
                    return new File(environmentInfo.dataAppDir);
                } else if ("external_data".equals(dirName)) {
                    return new File(environmentInfo.externalDataDir);
                } else if ("external_obb".equals(dirName)) {
                    return new File(environmentInfo.externalObbDir);
                } else if ("sdcard_external_data".equals(dirName)) {
                    return new File(environmentInfo.sdcardExternalDataDir);
                } else if ("sdcard_external_obb".equals(dirName)) {
                    return new File(environmentInfo.sdcardExternalObbDir);
                }
                return new File(environmentInfo.dataDir);
            }
        } catch (Exception e) {
            // Any failure, including the NullPointerException new File throws when the chosen path
            // field is null, is logged, and the layout-based lookup below is used instead.
            LogUtils.logThrowable(e);
        }
        // Reached when no EnvironmentInfo exists for thisPackageName or when the lookup above
        // threw.
        return resolveDir(thisPackageName, packageName, dirName);
    }

    /**
     * Maps dirName to a StorageLayout chosen by packageName; an empty or null thisPackageName
     * returns the matching root directory, otherwise that app's own subdirectory.
     */
    @Deprecated
    private File resolveDir(String thisPackageName, String packageName, String dirName) {
        if ("source".equals(dirName)) {
            StorageLayout lifecycle = StorageLayouts.getLayout(packageName);
            // Only the "source" branch treats the reserved package specially, switching to the
            // reserved app directories.
            if (ReservedPackage.getPackageName().equals(packageName)) {
                return TextUtils.isEmpty(thisPackageName) ? lifecycle.getReservedAppRootDir() : lifecycle.getReservedAppDir(thisPackageName);
            }
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getAppRootDir() : lifecycle.getAppDir(thisPackageName);
        } else if ("external_data".equals(dirName)) {
            StorageLayout lifecycle = StorageLayouts.getLayout(packageName);
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getExternalDataRootDir() : lifecycle.getExternalDataDir(thisPackageName);
        } else if ("external_obb".equals(dirName)) {
            StorageLayout lifecycle = StorageLayouts.getLayout(packageName);
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getExternalObbRootDir() : lifecycle.getExternalObbDir(thisPackageName);
        } else if ("sdcard_external_data".equals(dirName)) {
            // The sdcard variants use getSdcardLayout and build the per-app path as a plain child
            // of the root, e.g. root/com.example when thisPackageName is "com.example".
            StorageLayout lifecycle = StorageLayouts.getSdcardLayout(packageName);
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getExternalDataRootDir() : new File(lifecycle.getExternalDataRootDir(), thisPackageName);
        } else if ("sdcard_external_obb".equals(dirName)) {
            StorageLayout lifecycle = StorageLayouts.getSdcardLayout(packageName);
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getExternalObbRootDir() : new File(lifecycle.getExternalObbRootDir(), thisPackageName);
        } else {
            // Unknown dirName values land on the data directory, matching the default in
            // getPackageDirWithReferrer.
            StorageLayout lifecycle = StorageLayouts.getLayout(packageName);
            return TextUtils.isEmpty(thisPackageName) ? lifecycle.getDataRootDir() : lifecycle.getDataDir(thisPackageName);
        }
    }

    @Override
    public boolean isApplicationRunning(String packageName) {
        return isApplicationRunning(packageName, false);
    }

    @Override
    public Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        // One slot per pid in input order; a slot stays null when its query fails, and an empty
        // pids array yields an empty result.
        Debug.MemoryInfo[] memoryInfos = new Debug.MemoryInfo[pids.length];
        for (int i = 0; i < pids.length; i++) {
            int pid = pids[i];
            try {
                Class<Debug> debugClass = Debug.class;
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                // Invokes Debug.getMemoryInfo(int, MemoryInfo) reflectively, which fills the
                // freshly created memoryInfo for that pid.
                ReflectionHelper.callStaticMethod(debugClass, "getMemoryInfo", pid, memoryInfo);
                memoryInfos[i] = memoryInfo;
            } catch (Exception e) {
                LogUtils.logError("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return memoryInfos;
    }

    @Override
    public void setLogEnabled(boolean calvitiaLog, boolean hookLog) {
        // The two flags are independent: calvitiaLog goes to the LogUtils config, hookLog to the
        // static HookLogConfig switch.
        LogUtils.getConfig().setEnabled(calvitiaLog);
        HookLogConfig.enabled = hookLog;
    }

    @Override
    public void broadcastLogEnabled(boolean isBaseLogEnabled, boolean isHookLogEnabled) {
        try {
            // The action is derived from the host package name, so a host "com.host" gives the
            // action "com.host.log.enable"; both flags travel as boolean extras.
            Intent intent = new Intent(HostEnvironment.getHostPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", isBaseLogEnabled);
            intent.putExtra("isHookLogEnabled", isHookLogEnabled);
            IInterface mActivityManager = ActivityManagerHolder.getInstance().getService();
            // The broadcast goes straight to the activity manager binder, so the caller's
            // application thread, the user id and the prepared intent are all built here by
            // reflection.
            Object mThread = ReflectionHelper.callMethod(HostEnvironment.onTransact(), "getApplicationThread");
            Object userId = ReflectionHelper.callMethod(HostEnvironment.getContext(), "getUserId");
            ReflectionHelper.callMethod(intent, "prepareToLeaveProcess", HostEnvironment.getContext());
            // before API 23 broadcastIntent takes one fewer argument
            if (Build.VERSION.SDK_INT < 23) {
                Object[] args = {mThread, intent, null, null, -1, null, null, null, -1, Boolean.FALSE, Boolean.FALSE, userId};
                ReflectionHelper.callMethod(mActivityManager, "broadcastIntent", args);
            } else {
                // Same values as the older form, plus an extra null at index 9, right after the
                // second -1.
                Object[] args = {mThread, intent, null, null, -1, null, null, null, -1, null, Boolean.FALSE, Boolean.FALSE, userId};
                ReflectionHelper.callMethod(mActivityManager, "broadcastIntent", args);
            }
            LogUtils.logInfo("[" + HostEnvironment.getProcessName() + "] broadcast logger enabled base = " + isBaseLogEnabled + ", hook = " + isHookLogEnabled);
        } catch (Throwable e) {
            // Catching Throwable means reflection failures and errors alike are only logged; the
            // caller cannot tell whether the broadcast was sent.
            LogUtils.logThrowable(e);
        }
    }

    @Override
    public Instrumentation getInstrumentation() {
        return InstrumentationStore.getInstrumentation();
    }

    @Override
    public void registerShellCommand(String cmdHead, Class<ShellCommandResolver> shellProvider) {
        try {
            // Registration is a ContentResolver.call with method "register" on the host's
            // ".shell.provider" authority, and the resolver travels as its class name rather than
            // as a Class object.
            Bundle bundle = new Bundle();
            bundle.putString("cmdHead", cmdHead);
            bundle.putString("resolver", shellProvider.getName());
            Uri uri = Uri.parse("content://" + HostEnvironment.getHostPackageName() + ".shell.provider/");
            HostEnvironment.getContext().getContentResolver().call(uri, "register", null, bundle);
        } catch (Throwable e) {
            // A null shellProvider or an unreachable provider ends here: the error is logged and
            // nothing is registered.
            LogUtils.logThrowable(e);
        }
    }

    @Override
    public void enableEngine() {
        SdkSwitch.setEnabled(true);
    }

    @Override
    public String getSdkVersionName() {
        // Version values come from the BuildInfo constants, so they describe this build rather
        // than anything stored at run time.
        return BuildInfo.VERSION_NAME;
    }

    @Override
    public int getSdkVersionCode() {
        return BuildInfo.VERSION_CODE;
    }
}
