/*
 * Listens for package broadcasts and, when a package is fully removed, uninstalls on a background
 * thread every package that VirtualPackageManager lists with that package as referrer. onReceive
 * reduces the intent to a package name. removePackageAsync posts it to a lazily created worker
 * Handler, where uninstallReferrerPackages does the lookup and the uninstalls, so the broadcast
 * callback does not wait on them. Added packages pass the checks but trigger nothing.
 */
package com.calvitia.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import common.LogUtils;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

public class PackageChangeReceiver extends BroadcastReceiver {

    /**
     * Created on first use by getWorkerHandler and then reused, so later removals queue behind
     * earlier ones on the same looper thread.
     */
    private Handler workerHandler;

    // Lazily starts the background thread that handles package removals
    private Handler getWorkerHandler() {
        if (this.workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("lite-package-removed-thread");
            handlerThread.start();
            this.workerHandler = new Handler(handlerThread.getLooper());
        }
        return this.workerHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String scheme;
        if (intent == null) {
            return;
        }
        LogUtils.log("package change receive -> " + intent + ", calling = " + Binder.getCallingPid());
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            if (!"package".equals(data.getScheme())) {
                return;
            }
            // For a URI such as package:com.example.app the scheme-specific part is
            // com.example.app, so despite its name this variable holds the package name.
            scheme = data.getSchemeSpecificPart();
            if (TextUtils.isEmpty(scheme)) {
                return;
            }
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                onPackageAdded(scheme);
                return;
            }
            // Only ACTION_PACKAGE_FULLY_REMOVED gets past this check; removed, replaced and every
            // other action return here without uninstalling anything.
            if (Intent.ACTION_PACKAGE_REMOVED.equals(action)
                    || Intent.ACTION_PACKAGE_REPLACED.equals(action)
                    || !Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action)) {
                return;
            }
            removePackageAsync(scheme);
        } catch (Exception e) {
            // Any failure while reading the intent or posting the work is logged here rather than
            // thrown out of onReceive.
            LogUtils.error("package change receive failed", e);
        }
    }

    private void removePackageAsync(String packageName) {
        getWorkerHandler().post(() -> {
            uninstallReferrerPackages(packageName);
        });
    }

    // Uninstalls every package whose referrer is the removed package
    private static void uninstallReferrerPackages(String referrer) {
        // Start time used only to log how long the lookup and the uninstalls took together.
        long uptimeMillis = SystemClock.uptimeMillis();
        List<String> namesForReferrer = VirtualPackageManager.getDefault().getNamesForReferrer(referrer);
        Iterator it = namesForReferrer.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Runs on the worker thread, one package after another in list order.
            VirtualPackageManager.getDefault().uninstallPackage(str, true);
        }
        LogUtils.log("package change receive removed -> referrer = " + referrer + ", uninstall = "
                + namesForReferrer + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
    }

    // Nothing to do when a package is added
    private void onPackageAdded(String packageName) {
    }
}
