package core;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import o.HostEnvironment;

/**
 * Service intents the virtual package manager does not resolve: none given, or ones addressed to
 * the host's own package, which the system serves.
 */
public final class ServiceIntents {
    private ServiceIntents() {
    }

    public static boolean isIgnored(Intent intent) {
        if (intent == null) {
            return true;
        }
        String host = HostEnvironment.getHostPackageName();
        ComponentName component = intent.getComponent();
        if (component != null) {
            return TextUtils.equals(component.getPackageName(), host);
        }
        return TextUtils.equals(intent.getPackage(), host);
    }
}
