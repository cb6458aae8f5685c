/*
 * Relays an incoming share intent to the host. Its explicit component is replaced by the host
 * package that PackageManagerClient maps the component's package to, the intent is started through
 * ActivityManagerProxy, and the activity finishes. Before that, the data URI and each clip-item
 * URI are granted to the host package. The grant carries only the read, write and persistable
 * flags that the caller itself holds for that URI. An exception anywhere in the relay is logged,
 * and the activity still finishes.
 */
package com.calvitia.sdk.proxy;

import common.LogUtils;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;

import o.ActivityManagerProxy;
import core.PackageManagerClient;
import o.HostEnvironment;

public class ShareForwardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            Intent share = getIntent();
            final ComponentName componentName = share.getComponent();
            // Setting the package and then clearing the component leaves an implicit intent that
            // resolves only among the host package's components.
            share.setPackage(PackageManagerClient.getInstance().getHostPackage(componentName.getPackageName()));
            share.setComponent(null);

            final Uri uri = share.getData();
            if (uri != null) {
                // Example: a caller holding only read access yields
                // FLAG_GRANT_READ_URI_PERMISSION, so the host gets read access and no more.
                grantUriPermission(HostEnvironment.getHostPackageName(), uri, computeUriFlags(this, uri));
            }

            final ClipData clipData = share.getClipData();
            if (clipData != null) {
                // The item count is read once; each item is checked because a clip item can carry
                // text or an intent with no URI.
                for (int i = 0, count = clipData.getItemCount(); i < count; i++) {
                    final Uri clipUri = clipData.getItemAt(i).getUri();
                    if (clipUri != null) {
                        grantUriPermission(HostEnvironment.getHostPackageName(), clipUri, computeUriFlags(this, clipUri));
                    }
                }
            }

            ActivityManagerProxy.getInst().startActivity(share);

        } catch (Exception e) {
            LogUtils.logError(e);
        }
        // Reached on both the success path and the logged-failure path.
        finish();
    }

    // Collects the URI grant flags that the caller itself holds for the given uri.
    // Uris served by this package's own providers are not passed on.
    private static int computeUriFlags(Context context, Uri uri) {
        // Each of the three checks is independent, so the result can be any combination of read,
        // write and persistable.
        int flags = 0;
        if (isOwnProvider(context, uri)) {
            return flags;
        }

        boolean isRead = context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
        if (isRead) {
            flags |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }

        boolean isWrite = context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
        if (isWrite) {
            flags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        // Persistable is checked together with the read flag rather than on its own.
        boolean isPersistable = context.checkCallingOrSelfUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        if (isPersistable) {
            flags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        }

        return flags;
    }

    private static boolean isOwnProvider(Context context, Uri uri) {
        final String authority = uri.getAuthority();
        // A URI without an authority cannot be matched to a provider, so it is treated as foreign
        // and its flags are checked.
        if (authority == null) {
            return false;
        }
        final ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
        // An authority that resolves to no provider also counts as foreign.
        return info != null && context.getPackageName().equals(info.packageName);
    }

}
