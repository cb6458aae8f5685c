/*
 * Changes a download-provider insert in place before it is forwarded: the ContentValues is taken
 * from the slot right after the first Uri argument, adjusted, and passed on through super.call.
 * Inserts that have no notificationpackage pass through untouched, and one destination case on
 * newer hosts returns null without any forwarding. Otherwise the hint path, the owner package, the
 * visibility, the cookie header and the public-API flag are set so that the row belongs to the
 * host package, and notificationclass is moved into description for QueryHook to match.
 */
package o;

import android.content.ContentValues;
import android.net.Uri;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.lang.reflect.Method;

// Rewrites the values of a download insert so that it is made under the host package.
class InsertHook extends ContentProviderHook.MethodHook {
    private static int nextIndex = 1;
    private static int state;
    final DownloadHookInstaller owner;

    InsertHook(DownloadHookInstaller installer) {
        installer.super();
        this.owner = installer;
    }

    @Override
    public Object call(Object proxy, Method method, Object[] args) throws Throwable {
        String redirectedHint = null;
        int uriIndex = ArgumentUtils.indexOfType(args, Uri.class);
        Uri uri = (Uri) args[uriIndex];
        ContentValues contentValues = (ContentValues) args[uriIndex + 1];
        // getAsInteger returns a boxed value, which is unboxed here for the comparisons below.
        int destination = contentValues.getAsInteger("destination");
        // In this case the insert never reaches the provider, and the caller receives null in
        // place of a row Uri.
        if (VirtualRuntime.getInst().hostSdkBigApp(29) && destination == 6) {
            nextIndex = (state + 81) % 128;
            return null;
        }
        String packageName = contentValues.getAsString("notificationpackage");
        if (packageName == null) {
            return super.call(proxy, method, args);
        }
        String hint = contentValues.getAsString(DownloadHookInstaller.HINT);
        // When the client package is the file-redirect package and destination is 4, the hint is
        // handled as a file URI whose path is converted natively; if any step yields null, the
        // hint stays as it was.
        if (StringHelper.isEqual(VirtualRuntime.getInst().getVirtualClientPkgName(),
                HostPackages.getFileRedirectPackageName()) && destination == 4) {
            String fileHint = contentValues.getAsString(DownloadHookInstaller.HINT);
            if (fileHint != null) {
                Uri parseFileUri = DownloadHookInstaller.resolveFileUri(fileHint);
                if (parseFileUri != null) {
                    String unmakeRedirectPath = Native.asBinder(parseFileUri.getPath());
                    if (unmakeRedirectPath != null) {
                        redirectedHint = Uri.fromFile(new File(unmakeRedirectPath)).toString();
                    }
                }
                if (redirectedHint != null) {
                    nextIndex = (state + 43) % 128;
                    contentValues.put(DownloadHookInstaller.HINT, redirectedHint);
                }
            }
        } else if (hint != null) {
            contentValues.put(DownloadHookInstaller.HINT, hint.replace(packageName, HostPackages.getHostPackageName()));
        }
        contentValues.put("notificationpackage", HostPackages.getHostPackageName());
        contentValues.put(DownloadHookInstaller.VISIBILITY, 1);
        if (contentValues.containsKey("cookiedata")) {
            String cookieData = contentValues.getAsString("cookiedata");
            contentValues.remove("cookiedata");
            int headerIndex = 0;
            // This finds the first free header slot, so if http_header_0 and http_header_1 exist,
            // the cookie is written to http_header_2.
            while (contentValues.containsKey("http_header_" + headerIndex)) {
                headerIndex++;
            }
            contentValues.put("http_header_" + headerIndex, "Cookie: " + cookieData);
        }
        // An existing is_public_api value is left alone, and the flag is added only when the key
        // is absent.
        if (!contentValues.containsKey("is_public_api")) {
            contentValues.put("is_public_api", (Boolean) true);
        }
        if (contentValues.containsKey("notificationclass")) {
            // This copy must happen before the removal loop below strips notificationclass;
            // QueryHook later matches the value in description.
            contentValues.put(DownloadHookInstaller.DESCRIPTION, contentValues.getAsString("notificationclass"));
        }
        for (String key : DownloadHookInstaller.KEYS_TO_REMOVE) {
            contentValues.remove(key);
        }
        return super.call(proxy, method, args);
    }
}
