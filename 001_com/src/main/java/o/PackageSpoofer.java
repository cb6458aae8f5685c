/*
 * spoofPackage, which runs only when HostEnv enables it, unwraps a Context to its innermost base
 * context. It then rewrites that context's package-name fields, its ContentResolver's package and,
 * on Android S and later, its attribution source package and uid. convertIcon rewrites a
 * resource-type Icon so that it no longer holds a resource id of the given package. On R and below
 * it becomes a content-URI icon, and on later versions it becomes a bitmap icon.
 */
package o;

import core.CrashReporter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

public class PackageSpoofer {
    public static void spoofPackage(Context context, String packageName) {
        if (!HostEnv.isPackageSpoofingEnabled()) return;
        // Unwraps at most ten levels of ContextWrapper; if ten unwraps happen, the method returns
        // without changing anything, even when the tenth base is the last one.
        int i = 0;
        while (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
            i++;
            if (i >= 10) {
                return;
            }
        }
        // The environment is prepared and applied before any field is rewritten.
        EnvironmentSetup.prepare();
        EnvironmentSetup.apply();
        String fakePackageName = HostEnv.getHostPackageName();
        ReflectionHelper.setObjectFieldNotThrow(context, "mBasePackageName", fakePackageName);
        ReflectionHelper.setObjectFieldNotThrow(context, "mOpPackageName", fakePackageName);

        ContentResolver contentResolver = context.getContentResolver();
        // The resolver gets the packageName argument, not the host name used for the context
        // fields.
        ReflectionHelper.setObjectFieldNotThrow(contentResolver, "mPackageName", packageName);

        if (BuildVersion.isAtLeastS()) {
            Object attributionSource = AttributionSourceMirror.mAttributionSourceState(ContextMirror.getAttributionSource(context));
            if (attributionSource != null) {
                AttributionSourceStateMirror.setPackageName(attributionSource, fakePackageName);
                // The uid is overwritten only when the host uid is positive; zero or a negative
                // value keeps the existing uid.
                if (HostEnv.getHostUid() > 0) {
                    AttributionSourceStateMirror.setUid(attributionSource, HostEnv.getHostUid());
                }
            }
        }
    }

    public static void convertIcon(Icon icon, Context context, String packageName, boolean useTranslate) {
        if (icon == null) {
            return;
        }
        try {
            int type = IconMirror.mType.get(icon).intValue();
            // Only TYPE_RESOURCE icons are converted; all other types are left as they are.
            if (type != Icon.TYPE_RESOURCE) return;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                Uri uri = ContentUriHelper.toContentUri(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                        + "://" + packageName + "/" + icon.getResId()));
                // A temporary content-URI icon supplies the string field, which is copied into the
                // original; its int field is reset to 0 and its type becomes URI.
                String value = IconMirror.mString1.get(Icon.createWithContentUri(uri));
                IconMirror.mString1.set(icon, value);
                IconMirror.mType.set(icon, Icon.TYPE_URI);
                IconMirror.mInt1.set(icon, 0);
            } else {
                // The drawable is loaded with the given context and drawn to a bitmap; a null
                // bitmap returns and leaves the icon unchanged.
                Bitmap bitmap = BitmapUtils.toBitmap(icon.loadDrawable(context));
                if (bitmap == null) {
                    return;
                }
                IconMirror.mObj1.set(icon, bitmap);
                IconMirror.mString1.set(icon, null);
                IconMirror.mType.set(icon, Icon.TYPE_BITMAP);
            }
        } catch (Exception e) {
            CrashReporter.warn(e);
        }
    }
}
