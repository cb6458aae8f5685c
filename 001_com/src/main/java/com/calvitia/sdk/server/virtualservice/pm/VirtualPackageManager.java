/*
 * Keeps the virtual space's registry of installed packages and answers package-manager calls
 * against it. An install parses the source APK, copies or moves it and its splits into a fresh
 * per-install folder through a staging folder, and parses the installed copy again into a
 * PackageEntry. It then assigns an app id under the packages lock, saves the registry and starts
 * or queues ahead-of-time compilation. Queries take snapshots of the map or single entries under
 * that lock, match intents against the parsed filters and honour per-component enabled overrides
 * kept beside the packages. The registry JSON is read once in the constructor and rewritten after
 * every change to packages or component states, and events go to the running server services after
 * installs and removals.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.model.UnInstallConfig;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.permission.PermissionManagerService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import common.LogUtils;
import core.UserIds;
import internal.ReservedPackage;
import internal.StorageLayout;
import internal.StorageLayouts;
import o.HostEnvironment;
import pm.IVirtualPackageInstaller;
import pm.IVirtualPackageManager;
import server.ServerServices;

/**
 * Server side of the "package" service: the virtual space's package manager. It installs APKs
 * (a file, or a folder holding a base APK and its splits) by copying them into the space and
 * keeping a record per package, answers the package, component and intent queries of the space's
 * apps and of the host, and uninstalls and clears data.
 * <p>
 * Records live in the space's system folder (packages.json) as PackageSettingEx plus the referrer
 * (the host app that installed the package) and the APK path; each APK is parsed again on start.
 */
public class VirtualPackageManager extends IVirtualPackageManager.Stub {
    /** Engine event: a package was installed or updated (extras: package_name). */
    public static final int EVENT_PACKAGE_ADDED = 1001;
    /** Engine event: a package was removed (extras: package_name). */
    public static final int EVENT_PACKAGE_REMOVED = 1002;
    /**
     * Lowest app id handed out; nextAppId starts counting from here when no package holds a higher
     * one.
     */
    static final int FIRST_APP_ID = 10000;
    /**
     * Flags for getPackageArchiveInfo in parse, so the stored PackageInfo carries components,
     * permissions, meta-data, signatures and configurations; packageInfo later trims copies of it
     * to what a caller's flags ask for.
     */
    private static final int PARSE_FLAGS = PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS
            | PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS | PackageManager.GET_INSTRUMENTATION
            | PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA | PackageManager.GET_SIGNATURES
            | PackageManager.GET_CONFIGURATIONS;

    /**
     * Built on first use by get, under the class lock.
     */
    private static VirtualPackageManager instance;

    /**
     * Installed packages by name. Insertion order is the order of every listing and, because the
     * priority sort is stable, of ties in intent resolution. Reads and writes go through this
     * map's own monitor, which also guards componentStates and every save.
     */
    private final Map<String, PackageEntry> packages = new LinkedHashMap<>();
    /**
     * Per-component overrides of the manifest's enabled flag. Only states other than DEFAULT are
     * stored, and a package's overrides go when it is removed.
     */
    private final Map<ComponentName, Integer> componentStates = new HashMap<>();
    /**
     * Names of packages whose install is running. A second install of the same name is refused
     * while the name is here, and the lazy compile queue is handed this set's size.
     */
    private final Set<String> installing = ConcurrentHashMap.newKeySet();
    /**
     * The one installer object that getPackageInstaller hands out.
     */
    private final IVirtualPackageInstaller installer = new IVirtualPackageInstaller.Stub() {
    };
    /**
     * packages.json in the system folder; load reads it once and save replaces it after each
     * change.
     */
    private final File registry;
    private final Dex2OatManager dex2oat = new Dex2OatManager();
    /**
     * Set once the lazy compile queue's task has started. It is read and written only under the
     * dex2oat monitor, so the task starts at most once per instance.
     */
    private boolean dex2oatQueueStarted;

    /** One installed package: its setting, who installed it, and its parsed APK. */
    static final class PackageEntry {
        /**
         * The only part saved to the registry apart from referrer and apkPath; carries the
         * version, times, app id and the EnvironmentInfo that parse needs.
         */
        PackageSettingEx setting;
        /**
         * Host package that installed it; selects the storage layouts for the app and data
         * folders.
         */
        String referrer;
        /**
         * Path of the installed base.apk. Its parent is the per-install folder, which also holds
         * the splits, lib and oat.
         */
        String apkPath;
        /**
         * Rebuilt by parse from apkPath on each install and load and never saved; its component
         * lists supply the intent filters used in resolution.
         */
        PackageParser.Package parsed;
        /**
         * Archive PackageInfo with its paths pointed into the space; every info the queries return
         * is drawn from it.
         */
        PackageInfo info;
    }

    /**
     * Creates the instance on first call from the system folder of the layout for a null referrer,
     * which also loads the registry.
     */
    public static VirtualPackageManager get() {
        synchronized (VirtualPackageManager.class) {
            if (instance == null) {
                instance = new VirtualPackageManager(StorageLayouts.getLayout(null).getSystemDir());
            }
        }
        return instance;
    }

    public static VirtualPackageManager getDefault() {
        return get();
    }

    /**
     * Takes the system folder directly and loads the registry before returning, so the first query
     * already sees the saved packages.
     */
    VirtualPackageManager(File systemDir) {
        registry = new File(systemDir, "packages.json");
        load();
    }

    // ------------------------------------------------------------------ install and uninstall

    @Override
    public ResultParcel installPackageFromConfig(String path, String configJson, String referrer) {
        // An empty or missing JSON keeps the default config. JSON that fails to parse or apply
        // fails with CODE_PARAMS_INVALID before any file is touched.
        InstallConfig config = new InstallConfig.Builder().build();
        if (!TextUtils.isEmpty(configJson)) {
            try {
                config.readFromJSONObject(new JSONObject(configJson));
            } catch (Exception e) {
                return ResultParcel.failure(ResultParcel.CODE_PARAMS_INVALID, "bad install config", null);
            }
        }
        return installPackage(path, config, referrer);
    }

