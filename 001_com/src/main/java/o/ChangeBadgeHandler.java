/*
 * Intercepts a proxied method call and, when the current virtual client's package passes the
 * containsPackage check, finds a "change_badge" string argument and rewrites the package and class
 * entries of the Bundle argument that follows it. The call is then forwarded to the superclass
 * handler. A failure whose cause is a SecurityException or IllegalArgumentException is logged and
 * yields null; any other failure is logged and rethrown.
 */
package o;

import common.LogUtils;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Method;

class ChangeBadgeHandler extends ValueCallback.Activity {
    private static int flowState = 1;
    private static int flowCounter;

    ChangeBadgeHandler(BadgeProviderHook callback) {
        callback.super();
    }

    @Override
    public Object asBinder(Object receiver, Method method, Object... args) throws Throwable {
        if (JavascriptInterface.getDefaultImpl()
                .containsPackage(StubProcessClient.getInst().getVirtualClientPkgName())) {
            flowState = (flowCounter + 25) % 128;
            int i = 0;
            boolean badgeCall = false;
            // Arguments are scanned in index order, and a Bundle is rewritten only if the matching
            // string came at an earlier index; for args ("change_badge", null, bundle), the bundle
            // at index 2 is rewritten.
            while (i < args.length) {
                checkArg: {
                    if (args[i] instanceof String) {
                        flowCounter = (flowState + 9) % 128;
                        if ("change_badge".equals(args[i])) {
                            badgeCall = true;
                            // Leaving the labeled block skips the Bundle check for this argument
                            // and goes on to the next index.
                            break checkArg;
                        }
                    }
                    // the bundle following the "change_badge" key is rewritten, then the scan stops
                    if (badgeCall && args[i] instanceof Bundle) {
                        Bundle bundle = (Bundle) args[i];
                        // Only non-empty entries are replaced, so a missing or empty package or
                        // class stays as it was.
                        if (!TextUtils.isEmpty(bundle.getString("package"))) {
                            bundle.putString("package", HostEnvironment.asBinder());
                        }
                        if (!TextUtils.isEmpty(bundle.getString("class"))) {
                            try {
                                // The class name comes from the component of the object returned
                                // for the same value that was written as the package.
                                String className = SearchIndexableResource.asInterface()
                                        .asBinder(HostEnvironment.asBinder()).getComponent().getClassName();
                                if (!TextUtils.isEmpty(className)) {
                                    bundle.putString("class", className);
                                }
                            } catch (Exception e) {
                                // the class name stays as passed in
                            }
                        }
                        // Only the first Bundle after the key is changed.
                        break;
                    }
                }
                i++;
                flowCounter = (flowState + 41) % 128;
            }
        }
        try {
            return super.asBinder(receiver, method, args);
        } catch (Throwable e) {
            LogUtils.printError(e);
            // Only the cause is tested, not the caught throwable itself.
            if (e.getCause() instanceof SecurityException) {
                return null;
            }
            if (!(e.getCause() instanceof IllegalArgumentException)) {
                throw e;
            }
            return null;
        }
    }
}
