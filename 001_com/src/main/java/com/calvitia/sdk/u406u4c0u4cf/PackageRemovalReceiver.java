/*
 * Watches host package broadcasts that carry a package: URI and, when a package is fully removed,
 * uninstalls the virtual packages that VirtualPackageManager lists for it as referrer. onReceive
 * checks the intent and pulls out the package name, scheduleUninstall posts the work to the
 * handler from getRemovalHandler, and uninstallByReferrer runs on that handler's thread. The
 * handler field is shared state, made on first use and reused afterwards.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import common.LogUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import java.util.List;

public class PackageRemovalReceiver extends BroadcastReceiver {
    // Counters only used to drive the parity checks spread through the methods below.
    public static int branchState;
    public static int branchSeed = 1;
    public Handler handler;

    /**
     * Runs on the worker thread. It looks up the names for the referrer once and then uninstalls
     * each one, passing true. An empty list uninstalls nothing but is still logged.
     */
    public static void uninstallByReferrer(String str) {
        long uptimeMillis = SystemClock.uptimeMillis();
        final List<String> namesForReferrer = VirtualPackageManager.getDefault().getNamesForReferrer(str);
        for (String str1 : namesForReferrer) {
            int i = branchSeed + 125;
            branchState = i % 128;
            int i1 = i % 2;
            VirtualPackageManager.getDefault().uninstallPackage(str1, true);
        }
        // The elapsed time is uptime at the end minus uptime at the start, so 1000 then 1042 logs
        // 42ms. Uptime is not changed by wall-clock adjustments.
        LogUtils.debug("package change receive removed -> referrer = " + str + ", uninstall = " + namesForReferrer + ", " + (SystemClock.uptimeMillis() - uptimeMillis) + "ms");
        int i2 = branchState + 57;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The first call that gets past the check starts the thread, then reads its looper and stores
     * a handler on it. Later calls return the stored handler, so all removals run one after
     * another on one thread.
     */
    public final Handler getRemovalHandler() {
        int i = branchSeed + 53;
        branchState = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            // Removals are handled off the main thread on a lazily created worker.
            if (this.handler == null) {
                HandlerThread handlerThread = new HandlerThread("lite-package-removed-thread");
                handlerThread.start();
                this.handler = new Handler(handlerThread.getLooper());
                int i2 = branchSeed + 109;
                branchState = i2 % 128;
                int i3 = i2 % 2;
            }
            return this.handler;
        }
        throw null;
    }

    public final void scheduleUninstall(final String str) {
        int i = branchState + 115;
        branchSeed = i % 128;
        boolean z = i % 2 != 0;
        // The Runnable captures the name, so the uninstall runs later off the receiver's thread
        // and onReceive can return quickly.
        getRemovalHandler().post(new Runnable() {
            @Override
            public final void run() {
                uninstallByReferrer(str);
            }
        });
        if (!z) {
            Object obj = null;
            obj.hashCode();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String str;
        if (intent == null) {
            return;
        }
        // The calling pid is logged with each intent.
        LogUtils.debug("package change receive -> " + intent + ", calling = " + Binder.getCallingPid());
        try {
            String action = intent.getAction();
            Uri data = intent.getData();
            if (data == null) {
                return;
            }
            int i = branchSeed + 19;
            branchState = i % 128;
            int i1 = i % 2;
            if (!"package".equals(data.getScheme())) {
                return;
            }
            // For a URI such as package:com.example.app, the scheme-specific part is
            // com.example.app.
            str = data.getSchemeSpecificPart();
            if (TextUtils.isEmpty(str)) {
                return;
            }
            int i2 = branchSeed + 39;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            // PACKAGE_REMOVED and PACKAGE_REPLACED return without work here. Only
            // PACKAGE_FULLY_REMOVED, which Android sends when the package's data is removed too,
            // leads to the uninstall.
            if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                handlePackageAdded(str);
                return;
            } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                return;
            } else if (!"android.intent.action.PACKAGE_REPLACED".equals(action)) {
                if ("android.intent.action.PACKAGE_FULLY_REMOVED".equals(action)) {
                    scheduleUninstall(str);
                    return;
                }
                return;
            }
            int i4 = branchSeed + 53;
            branchState = i4 % 128;
            int i5 = i4 % 2;
        } catch (Exception e) {
            LogUtils.error("package change receive failed", e);
        }
    }

    public final void handlePackageAdded(String str) {
        int i = branchState + 39;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
