package core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

/**
 * The host's hook on the intents of the virtual apps, named in PackageConfiguration and created in
 * each app process. Each method may take over (true, or a replacement) or let the engine go on
 * (false, or null).
 */
public abstract class IntentInterceptor {
    /** An intent the virtual space can't resolve and would hand to the host system. */
    public ResolveInfo onInterceptResolveHostIntent(ResolveInfo resolving, Intent intent, String resolvedType, int userId) {
        return null;
    }

    /** An activity start by a virtual app; true means the host handled it. */
    public boolean onInterceptStartActivity(Intent intent) {
        return false;
    }

    /** Any intent a virtual app sends; true means the host handled it. */
    public boolean onInterceptIntent(Intent intent, int userId) {
        return false;
    }

    /** A runtime-permission request; a returned intent is started in its place. */
    public Intent onInterceptRequestPermissions(ApplicationInfo application, String[] permissions, Intent intent) {
        return null;
    }
}
