/*
 * Holds the parts of an intent that was wrapped inside a proxy intent. The proxy's selector
 * carries the original intent and its metadata as "_calvitia_" extras. unwrap copies the proxy's
 * filter, restores the component, package, selector, flags and, when the type is unchanged, the
 * data and type from the original. It then carries over clip data and grant flags and attaches the
 * extras.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

public class ProxyIntentInfo {
    /**
     * Binder of the calling activity; set only when unwrapping with the caller.
     */
    public IBinder callerToken;
    /**
     * Flags recorded in the selector, 0 when absent.
     */
    public int originalFlags;
    public String originalType;
    public String targetPackage;
    public String type;

    /**
     * User id from the selector, -1 when absent.
     */
    public int userId;

    public Intent intent;

    /**
     * The proxy's extras, or the "_calvitia_fill_in_" bundle when the caller is unwrapped.
     */
    public Bundle fillInExtras;

    /**
     * Extras of the original intent held in the selector.
     */
    public Bundle baseExtras;

    public int requestCode;

    public Bundle options;

    // Rebuilds the original intent that a proxy intent carries in its selector.
    public static ProxyIntentInfo unwrap(Intent proxyIntent, boolean unwrapCaller) {
        Intent selector = proxyIntent.getSelector();
        // An intent without a selector is not treated as a proxy, so null is returned.
        if (selector == null) {
            return null;
        }
        Bundle extras = proxyIntent.getExtras();
        ProxyIntentInfo proxyIntentInfo = new ProxyIntentInfo();
        proxyIntentInfo.originalType = selector.getStringExtra("_calvitia_original_type_");
        proxyIntentInfo.type = selector.getStringExtra("_calvitia_type_");
        proxyIntentInfo.userId = selector.getIntExtra("_calvitia_user_id_", -1);
        proxyIntentInfo.targetPackage = selector.getStringExtra("_calvitia_target_pkg_");
        proxyIntentInfo.originalFlags = selector.getIntExtra("_calvitia_original_flags_", 0);
        proxyIntentInfo.fillInExtras = extras;
        Intent originalIntent = selector.<Intent>getParcelableExtra("_calvitia_intent_");
        // Requires the selector to carry the original intent under "_calvitia_intent_".
        proxyIntentInfo.baseExtras = originalIntent.getExtras();
        // cloneFilter copies the action, data, type and categories but no extras; the component,
        // package, selector and flags are then replaced with the original's.
        Intent intent = proxyIntent.cloneFilter();
        intent.setComponent(originalIntent.getComponent());
        intent.setPackage(originalIntent.getPackage());
        intent.setSelector(originalIntent.getSelector());
        intent.setFlags(originalIntent.getFlags());
        // The original data and type come back only if the proxy's type still equals the recorded
        // type; if both are null they count as equal, so the data is restored.
        if (TextUtils.equals(proxyIntentInfo.type, proxyIntent.getType())) {
            intent.setDataAndType(originalIntent.getData(), proxyIntentInfo.originalType);
        }
        // Clip data and its flag bits are copied from the proxy only when the original had no clip
        // data and the proxy has some.
        if (originalIntent.getClipData() == null && proxyIntent.getClipData() != null) {
            intent.setClipData(proxyIntent.getClipData());
            if ((proxyIntent.getFlags() & 268435456) != 0) {
                intent.addFlags(268435456);
            }
            if ((proxyIntent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        if (unwrapCaller) {
            proxyIntentInfo.callerToken = IntentMirror.getIBinderExtra.invoke(proxyIntent, "_calvitia_caller_act_");
            proxyIntentInfo.requestCode = proxyIntent.getIntExtra("_calvitia_request_code_", 0);
            proxyIntentInfo.options = proxyIntent.getBundleExtra("_calvitia_options_");
            proxyIntentInfo.fillInExtras = proxyIntent.getBundleExtra("_calvitia_fill_in_");
        }
        // The proxy's extras go on first, then the fill-in and base bundles under their own keys,
        // so those two keys always hold the unwrapped values.
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("_calvitia_fill_in_", proxyIntentInfo.fillInExtras);
        intent.putExtra("_calvitia_base_", proxyIntentInfo.baseExtras);
        proxyIntentInfo.intent = intent;
        return proxyIntentInfo;
    }
}