    /**
     * Installs or updates a package from an APK file, a folder of base and split APKs, or the name
     * of an app installed on the host. On success the result carries package_name and
     * version_code; every failure comes back as a ResultParcel. The order is: parse the source,
     * claim the name, check downgrade and space, copy into staging, rename into place, parse the
     * installed copy, register, delete the previous version's folder, compile.
     */
    @Override
    public ResultParcel installPackage(String path, InstallConfig config, String referrer) {
        if (TextUtils.isEmpty(path)) {
            return ResultParcel.failure(ResultParcel.CODE_PARAMS_INVALID, "no package given", null);
        }
        if (config == null) {
            config = new InstallConfig.Builder().build();
        }
        // An install without a referrer belongs to the host app, whose layout is then used for the
        // folders below.
        if (TextUtils.isEmpty(referrer)) {
            referrer = HostEnvironment.getHostPackageName();
        }
        File source = resolveSource(path);
        if (source == null) {
            return ResultParcel.failure(ResultParcel.CODE_FILE_NOT_EXIST, "no such file or host package: " + path, null);
        }
        PackageParser.Package parsed;
        try {
            // The source is parsed here only to learn the name, version, shared user id and APK
            // paths; the info that gets stored comes from parsing the installed copy later.
            parsed = new PackageParser().parsePackage(source, 0);
        } catch (Throwable e) {
            return ResultParcel.failure(ResultParcel.CODE_PARAMS_INVALID, "unparsable package: " + e.getMessage(), null);
        }
        String packageName = parsed.packageName;
        // Claims the name before any file work; add returns false while another install of the
        // same package runs. Every later exit, early returns included, passes the finally block
        // that releases it.
        if (!installing.add(packageName)) {
            return ResultParcel.failure(ResultParcel.CODE_REPEAT_REQUEST, packageName + " is being installed", null);
        }
        try {
            PackageEntry existing;
            synchronized (packages) {
                existing = packages.get(packageName);
            }
            // Example: with version 12 installed, version 10 is refused unless the config allows
            // downgrades; an equal version passes, so reinstalling the same build works.
            if (existing != null && existing.setting.versionCode > parsed.mVersionCode && !config.isAllowDowngrade()) {
                return ResultParcel.failure(ResultParcel.CODE_PACKAGE_CANT_DOWNGRADE,
                        packageName + " " + existing.setting.versionCode + " is newer than " + parsed.mVersionCode, null);
            }
            List<File> apks = apkFiles(source, parsed);
            // Total bytes of base and splits. The space check below asks for twice this, e.g. 30
            // MB of APKs need 60 MB usable on the target volume.
            long size = 0;
            for (File apk : apks) {
                size += apk.length();
            }
            StorageLayout layout = StorageLayouts.getLayout(referrer);
            // Each install gets a folder of its own, so nothing keyed by the APK's path outlives
            // the version it was made for.
            String folder = packageName + "-" + Long.toString(System.currentTimeMillis(), 36);
            // The folder name is the package name, a dash and the current time in milliseconds in
            // base 36; a time of 1295 would give the suffix zz. Packages whose referrer is the
            // reserved package go under the reserved app root.
            File appDir = ReservedPackage.getPackageName().equals(referrer)
                    ? layout.getReservedAppDir(folder) : layout.getAppDir(folder);
            File parent = appDir.getParentFile();
            // The parent must exist both for the space check and for the staging folder made
            // beside the final one.
            parent.mkdirs();
            if (parent.getUsableSpace() < size * 2) {
                return ResultParcel.failure(ResultParcel.CODE_STORAGE_LOW, "not enough space for " + packageName, null);
            }
            // Files are gathered in a sibling staging folder and only then renamed to the final
            // name, so appDir never exists half-filled. A staging folder left by an earlier failed
            // run is cleared first.
            File staging = new File(parent, packageName + ".tmp");
            deleteTree(staging);
            staging.mkdirs();
            File base = null;
            for (File apk : apks) {
                // The base APK is always stored as base.apk while splits keep their own file
                // names. In move mode the caller's files are moved, so they are gone from the
                // source afterwards.
                boolean isBase = apk.getPath().equals(parsed.baseCodePath);
                File target = new File(staging, isBase ? "base.apk" : apk.getName());
                if (config.isEnableMoveFileMode()) {
                    Files.move(apk.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } else {
                    Files.copy(apk.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                if (isBase) {
                    base = target;
                }
            }
            // A failed rename throws and ends in the generic failure result below.
            if (!staging.renameTo(appDir)) {
                throw new IOException("cannot move " + staging + " to " + appDir);
            }
            // base still points into staging; it is rebuilt under appDir because apkPath must name
            // the file where it now lives.
            base = new File(appDir, base.getName());
            PackageEntry entry = new PackageEntry();
            long now = System.currentTimeMillis();
            PackageSettingEx setting = new PackageSettingEx();
            setting.name = packageName;
            setting.versionCode = parsed.mVersionCode;
            setting.installerPackage = referrer;
            setting.timeStamp = now;
            // An update keeps the first install time of the package it replaces; only the last
            // update time moves.
            setting.firstInstallTime = existing != null ? existing.setting.firstInstallTime : now;
            setting.lastUpdateTime = now;
            setting.setInstalled(true, 0);
            // Data, external and obb paths are computed from the referrer's layouts by package
            // name, not from the per-install folder, so data stays put across updates.
            setting.setEnvironment(environmentOf(referrer, appDir, packageName));
            entry.setting = setting;
            entry.referrer = referrer;
            entry.apkPath = base.getPath();
            // Parses the copy in appDir to fill entry.parsed and entry.info. On failure only the
            // new folder is deleted; a previous version stays registered and untouched.
            if (!parse(entry)) {
                deleteTree(appDir);
                return ResultParcel.failure(ResultParcel.CODE_PARAMS_INVALID, "unparsable package " + packageName, null);
            }
            // Data folders are created before the package is registered, so it is never listed
            // without them.
            createDataDirs(setting.getEnvironment());
            // parse copied setting.appId, still 0 here, into the application info, so both fields
            // are set together. An update keeps its app id; a new package shares the id of a
            // package with the same shared user id, or takes the next free one.
            synchronized (packages) {
                // Taken under the lock that registers it, so two new packages never get one id.
                setting.appId = entry.info.applicationInfo.uid = existing != null
                        ? existing.setting.appId : nextAppId(parsed.mSharedUserId);
                // For an update, put replaces the old entry and keeps its place in the map's
                // order.
                packages.put(packageName, entry);
                save();
            }
            // The old version's folder is deleted only after the registry names the new one, so a
            // failure before this point leaves the old install usable.
            if (existing != null) {
                deleteTree(new File(existing.apkPath).getParentFile());
            }
            // Compilation comes after registration; in lazy mode it is only queued here.
            compile(entry, config);
            Bundle data = new Bundle();
            data.putString("package_name", packageName);
            data.putInt("version_code", setting.versionCode);
            // The event carries only the package name; version_code goes back to the caller in
            // data.
            dispatchEvent(EVENT_PACKAGE_ADDED, packageName);
            LogUtils.logInfo("installed " + packageName + " " + setting.versionCode + " for " + referrer);
            return ResultParcel.succeed(data);
        } catch (Exception e) {
            // Any exception, including a failed rename or copy, becomes a failure result; the
            // staging folder is cleared by the next install of the same package.
            LogUtils.logError("install " + path + " failed: " + e);
            return ResultParcel.failure(e);
        } finally {
            // Releases the claim on every path, so a failed install does not block the next
            // attempt.
            installing.remove(packageName);
        }
    }

    @Override
    public ResultParcel uninstallPackageFromConfig(String packageName, String configJson) {
        // Parsed like the install config; keepUserData false means the data folders are deleted
        // along with the package.
        UnInstallConfig config = new UnInstallConfig.Builder().build();
        if (!TextUtils.isEmpty(configJson)) {
            try {
                config.readFromJSONObject(new JSONObject(configJson));
            } catch (Exception e) {
                return ResultParcel.failure(ResultParcel.CODE_PARAMS_INVALID, "bad uninstall config", null);
            }
        }
        // Returns PACKAGE_NOT_FOUND when remove finds no entry for the name.
        if (!remove(packageName, !config.isKeepUserData())) {
            return ResultParcel.failure(ResultParcel.CODE_PACKAGE_NOT_FOUND, packageName + " is not installed", null);
        }
        return ResultParcel.succeed();
    }

    /** Removes a package; removeData also deletes its data folders. */
    @Override
    public boolean uninstallPackage(String packageName, boolean removeData) {
        return remove(packageName, removeData);
    }

    /**
     * Drops the entry, its component overrides and its registry record under the lock, then
     * deletes files outside the lock so queries don't wait on disk work. Returns false and changes
     * nothing for an unknown package.
     */
    private boolean remove(String packageName, boolean removeData) {
        PackageEntry entry;
        synchronized (packages) {
            entry = packages.remove(packageName);
            if (entry == null) {
                return false;
            }
            componentStates.keySet().removeIf(cn -> cn.getPackageName().equals(packageName));
            save();
        }
        // Deletes the whole per-install folder of the current version: base, splits, lib and oat.
        deleteTree(new File(entry.apkPath).getParentFile());
        // With removeData the data, external data and obb folders and the runtime permission
        // grants go too. Without it they stay, and a later install of the same name by the same
        // referrer computes the same folder paths.
        if (removeData) {
            EnvironmentInfo env = entry.setting.getEnvironment();
            if (env != null) {
                deleteTree(new File(env.dataDir));
                deleteTree(new File(env.externalDataDir));
                deleteTree(new File(env.externalObbDir));
            }
            PermissionManagerService.get().removePackage(packageName);
        }
        // Sent in both cases, after the files are gone.
        dispatchEvent(EVENT_PACKAGE_REMOVED, packageName);
        return true;
    }

    @Override
    public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) {
        // Empties internal and external data, recreates the standard folders and drops runtime
        // grants; the obb folder and the installed APK stay. The observer is told false for an
        // unknown package, and userId is not used.
        PackageEntry entry = entry(packageName);
        boolean succeeded = false;
        if (entry != null) {
            EnvironmentInfo env = entry.setting.getEnvironment();
            for (String dir : new String[]{env.dataDir, env.externalDataDir}) {
                deleteTree(new File(dir));
            }
            createDataDirs(env);
            PermissionManagerService.get().removePackage(packageName);
            succeeded = true;
        }
        // Errors thrown by the observer are logged and not passed on to the caller.
        if (observer != null) {
            try {
                observer.onRemoveCompleted(packageName, succeeded);
            } catch (Exception e) {
                LogUtils.logError("clear data observer failed: " + e);
            }
        }
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return entry(packageName) != null;
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        // True only from the moment installPackage claims the name, after parsing the source,
        // until its finally block, so it is still false while the source is being parsed.
        return packageName != null && installing.contains(packageName);
    }

    @Override
    public IVirtualPackageInstaller getPackageInstaller() {
        return installer;
    }

    // ------------------------------------------------------------------ packages

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        // Each call builds a fresh PackageInfo trimmed to the flags.
        return entry == null ? null : packageInfo(entry, flags);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        // userId is not used; every user sees the same package.
        return getPackageInfo(packageName, flags);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        // Returns a copy made with ApplicationInfo's copy constructor; flags are not used.
        return entry == null ? null : new ApplicationInfo(entry.info.applicationInfo);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        return getApplicationInfo(packageName, flags);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        // A fresh detail object per call, with its PackageInfo trimmed to the flags.
        return entry == null ? null : detailOf(entry, flags);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        PackageEntry entry = entry(packageName);
        // Returns the EnvironmentInfo object held in the setting, or null for an unknown package.
        return entry == null ? null : entry.setting.getEnvironment();
    }

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        // Entries come from a snapshot taken under the lock, in install order, so concurrent
        // installs don't disturb the loop.
        List<PackageInfo> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            out.add(packageInfo(entry, flags));
        }
        return new ParceledListSlice<>(out);
    }

    @Override
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        List<PackageDetailInfo> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            out.add(detailOf(entry, flags));
        }
        return new ParcelableList<>(out);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        synchronized (packages) {
            // A copy made under the lock, in install order.
            return new ArrayList<>(packages.keySet());
        }
    }

    @Override
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) {
        List<ApplicationInfo> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            out.add(new ApplicationInfo(entry.info.applicationInfo));
        }
        return new ParceledListSlice<>(out);
    }

    @Override
    public String getReferrer(String packageName) {
        PackageEntry entry = entry(packageName);
        return entry == null ? null : entry.referrer;
    }

    @Override
    public List<String> getNamesForReferrer(String referrer) {
        List<String> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            // Exact match on the stored referrer; results keep install order.
            if (TextUtils.equals(entry.referrer, referrer)) {
                out.add(entry.setting.name);
            }
        }
        return out;
    }

    @Override
    public String getHostPackageName(String packageName) {
        // A package unknown to the space maps to the host app itself.
        String referrer = getReferrer(packageName);
        return referrer != null ? referrer : HostEnvironment.getHostPackageName();
    }

    @Override
    public String getServerPackageName() {
        return HostEnvironment.getHostPackageName();
    }

    @Override
    public String getInstallerPackageName(String packageName) {
        PackageEntry entry = entry(packageName);
        // installerPackage holds the referrer the package was installed with.
        return entry == null ? null : entry.setting.installerPackage;
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        LaunchActivityInfo launch = getLaunchActivityInfoForPackage(packageName);
        return launch == null ? null : launch.intent;
    }

    @Override
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        // Looks for a LAUNCHER activity, then an INFO one, only within this package. The first
        // result after the priority sort wins, and ties keep the order of the parsed activity
        // list.
        if (entry(packageName) == null) {
            return null;
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> found = queryActivities(main, null);
        if (found.isEmpty()) {
            main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_INFO).setPackage(packageName);
            found = queryActivities(main, null);
        }
        if (found.isEmpty()) {
            return null;
        }
        ActivityInfo info = found.get(0).activityInfo;
        // The returned intent always names the chosen activity explicitly with the LAUNCHER
        // category and NEW_TASK, whichever category found it.
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(info.packageName, info.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return new LaunchActivityInfo(info, intent);
    }

    // ------------------------------------------------------------------ components

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) {
        // Null for a null component, an unknown package or an unknown class. Flags and userId are
        // not used; the object held in the entry's info is returned.
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        return entry == null ? null : find(entry.info.activities, component.getClassName());
    }

    @Override
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) {
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        return entry == null ? null : find(entry.info.receivers, component.getClassName());
    }

    @Override
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) {
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        return entry == null ? null : find(entry.info.services, component.getClassName());
    }

    @Override
    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) {
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        return entry == null ? null : find(entry.info.providers, component.getClassName());
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) {
        // Matched by the instrumentation's class name; null when the package declares none.
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        if (entry == null || entry.info.instrumentation == null) {
            return null;
        }
        for (InstrumentationInfo info : entry.info.instrumentation) {
            if (info.name.equals(component.getClassName())) {
                return info;
            }
        }
        return null;
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        // An unknown package yields an empty list rather than null; the array's elements are
        // copied into a new list.
        return new ParcelableList<>(entry == null ? Collections.emptyList() : asList(entry.info.activities));
    }

    @Override
    public ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        return new ParcelableList<>(entry == null ? Collections.emptyList() : asList(entry.info.receivers));
    }

    @Override
    public ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        return new ParcelableList<>(entry == null ? Collections.emptyList() : asList(entry.info.services));
    }

    @Override
    public ParcelableList<ProviderInfo> getPackageInfoProviders(String packageName, int flags) {
        PackageEntry entry = entry(packageName);
        return new ParcelableList<>(entry == null ? Collections.emptyList() : asList(entry.info.providers));
    }

    @Override
    public ParcelableList<StaticReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean onlyExported) {
        // Lists manifest receivers with their filters for one package, or for every package when
        // packageName is null. A receiver is dropped when it has no info, is disabled, or, with
        // onlyExported, is not exported. With an action only filters naming it are kept and
        // receivers left with none are skipped; with a null action every filter is kept and
        // receivers without filters still appear.
        List<StaticReceiverInfo> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            if (packageName != null && !packageName.equals(entry.setting.name)) {
                continue;
            }
            for (PackageParser.Activity receiver : entry.parsed.receivers) {
                // parsed and info come from the same APK; the class-name lookup pairs the filters
                // from one with the ActivityInfo from the other.
                ActivityInfo info = find(entry.info.receivers, receiver.className);
                if (info == null || (onlyExported && !info.exported) || !isEnabled(info)) {
                    continue;
                }
                List<IntentFilter> filters = new ArrayList<>();
                for (IntentFilter filter : receiver.intents) {
                    if (action == null || filter.hasAction(action)) {
                        // Each filter is copied with IntentFilter's copy constructor before it
                        // leaves this class.
                        filters.add(new IntentFilter(filter));
                    }
                }
                if (action == null || !filters.isEmpty()) {
                    out.add(new StaticReceiverInfo(info, filters));
                }
            }
        }
        return new ParcelableList<>(out);
    }

    @Override
    public StaticReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) {
        // Returns the receiver with all its filters whatever its enabled or exported state; null
        // for an unknown package or class.
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        if (entry == null) {
            return null;
        }
        for (PackageParser.Activity receiver : entry.parsed.receivers) {
            if (receiver.className.equals(component.getClassName())) {
                List<IntentFilter> filters = new ArrayList<>();
                for (IntentFilter filter : receiver.intents) {
                    filters.add(new IntentFilter(filter));
                }
                return new StaticReceiverInfo(find(entry.info.receivers, receiver.className), filters);
            }
        }
        return null;
    }

    @Override
    public int getComponentEnabledSetting(ComponentName component, int userId) {
        // Components without an override, including those of packages not in the space, read as
        // DEFAULT.
        synchronized (packages) {
            Integer state = componentStates.get(component);
            return state == null ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : state;
        }
    }

    @Override
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) {
        // Overrides for packages not in the space are ignored. Setting DEFAULT removes the
        // override, so the map only holds real overrides, and each change is saved at once.
        if (component == null || entry(component.getPackageName()) == null) {
            return;
        }
        synchronized (packages) {
            if (newState == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                componentStates.remove(component);
            } else {
                componentStates.put(component, newState);
            }
            save();
        }
    }

    // ------------------------------------------------------------------ intent resolution

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        // Flags and userId are not used; results come highest filter priority first.
        return new ParceledListSlice<>(queryActivities(intent, resolvedType));
    }

    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        // The highest-priority match, with no chooser step; null when nothing matches.
        List<ResolveInfo> found = queryActivities(intent, resolvedType);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        // The type comes from the intent; a null intent ends in an empty query and so a null
        // result.
        return resolveIntent(intent, intent == null ? null : intent.getType(), flags, userId);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryServices(intent, resolvedType));
    }

    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> found = queryServices(intent, resolvedType);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> out = new ArrayList<>();
        // Same matching as activities, without isDefault; disabled receivers are left out and
        // results are sorted by priority.
        for (PackageEntry entry : candidates(intent)) {
            for (PackageParser.Activity receiver : entry.parsed.receivers) {
                ActivityInfo info = find(entry.info.receivers, receiver.className);
                IntentFilter filter = match(intent, resolvedType, entry, receiver.className, receiver.intents);
                if (info != null && filter != null && isEnabled(info)) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.activityInfo = info;
                    ri.filter = filter;
                    ri.priority = filter.getPriority();
                    out.add(ri);
                }
            }
        }
        sortByPriority(out);
        return new ParceledListSlice<>(out);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> out = new ArrayList<>();
        // Providers with a matching filter. Enabled state and priority are not checked, so results
        // stay in package and provider order.
        for (PackageEntry entry : candidates(intent)) {
            for (PackageParser.Provider provider : entry.parsed.providers) {
                ProviderInfo info = find(entry.info.providers, provider.className);
                IntentFilter filter = match(intent, resolvedType, entry, provider.className, provider.intents);
                if (info != null && filter != null) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.providerInfo = info;
                    ri.filter = filter;
                    out.add(ri);
                }
            }
        }
        return new ParceledListSlice<>(out);
    }

    @Override
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) {
        // Null component or unknown package gives false.
        PackageEntry entry = component == null ? null : entry(component.getPackageName());
        if (entry == null) {
            return false;
        }
        for (PackageParser.Activity activity : entry.parsed.activities) {
            if (activity.className.equals(component.getClassName())) {
                // The component is cleared on a copy so match tests the activity's filters; with
                // it set, match would accept any intent naming the class.
                Intent probe = new Intent(intent).setComponent(null);
                return match(probe, resolvedType, entry, activity.className, activity.intents) != null;
            }
        }
        return false;
    }

    @Override
    public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        List<ProviderInfo> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            if (entry.info.providers == null) {
                continue;
            }
            // A positive uid keeps only packages with the same app id, e.g. uid 2 * PER_USER_RANGE
            // + 10005 keeps app id 10005; zero or a negative uid keeps all. A null processName
            // keeps every provider.
            if (uid > 0 && entry.setting.appId != uid % UserIds.PER_USER_RANGE) {
                continue;
            }
            for (ProviderInfo provider : entry.info.providers) {
                if (processName == null || processName.equals(provider.processName)) {
                    out.add(provider);
                }
            }
        }
        return new ParceledListSlice<>(out);
    }

    @Override
    public ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        // A null authority matches nothing.
        if (authority == null) {
            return null;
        }
        for (PackageEntry entry : entries()) {
            if (entry.info.providers == null) {
                continue;
            }
            for (ProviderInfo provider : entry.info.providers) {
                if (provider.authority == null) {
                    continue;
                }
                // A provider may list several authorities separated by semicolons, so
                // "a.files;a.docs" answers both names; the first match in install order wins.
                for (String name : provider.authority.split(";")) {
                    if (authority.equals(name)) {
                        return provider;
                    }
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ uids, signatures, permissions

    @Override
    public int getPackageUid(String packageName, int flags, int userId) {
        PackageEntry entry = entry(packageName);
        // The uid is userId * PER_USER_RANGE + appId, e.g. user 1 with app id 10002 gives
        // PER_USER_RANGE + 10002; -1 for an unknown package.
        return entry == null ? -1 : userId * UserIds.PER_USER_RANGE + entry.setting.appId;
    }

    @Override
    public String[] getPackagesForUid(int uid) {
        // Strips the user part. Packages sharing a user id share an app id, so several names can
        // come back, in install order; null rather than an empty array when none match.
        int appId = uid % UserIds.PER_USER_RANGE;
        List<String> out = new ArrayList<>();
        for (PackageEntry entry : entries()) {
            if (entry.setting.appId == appId) {
                out.add(entry.setting.name);
            }
        }
        return out.isEmpty() ? null : out.toArray(new String[0]);
    }

    @Override
    public String getNameForUid(int uid) {
        String[] names = getPackagesForUid(uid);
        // The first package holding the uid's app id, in install order.
        return names == null ? null : names[0];
    }

    @Override
    public int getUidForSharedUser(String sharedUserName) {
        // Returns the app id, not a full uid, of the first package declaring that shared user id;
        // -1 for a null name or when none does.
        for (PackageEntry entry : entries()) {
            if (sharedUserName != null && sharedUserName.equals(entry.parsed.mSharedUserId)) {
                return entry.setting.appId;
            }
        }
        return -1;
    }

    @Override
    public int checkSignatures(String pkg1, String pkg2) {
        // Either package may be in the space or installed on the host; the space's record is used
        // when both exist.
        PackageInfo first = signedInfo(pkg1);
        PackageInfo second = signedInfo(pkg2);
        if (first == null || second == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        boolean firstSigned = first.signatures != null && first.signatures.length > 0;
        boolean secondSigned = second.signatures != null && second.signatures.length > 0;
        if (!firstSigned && !secondSigned) {
            return PackageManager.SIGNATURE_NEITHER_SIGNED;
        }
        if (!firstSigned) {
            return PackageManager.SIGNATURE_FIRST_NOT_SIGNED;
        }
        if (!secondSigned) {
            return PackageManager.SIGNATURE_SECOND_NOT_SIGNED;
        }
        // Arrays.equals compares the signature arrays element by element, so the same certificates
        // in a different order count as NO_MATCH.
        return java.util.Arrays.equals(first.signatures, second.signatures)
                ? PackageManager.SIGNATURE_MATCH : PackageManager.SIGNATURE_NO_MATCH;
    }

    @Override
    public int checkUidSignatures(int uid1, int uid2) {
        // Each uid is mapped to its first package name; a uid with no package gives
        // UNKNOWN_PACKAGE.
        String first = getNameForUid(uid1);
        String second = getNameForUid(uid2);
        if (first == null || second == null) {
            return PackageManager.SIGNATURE_UNKNOWN_PACKAGE;
        }
        return checkSignatures(first, second);
    }

    /**
     * Granted when the package requests the permission and, for a dangerous one, the user granted
     * it in the space.
     */
    @Override
    public int checkPermission(String permName, String packageName, int userId) {
        PackageEntry entry = entry(packageName);
        if (entry == null || entry.info.requestedPermissions == null) {
            return PackageManager.PERMISSION_DENIED;
        }
        boolean requested = false;
        // Scans the whole list; a package that doesn't request the permission is denied whatever
        // else is known.
        for (String name : entry.info.requestedPermissions) {
            requested |= name.equals(permName);
        }
        if (!requested) {
            return PackageManager.PERMISSION_DENIED;
        }
        // A permission that neither the space nor the host describes counts as not dangerous, so
        // requesting it is enough; userId is not used.
        if (!isDangerous(permName)) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // Dangerous permissions defer to the space's grant state.
        return PermissionManagerService.get().checkPermission(packageName, permName);
    }

    @Override
    public int checkUidPermission(String permName, int uid, String packageName) {
        // An explicit package name wins over the uid; an unknown uid gives a null name, which
        // checkPermission denies. The user id is derived from the uid.
        String name = packageName != null ? packageName : getNameForUid(uid);
        return checkPermission(permName, name, UserIds.getUserId(uid));
    }

    /** The dangerous (runtime) permissions the package requests. */
    @Override
    public String[] getDangerousPermissions(String packageName) {
        // An empty array, not null, for an unknown package or one requesting nothing.
        PackageEntry entry = entry(packageName);
        if (entry == null || entry.info.requestedPermissions == null) {
            return new String[0];
        }
        List<String> out = new ArrayList<>();
        for (String name : entry.info.requestedPermissions) {
            if (isDangerous(name)) {
                out.add(name);
            }
        }
        return out.toArray(new String[0]);
    }

    @Override
    public PermissionInfo getPermissionInfo(String name, int flags) {
        // Permissions declared by space packages are searched first, so a space app's declaration
        // is used over the host's for the same name; otherwise the host package manager answers,
        // and null when neither knows it.
        for (PackageEntry entry : entries()) {
            if (entry.info.permissions != null) {
                for (PermissionInfo info : entry.info.permissions) {
                    if (info.name.equals(name)) {
                        return info;
                    }
                }
            }
        }
        try {
            return hostPackageManager().getPermissionInfo(name, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        try {
            // Permission groups are looked up only on the host.
            return hostPackageManager().getPermissionGroupInfo(name, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private boolean isDangerous(String permName) {
        PermissionInfo info = getPermissionInfo(permName, 0);
        // Goes through getPermissionInfo, so a space app's own declaration sets the protection
        // level; unknown names are not dangerous.
        return info != null && (info.getProtection() == PermissionInfo.PROTECTION_DANGEROUS);
    }

    // ------------------------------------------------------------------ helpers

    private static PackageManager hostPackageManager() {
        return HostEnvironment.getContext().getPackageManager();
    }

    /**
     * Null-safe lookup under the lock; returns the stored entry itself.
     */
    private PackageEntry entry(String packageName) {
        if (packageName == null) {
            return null;
        }
        synchronized (packages) {
            return packages.get(packageName);
        }
    }

    /**
     * Snapshot in install order; loops over it need no lock and do not see packages added or
     * removed meanwhile.
     */
    private List<PackageEntry> entries() {
        synchronized (packages) {
            return new ArrayList<>(packages.values());
        }
    }

    /** The entries an intent can reach: the one package it names, or every package. */
    private List<PackageEntry> candidates(Intent intent) {
        // An explicit component's package wins over the intent's package. A named package that is
        // not installed gives no candidates, so the intent reaches nothing.
        String target = intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
        if (target == null) {
            return entries();
        }
        PackageEntry entry = entry(target);
        return entry == null ? Collections.emptyList() : Collections.singletonList(entry);
    }

    private List<ResolveInfo> queryActivities(Intent intent, String resolvedType) {
        // Walks every activity of every candidate and keeps those with info, a matching filter and
        // enabled state, sorted by filter priority. isDefault is true only when the matched filter
        // has CATEGORY_DEFAULT; a match by component name uses an empty filter, so priority 0 and
        // isDefault false. A null intent gives an empty list.
        List<ResolveInfo> out = new ArrayList<>();
        if (intent == null) {
            return out;
        }
        for (PackageEntry entry : candidates(intent)) {
            for (PackageParser.Activity activity : entry.parsed.activities) {
                ActivityInfo info = find(entry.info.activities, activity.className);
                IntentFilter filter = match(intent, resolvedType, entry, activity.className, activity.intents);
                if (info != null && filter != null && isEnabled(info)) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.activityInfo = info;
                    ri.filter = filter;
                    ri.priority = filter.getPriority();
                    ri.isDefault = filter.hasCategory(Intent.CATEGORY_DEFAULT);
                    out.add(ri);
                }
            }
        }
        sortByPriority(out);
        return out;
    }

    private List<ResolveInfo> queryServices(Intent intent, String resolvedType) {
        // Same walk as queryActivities over services, without isDefault.
        List<ResolveInfo> out = new ArrayList<>();
        if (intent == null) {
            return out;
        }
        for (PackageEntry entry : candidates(intent)) {
            for (PackageParser.Service service : entry.parsed.services) {
                ServiceInfo info = find(entry.info.services, service.className);
                IntentFilter filter = match(intent, resolvedType, entry, service.className, service.intents);
                if (info != null && filter != null && isEnabled(info)) {
                    ResolveInfo ri = new ResolveInfo();
                    ri.serviceInfo = info;
                    ri.filter = filter;
                    ri.priority = filter.getPriority();
                    out.add(ri);
                }
            }
        }
        sortByPriority(out);
        return out;
    }

    /**
     * The filter of the component that takes the intent, or null. An intent naming this very
     * component matches without a filter.
     */
    private static IntentFilter match(Intent intent, String resolvedType, PackageEntry entry, String className,
                                      List<? extends IntentFilter> filters) {
        // With a component set only the class name is compared, since candidates has already
        // picked the component's package; the empty filter returned has priority 0.
        ComponentName component = intent.getComponent();
        if (component != null) {
            return component.getClassName().equals(className) ? new IntentFilter() : null;
        }
        // An explicit resolvedType wins over the intent's own type.
        String type = resolvedType != null ? resolvedType : intent.getType();
        for (IntentFilter filter : filters) {
            // IntentFilter.match returns a negative code on mismatch; the first matching filter in
            // list order is returned, not the best one.
            int result = filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                    intent.getCategories(), "VirtualPackageManager");
            if (result >= 0) {
                return filter;
            }
        }
        return null;
    }

    private boolean isEnabled(ComponentInfo info) {
        // An ENABLED override makes the component enabled and any other stored state counts as
        // disabled; with no override, or DEFAULT, the manifest's enabled flag decides.
        Integer state;
        synchronized (packages) {
            state = componentStates.get(new ComponentName(info.packageName, info.name));
        }
        if (state == null || state == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return info.enabled;
        }
        return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    }

    private static void sortByPriority(List<ResolveInfo> list) {
        // Descending priority. Collections.sort is stable, so equal priorities keep install and
        // component order.
        Collections.sort(list, (a, b) -> Integer.compare(b.priority, a.priority));
    }

    private static <T extends ComponentInfo> T find(T[] infos, String className) {
        // Linear search by class name; null for a null array or no match.
        if (infos != null) {
            for (T info : infos) {
                if (info.name.equals(className)) {
                    return info;
                }
            }
        }
        return null;
    }

    private static <T> List<T> asList(T[] array) {
        // A fresh list, empty for a null array; the elements themselves are the same objects.
        List<T> out = new ArrayList<>();
        if (array != null) {
            Collections.addAll(out, array);
        }
        return out;
    }

    private PackageInfo signedInfo(String packageName) {
        // The space's stored info has signatures only if parse could read them; host packages are
        // read with GET_SIGNATURES. Null when neither has the package.
        PackageEntry entry = entry(packageName);
        if (entry != null) {
            return entry.info;
        }
        try {
            return hostPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A copy of the package's info holding only what the flags ask for. */
    private static PackageInfo packageInfo(PackageEntry entry, int flags) {
        // Scalars and a copied ApplicationInfo are always set; component, permission, signature
        // and configuration arrays are the stored info's own arrays and are included only when
        // their flag is set. Install times come from the setting.
        PackageInfo full = entry.info;
        PackageInfo out = new PackageInfo();
        out.packageName = full.packageName;
        out.splitNames = full.splitNames;
        out.versionCode = full.versionCode;
        out.setLongVersionCode(full.getLongVersionCode());
        out.versionName = full.versionName;
        out.sharedUserId = full.sharedUserId;
        out.sharedUserLabel = full.sharedUserLabel;
        out.applicationInfo = new ApplicationInfo(full.applicationInfo);
        out.firstInstallTime = entry.setting.firstInstallTime;
        out.lastUpdateTime = entry.setting.lastUpdateTime;
        out.installLocation = full.installLocation;
        if ((flags & PackageManager.GET_ACTIVITIES) != 0) {
            out.activities = full.activities;
        }
        if ((flags & PackageManager.GET_RECEIVERS) != 0) {
            out.receivers = full.receivers;
        }
        if ((flags & PackageManager.GET_SERVICES) != 0) {
            out.services = full.services;
        }
        if ((flags & PackageManager.GET_PROVIDERS) != 0) {
            out.providers = full.providers;
        }
        if ((flags & PackageManager.GET_INSTRUMENTATION) != 0) {
            out.instrumentation = full.instrumentation;
        }
        if ((flags & PackageManager.GET_PERMISSIONS) != 0) {
            out.permissions = full.permissions;
            out.requestedPermissions = full.requestedPermissions;
            out.requestedPermissionsFlags = full.requestedPermissionsFlags;
        }
        if ((flags & PackageManager.GET_SIGNATURES) != 0) {
            out.signatures = full.signatures;
        }
        if ((flags & PackageManager.GET_CONFIGURATIONS) != 0) {
            out.configPreferences = full.configPreferences;
            out.reqFeatures = full.reqFeatures;
            out.featureGroups = full.featureGroups;
        }
        return out;
    }

    private static PackageDetailInfo detailOf(PackageEntry entry, int flags) {
        // Combines the trimmed PackageInfo with referrer, ABIs and install times from the setting.
        PackageDetailInfo detail = new PackageDetailInfo();
        detail.packageName = entry.setting.name;
        detail.packageInfo = packageInfo(entry, flags);
        detail.referrer = entry.referrer;
        detail.primaryCpuAbiString = entry.setting.primaryCpuAbiString;
        detail.secondaryCpuAbiString = entry.setting.secondaryCpuAbiString;
        detail.firstInstallTime = entry.setting.firstInstallTime;
        detail.lastUpdateTime = entry.setting.lastUpdateTime;
        return detail;
    }

    /** An APK file or folder, or else the APK of a host app of that package name. */
    private static File resolveSource(String path) {
        // An existing path is used as is. Otherwise the string is taken as a host package name: an
        // app with splits yields the folder of its base APK so the parser reads base and splits
        // together, else the base APK itself. Null when neither works.
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        try {
            ApplicationInfo host = hostPackageManager().getApplicationInfo(path, 0);
            if (host.sourceDir != null && new File(host.sourceDir).exists()) {
                return host.splitSourceDirs == null ? new File(host.sourceDir) : new File(host.sourceDir).getParentFile();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }

    private static List<File> apkFiles(File source, PackageParser.Package parsed) {
        // Base first, then splits, all from the parser's paths rather than from listing the
        // source.
        List<File> out = new ArrayList<>();
        out.add(new File(parsed.baseCodePath));
        if (parsed.splitCodePaths != null) {
            for (String split : parsed.splitCodePaths) {
                out.add(new File(split));
            }
        }
        return out;
    }

    private int nextAppId(String sharedUserId) {
        // Called under the packages lock; entries() takes the same lock again, which Java allows
        // on the owning thread. A package with the same shared user id lends its app id. Otherwise
        // the result is one above the highest id in use, e.g. none installed gives 10000 and ids
        // 10000 and 10003 give 10004; gaps below the highest are not reused.
        int shared = getUidForSharedUser(sharedUserId);
        if (shared > 0) {
            return shared;
        }
        int max = FIRST_APP_ID - 1;
        for (PackageEntry entry : entries()) {
            max = Math.max(max, entry.setting.appId);
        }
        return max + 1;
    }

    private static EnvironmentInfo environmentOf(String referrer, File appDir, String packageName) {
        // The code folder is the per-install one. Data, external and obb folders come from the
        // referrer's layout by package name, and the sdcard pair from the referrer's sdcard layout
        // roots.
        StorageLayout layout = StorageLayouts.getLayout(referrer);
        StorageLayout sdcard = StorageLayouts.getSdcardLayout(referrer);
        EnvironmentInfo env = new EnvironmentInfo();
        env.dataAppDir = appDir.getPath();
        env.dataDir = layout.getDataDir(packageName).getPath();
        env.externalDataDir = layout.getExternalDataDir(packageName).getPath();
        env.externalObbDir = layout.getExternalObbDir(packageName).getPath();
        env.sdcardExternalDataDir = new File(sdcard.getExternalDataRootDir(), packageName).getPath();
        env.sdcardExternalObbDir = new File(sdcard.getExternalObbRootDir(), packageName).getPath();
        return env;
    }

    private static void createDataDirs(EnvironmentInfo env) {
        // mkdirs creates missing parents and leaves existing folders alone, so this can run again
        // after a clear.
        for (String dir : new String[]{env.dataDir, env.dataDir + "/cache", env.dataDir + "/files",
                env.dataDir + "/shared_prefs", env.dataDir + "/databases", env.externalDataDir}) {
            new File(dir).mkdirs();
        }
    }

    /**
     * Parses the entry's installed APK (and its splits) and points the package's paths at the
     * virtual space. False when the APK is gone or broken.
     */
    private static boolean parse(PackageEntry entry) {
        // Lists the .apk files beside the base; with more than one, the whole folder is parsed as
        // base plus splits, else only the base file.
        File base = new File(entry.apkPath);
        File appDir = base.getParentFile();
        try {
            File[] apks = appDir.listFiles((dir, name) -> name.endsWith(".apk"));
            entry.parsed = new PackageParser().parsePackage(apks != null && apks.length > 1 ? appDir : base, 0);
            // The archive info supplies the component, permission and signature objects the
            // queries hand out, while entry.parsed supplies paths, split names and intent filters.
            PackageInfo info = hostPackageManager().getPackageArchiveInfo(entry.parsed.baseCodePath, PARSE_FLAGS);
            if (info == null) {
                // An unsigned APK can't give signatures; it is kept without them.
                info = hostPackageManager().getPackageArchiveInfo(entry.parsed.baseCodePath,
                        PARSE_FLAGS & ~PackageManager.GET_SIGNATURES);
            }
            if (info == null) {
                return false;
            }
            EnvironmentInfo env = entry.setting.getEnvironment();
            // Rewrites the application info so code paths point at the installed copy, data at the
            // space's data folder and native libraries at lib inside the install folder.
            ApplicationInfo app = info.applicationInfo;
            app.packageName = info.packageName;
            app.sourceDir = entry.parsed.baseCodePath;
            app.publicSourceDir = entry.parsed.baseCodePath;
            app.splitNames = entry.parsed.splitNames;
            app.splitSourceDirs = entry.parsed.splitCodePaths;
            app.splitPublicSourceDirs = entry.parsed.splitCodePaths;
            app.dataDir = env.dataDir;
            app.nativeLibraryDir = new File(appDir, "lib").getPath();
            // During an install the setting's app id is still 0 here and is set after
            // registration.
            app.uid = entry.setting.appId;
            app.flags |= ApplicationInfo.FLAG_INSTALLED;
            app.enabled = true;
            // Every component shares this one ApplicationInfo, so the rewritten paths and the uid
            // set at registration reach all of them.
            for (ComponentInfo[] group : new ComponentInfo[][]{info.activities, info.receivers, info.services, info.providers}) {
                if (group != null) {
                    for (ComponentInfo component : group) {
                        component.applicationInfo = app;
                    }
                }
            }
            info.firstInstallTime = entry.setting.firstInstallTime;
            info.lastUpdateTime = entry.setting.lastUpdateTime;
            entry.info = info;
            return true;
        } catch (Throwable e) {
            // Any failure, such as a missing folder, becomes false and a log line; load then
            // leaves the package out.
            LogUtils.logError("parse " + entry.apkPath + " failed: " + e);
            return false;
        }
    }

    /**
     * Compiles the package's code ahead of time, now or later from the queue (lazyDex2Oat), unless
     * the config turns it off or the package has no code.
     */
    private void compile(PackageEntry entry, InstallConfig config) {
        // Packages whose application flags lack FLAG_HAS_CODE are skipped.
        if (config.isDisableDex2Oat() || (entry.info.applicationInfo.flags & ApplicationInfo.FLAG_HAS_CODE) == 0) {
            return;
        }
        File base = new File(entry.apkPath);
        // Output goes to oat/base.odex inside the install folder, so it is deleted with that
        // folder on update or removal.
        File oat = new File(base.getParentFile(), "oat/base.odex");
        if (config.isLazyDex2Oat()) {
            dex2oat.enqueue(entry.referrer, entry.setting.name, base, oat);
            // The queue task starts once per instance, on the first lazy install, and is given a
            // supplier of the number of running installs.
            synchronized (dex2oat) {
                if (!dex2oatQueueStarted) {
                    dex2oatQueueStarted = true;
                    dex2oat.startTask(installing::size);
                }
            }
        } else {
            // Otherwise compilation is requested at once through dex2oat.install, on the
            // installing thread.
            dex2oat.install(entry.referrer, entry.setting.name, base, oat);
        }
    }

    private static void dispatchEvent(int code, String packageName) {
        // Events are dropped while the server services are not running.
        if (ServerServices.isRunning()) {
            Bundle extras = new Bundle();
            extras.putString("package_name", packageName);
            ServerServices.get().dispatchEvent(code, extras);
        }
    }

    private static void deleteTree(File file) {
        // Depth first, since a folder must be empty before File.delete removes it; null or missing
        // files are a no-op and failed deletes are not reported.
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    // ------------------------------------------------------------------ records

    private void load() {
        // A missing registry means an empty space.
        if (!registry.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(registry.toPath()), StandardCharsets.UTF_8));
            JSONArray list = root.optJSONArray("packages");
            // Records whose environment is missing or whose APK no longer parses are left out of
            // memory, and the next save drops them from the file.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                PackageEntry entry = new PackageEntry();
                entry.setting = new PackageSettingEx();
                entry.setting.readFromJSONObject(item.getJSONObject("setting"));
                // optString gives an empty string when a key is absent.
                entry.referrer = item.optString("referrer");
                entry.apkPath = item.optString("apk");
                if (entry.setting.getEnvironment() != null && parse(entry)) {
                    packages.put(entry.setting.name, entry);
                }
            }
            // Component keys use ComponentName's flattened form, as written by save; keys that
            // don't unflatten are skipped.
            JSONObject states = root.optJSONObject("components");
            if (states != null) {
                for (java.util.Iterator<String> it = states.keys(); it.hasNext(); ) {
                    String name = it.next();
                    ComponentName component = ComponentName.unflattenFromString(name);
                    if (component != null) {
                        componentStates.put(component, states.getInt(name));
                    }
                }
            }
        } catch (Exception e) {
            // A broken file is only logged; packages read before the error stay loaded.
            LogUtils.logError("read " + registry + " failed: " + e);
        }
    }

    /**
     * Callers hold the packages lock, which this needs because it iterates packages and
     * componentStates directly.
     */
    private void save() {
        try {
            JSONArray list = new JSONArray();
            for (PackageEntry entry : packages.values()) {
                JSONObject item = new JSONObject();
                item.put("setting", entry.setting.toJSONObject());
                item.put("referrer", entry.referrer);
                item.put("apk", entry.apkPath);
                list.put(item);
            }
            JSONObject states = new JSONObject();
            for (Map.Entry<ComponentName, Integer> state : componentStates.entrySet()) {
                states.put(state.getKey().flattenToString(), state.getValue());
            }
            JSONObject root = new JSONObject();
            root.put("packages", list);
            root.put("components", states);
            registry.getParentFile().mkdirs();
            // The text is written to a .tmp file first and then moved over packages.json, so a
            // failed write leaves the previous registry in place.
            File temp = new File(registry.getPath() + ".tmp");
            Files.write(temp.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), registry.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (Exception e) {
            // Errors are only logged; the in-memory change stands even when it could not be saved.
            LogUtils.logError("write " + registry + " failed: " + e);
        }
    }
}
