/*
 * Rewrites android.resource and content URIs into content URIs under authorities derived from the
 * host package name, tagged with the current user id. Null input and other schemes are returned
 * unchanged.
 */
package core;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import o.HostEnvironment;

public class UriUtils {
    public static Uri resolve(Uri uri) {
        if (uri == null) {
            return uri;
        }
        if ("android.resource".equals(uri.getScheme())) {
            return buildResourceUri(UserIds.currentUserId(), uri.getAuthority(), uri);
        }
        if ("content".equals(uri.getScheme())) {
            return buildProxyUri(UserIds.currentUserId(), uri.getAuthority(), uri);
        }
        return uri;
    }

    // The original URI is appended as a URL-safe Base64 path segment.
    public static Uri buildProxyUri(int userId, String authority, Uri uri) {
        return Uri.withAppendedPath(Uri.parse(String.format(Locale.US, "content://%1$s/%2$d/%3$s", new Object[]{getProxyAuthority(), Integer.valueOf(userId), authority})), Base64.encodeToString(uri.toString().getBytes(StandardCharsets.UTF_8), 8));
    }

    public static String getProxyAuthority() {
        return HostEnvironment.getHostPackageName() + ".cp_proxy";
    }

    public static Uri buildResourceUri(int userId, String authority, Uri uri) {
        // Uses the same layout as buildProxyUri but under the .cp_resource authority, and resolve
        // routes android.resource URIs here.
        return Uri.withAppendedPath(Uri.parse(String.format(Locale.US, "content://%1$s/%2$d/%3$s", new Object[]{getResourceAuthority(), Integer.valueOf(userId), authority})), Base64.encodeToString(uri.toString().getBytes(StandardCharsets.UTF_8), 8));
    }

    public static String getResourceAuthority() {
        return HostEnvironment.getHostPackageName() + ".cp_resource";
    }
}
