package com.calvitia.sdk.server.virtualservice.permission;

import android.content.pm.PackageManager;
import android.os.Binder;
import android.text.TextUtils;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import common.LogUtils;
import internal.StorageLayouts;
import permission.IPermissionManager;

/**
 * Server side of the "permission" service: the user's grant or deny per package and permission,
 * kept in the virtual space's system folder. A result stored for "*" applies to every package
 * that has none of its own; a permission nobody decided on counts as denied.
 */
public class PermissionManagerService extends IPermissionManager.Stub {
    public static final String ALL_PACKAGES = "*";
    private static PermissionManagerService instance;

    private final Map<String, Map<String, Integer>> results = new HashMap<>();
    private final File file;

    public static synchronized PermissionManagerService get() {
        if (instance == null) {
            instance = new PermissionManagerService(
                    new File(StorageLayouts.getLayout(null).getSystemDir(), "permissions.json"));
        }
        return instance;
    }

    PermissionManagerService(File file) {
        this.file = file;
        load();
    }

    @Override
    public synchronized int checkPermission(String packageName, String permission) {
        Map<String, Integer> own = results.get(packageName);
        if (own != null && own.containsKey(permission)) {
            return own.get(permission);
        }
        Map<String, Integer> all = results.get(ALL_PACKAGES);
        if (all != null && all.containsKey(permission)) {
            return all.get(permission);
        }
        return PackageManager.PERMISSION_DENIED;
    }

    @Override
    public synchronized int[] checkPermissions(String packageName, String[] permissions) {
        int[] out = new int[permissions == null ? 0 : permissions.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = checkPermission(packageName, permissions[i]);
        }
        return out;
    }

    /** Results of a permission request made by the virtual app of the calling process. */
    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        String packageName = VirtualPackageManager.get().getNameForUid(Binder.getCallingUid());
        if (!TextUtils.isEmpty(packageName)) {
            setPermissionResults(packageName, permissions, grantResults);
        }
    }

    @Override
    public synchronized void setPermissionResults(String packageName, String[] permissions, int[] grantResults) {
        if (TextUtils.isEmpty(packageName) || permissions == null || grantResults == null) {
            return;
        }
        Map<String, Integer> own = results.get(packageName);
        if (own == null) {
            own = new HashMap<>();
            results.put(packageName, own);
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            own.put(permissions[i], grantResults[i]);
        }
        save();
    }

    /** Forgets a package's results, as when it is uninstalled or its data cleared. */
    public synchronized void removePackage(String packageName) {
        if (results.remove(packageName) != null) {
            save();
        }
    }

    private void load() {
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Iterator<String> packages = root.keys();
            while (packages.hasNext()) {
                String packageName = packages.next();
                JSONObject perms = root.getJSONObject(packageName);
                Map<String, Integer> own = new HashMap<>();
                Iterator<String> names = perms.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    own.put(name, perms.getInt(name));
                }
                results.put(packageName, own);
            }
        } catch (Exception e) {
            LogUtils.logError("read permissions failed: " + e);
        }
    }

    private void save() {
        try {
            JSONObject root = new JSONObject();
            for (Map.Entry<String, Map<String, Integer>> entry : results.entrySet()) {
                root.put(entry.getKey(), new JSONObject(entry.getValue()));
            }
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), root.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtils.logError("write permissions failed: " + e);
        }
    }
}
