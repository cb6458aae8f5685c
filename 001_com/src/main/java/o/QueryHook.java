/*
 * Rewrites download-provider queries that filter on notificationclass so that they filter on
 * description, the column InsertHook fills with that value. The selection and its arguments are
 * read from the query Bundle when QueryCompat reports Bundle-style queries, or otherwise from the
 * two positional slots after the Uri. Only an exact "notificationclass=?" selection is rewritten,
 * and the call is always forwarded through super.call.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;

// Redirects queries on notificationclass to the description column, where inserts store it.
class QueryHook extends ContentProviderHook.MethodHook {
    private static int state = 1;
    final DownloadHookInstaller owner;
    private static int nextIndex;

    QueryHook(DownloadHookInstaller installer) {
        installer.super();
        this.owner = installer;
    }

    @Override
    public Object call(Object proxy, Method method, Object... args) throws Throwable {
        String[] selectionArgs;
        String selection = null;
        Bundle bundle;
        state = (nextIndex + 61) % 128;
        int uriIndex = ArgumentUtils.indexOfType(args, Uri.class);
        if (QueryCompat.usesQueryBundle()) {
            nextIndex = (state + 73) % 128;
            // In the Bundle form, the Bundle sits two slots after the Uri, and the SQL selection
            // is stored under the framework's query-arg keys.
            bundle = (Bundle) args[uriIndex + 2];
            if (bundle != null) {
                selection = bundle.getString("android:query-arg-sql-selection");
                selectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
            } else {
                // A null Bundle leaves selection null as well, so the equality check below fails
                // and the null Bundle is never dereferenced.
                selectionArgs = null;
            }
        } else {
            selection = (String) args[uriIndex + 2];
            selectionArgs = (String[]) args[uriIndex + 3];
            bundle = null;
        }
        // The match is exact, so a variant such as "notificationclass = ?" is passed through
        // without change.
        if ("notificationclass=?".equals(selection)) {
            if (QueryCompat.usesQueryBundle()) {
                bundle.remove("android:query-arg-sql-selection");
                bundle.remove("android:query-arg-sql-selection-args");
                bundle.putString("android:query-arg-sql-selection", DownloadHookInstaller.DESCRIPTION + "=?");
                // The original selection arguments are reused because the single placeholder is
                // unchanged and only the column name differs.
                bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
            } else {
                args[uriIndex + 2] = DownloadHookInstaller.DESCRIPTION + "=?";
                args[uriIndex + 3] = selectionArgs;
            }
        }
        return super.call(proxy, method, args);
    }
}
