/*
 * Rewrites Intents as they pass between virtual apps and the host. packExtras moves the current
 * extras into a nested bundle and adds caller data. restoreExtras later merges a nested fill-in
 * bundle and a base bundle back into the top level, using the receiver's class loader. wrapIntent
 * re-aims an intent at a host proxy stub and carries the original intent and target data in a
 * selector intent. rewriteUris maps file and content URIs in the data, clip data and the output
 * and stream extras through rewriteUri. sanitizeIntent replaces the component or action with a key
 * or mapped action and stores the original in an IntentPayload.
 */
package internal;

import o.IntentMirror;
import common.LogUtils;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class IntentHelper {

    // moves the current extras into a nested bundle and attaches the caller data
    public static void packExtras(Intent intent, IBinder caller, int requestCode, Bundle options) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Clearing the extras first leaves the nested copy as the only carrier of the original
            // extras. With no extras, nothing is nested and restoreExtras later finds no fill-in
            // bundle.
            intent.replaceExtras(new Bundle());
            intent.putExtra("_calvitia_fill_in_", extras);
        }
        if (options != null) {
            intent.putExtra("_calvitia_options_", options);
        }
        if (caller != null) {
            // The IBinder goes in through the reflected putExtra. The request code is stored only
            // when a caller is given.
            IntentMirror.putExtra.invoke(intent, "_calvitia_caller_act_", caller);
            intent.putExtra("_calvitia_request_code_", requestCode);
        }
    }

    /**
     * Both keyOf overloads route to buildKey, so an ActivityInfo and a ComponentName for the same
     * class yield the same key.
     */
    public static String keyOf(ActivityInfo info) {
        return buildKey(info.packageName, info.name);
    }

    public static String keyOf(ComponentName component) {
        return buildKey(component.getPackageName(), component.getClassName());
    }

    /**
     * Example: pkg "com.a", cmp "com.a.Main" and package key K give "_calvitia_K_com.a_com.a.Main".
     * sanitizeIntent uses this as the action for explicit intents.
     */
    public static String buildKey(String pkg, String cmp) {
        // The package key is looked up on every call; for example, pkg "com.a", cmp "com.a.Main"
        // and key K format to "_vlite_K_com.a_com.a.Main".
        return String.format("_vlite_%s_%s_%s", VirtualPackageManager.get().getPackageKey(pkg), pkg, cmp);
    }

    public static void restoreExtras(Intent intent, ClassLoader classLoader) {
        // The loader is set before getExtras so that custom Parcelable values inside the nested
        // bundles can be unmarshalled.
        intent.setExtrasClassLoader(classLoader);
        try {
            Bundle bundle = intent.getExtras();
            if (bundle == null) return;
            Bundle fillIn = bundle.getBundle("_calvitia_fill_in_");
            Bundle base = bundle.getBundle("_calvitia_base_");
            // Extras are replaced only when a nested bundle exists. Base entries overwrite fill-in
            // entries with the same key: fill-in {a:1,b:2} plus base {b:3} gives {a:1,b:3}.
            if (fillIn != null || base != null) {
                if (fillIn != null) {
                    fillIn.setClassLoader(classLoader);
                }
                if (base != null) {
                    base.setClassLoader(classLoader);
                }
                if (fillIn != null && base != null) {
                    fillIn.putAll(base);
                }
                // replaceExtras drops every top-level key, including the options and caller
                // entries written by packExtras, and keeps only the merged bundle.
                intent.replaceExtras((fillIn == null) ? base : fillIn);
            }
        } catch (Throwable err) {
            // Failures are printed and swallowed, so callers never see an exception from this
            // method.
            err.printStackTrace();
        }
    }

    public static Intent wrapIntent(int userId, int type, String pkg, Intent originIntent, int flags) {
        // Type 3 is refused with null; callers must handle a null result.
        if (type == 3) {
            LogUtils.log("not supported type ->" + type);
            return null;
        }
        // cloneFilter copies only the matching fields (action, data, type, categories, component,
        // package), so source bounds, clip data and grant flags are copied by hand below.
        Intent targetIntent = originIntent.cloneFilter();
        targetIntent.setSourceBounds(originIntent.getSourceBounds());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            targetIntent.setClipData(originIntent.getClipData());
        }

        // Only the URI-grant flags carry over; every other flag of the original is dropped from
        // the wrapper.
        targetIntent.addFlags(originIntent.getFlags()
                & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            targetIntent.addFlags(originIntent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            targetIntent.addFlags(originIntent.getFlags() & Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        }
        String type0 = targetIntent.getType();
        ComponentName component = targetIntent.getComponent();

        // tag the type with the target package and component
        String pendingType = ((type0 == null) ? pkg : type0 + ":" + pkg);
        if (component != null) {
            pendingType += ":" + component.flattenToString();
        }
        // setDataAndType is used because setType alone would clear the data.
        targetIntent.setDataAndType(targetIntent.getData(), pendingType);

        // set component
        if (type == 2) {
            targetIntent.setComponent(new ComponentName(HostPackage.getName(), "com.calvitia.sdk.proxy.PendingActivityProxyStub"));
        } else if (type == 4 || type == 5) {
            targetIntent.setComponent(new ComponentName(HostPackage.getName(), "com.calvitia.sdk.proxy.PendingServiceProxyStub"));
        } else {
            targetIntent.setComponent(new ComponentName(HostPackage.getName(), "com.calvitia.sdk.proxy.PendingReceiverProxyStub"));
        }

        // The selector holds the full original intent and the target data, so the proxy stub can
        // recover what the wrapper replaced.
        Intent selecter = new Intent();
        selecter.putExtra("_calvitia_type_", pendingType);
        selecter.putExtra("_calvitia_original_type_", type0);
        selecter.putExtra("_calvitia_intent_", originIntent);
        selecter.putExtra("_calvitia_target_pkg_", pkg);
        selecter.putExtra("_calvitia_user_id_", userId);
        selecter.putExtra("_calvitia_original_flags_", flags);

        // Clearing the package copied by cloneFilter leaves the host component as the only target.
        targetIntent.setPackage(null);
        targetIntent.setSelector(selecter);
        return targetIntent;
    }

    /**
     * The uri must be non-null. Schemes other than file and content come back unchanged.
     */
    public static Uri rewriteUri(int userId, Uri uri, ComponentName component) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            // A file URI's path is passed through Native.onTransact and rebuilt, so a new Uri
            // object is always returned.
            return Uri.fromFile(new File(Native.onTransact(uri.getPath())));
        } else if (TextUtils.equals(uri.getScheme(), "content")) {
            String auth = uri.getAuthority();
            if (auth == null) return uri;
            // These fixed authorities and the host's own proxy authority are never rewritten.
            if (auth.equals("media") || auth.equals("telephony") || auth.equals("com.android.providers.media.documents") || auth.equals(HostConfig.getPackageName() + ".cp_proxy") || auth.equals("com.android.contacts")) {
                return uri;
            } else {
                // Virtual providers are checked first. An authority that only a host app serves
                // returns unchanged, and one that neither side knows also falls through unchanged.
                ProviderInfo info = VirtualPackageManager.get().resolveContentProvider(auth, 0);
                if (info == null) {
                    // not a virtual provider, look it up on the host
                    info = HostPackageManager.get().resolveContentProvider(auth, 0);
                    if (info != null) {
                        // provider of a host app, leave as is
                        return uri;
                    }
                }
                // info is non-null here only for a virtual provider, because a host match has
                // already returned.
                if (info != null) {
                    // A null component always leads to the proxy rewrite. A component in the
                    // virtual client package keeps the original URI.
                    if (component != null) {
                        if (component.getPackageName() != null
                                && component.getPackageName().equals(VirtualClientConfig.getInst().getVirtualClientPkgName())) {
                            return uri;
                        }
                    }
                    uri = ProxyUris.toProxyUri(userId, auth, uri);
                }
            }
        }
        return uri;
    }

    /**
     * The intent is modified in place and the same object is returned.
     */
    public static Intent rewriteUris(int userId, Intent intent, ComponentName component) {
        Uri data = intent.getData();
        // instanceof also filters out a null data URI.
        if (data instanceof Uri) {
            Uri newData = rewriteUri(userId, data, component);
            String type = intent.getType();
            // setDataAndType keeps the existing type, which setData would clear.
            intent.setDataAndType(newData, type);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if (clipData.getItemCount() >= 0) {
                ClipData.Item item = clipData.getItemAt(0);
                // Nested intents are rewritten in place; the check against the intent itself
                // prevents recursing into it.
                if (item.getIntent() != null && item.getIntent() != intent) {
                    rewriteUris(userId, item.getIntent(), component);
                }
                Uri oUri = item.getUri();
                if (oUri != null) {
                    Uri uri = rewriteUri(userId, oUri, component);
                    // rewriteUri returns the same object when nothing changes. A new ClipData is
                    // built only when the first item's URI changed, and only then are the items
                    // from index 1 onward rewritten.
                    if (uri != oUri) {
                        ClipData newData = new ClipData(clipData.getDescription(), new ClipData.Item(item.getText(), item.getHtmlText(), item.getIntent(), uri));
                        for (int i = 1; i < clipData.getItemCount(); i++) {
                            ClipData.Item item1 = clipData.getItemAt(i);
                            if (item1.getIntent() != null && item1.getIntent() != intent) {
                                rewriteUris(userId, item1.getIntent(), component);
                            }
                            Uri uri1 = item1.getUri();
                            if (uri1 != null) {
                                uri1 = rewriteUri(userId, uri1, component);
                            }
                            newData.addItem(new ClipData.Item(item1.getText(), item1.getHtmlText(), item1.getIntent(), uri1));
                        }
                        intent.setClipData(newData);
                    }
                }
            }
        }

        if (intent.hasExtra("output")) {
            // The value read from the extras is written back with putExtra, because changing the
            // bundle returned by getExtras would not reach the intent.
            Object output = intent.getExtras().get("output");
            if (output instanceof Uri) {
                intent.putExtra("output", rewriteUri(userId, (Uri) output, component));
            } else if (output instanceof ArrayList) {
                ArrayList<?> oUris = (ArrayList<?>) output;
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object oUri : oUris) {
                    // The loop stops at the first non-Uri element. For [uri1, "x", uri2] only the
                    // rewritten uri1 remains and replaces the whole list.
                    if (!(oUri instanceof Uri)) break;
                    uris.add(rewriteUri(userId, (Uri) oUri, component));
                }
                // An empty list, or one that starts with a non-Uri, leaves the original extra
                // untouched.
                if (!uris.isEmpty()) {
                    intent.putParcelableArrayListExtra("output", uris);
                }
            }
        }

        // The EXTRA_STREAM extra is handled exactly like "output": a single Uri or a list that
        // stops at the first non-Uri.
        if (intent.hasExtra(Intent.EXTRA_STREAM)) {
            Object output = intent.getExtras().get(Intent.EXTRA_STREAM);
            if (output instanceof Uri) {
                intent.putExtra(Intent.EXTRA_STREAM, rewriteUri(userId, (Uri) output, component));
            } else if (output instanceof ArrayList) {
                ArrayList<?> oUris = (ArrayList<?>) output;
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object oUri : oUris) {
                    if (!(oUri instanceof Uri)) break;
                    uris.add(rewriteUri(userId, (Uri) oUri, component));
                }
                if (!uris.isEmpty()) {
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                }
            }
        }
        return intent;
    }

    public static Intent sanitizeIntent(Intent intent, int userId) {
        // Pass-through actions and prefixed actions return the very same intent, with no payload.
        if (intent.getAction() != null && ActionMapper.isPassThrough(intent.getAction())) {
            return intent;
        }
        if (intent.getAction() != null && intent.getAction().startsWith(ActionMapper.getPassThroughPrefix())) {
            return intent;
        }

        // Only data, type and categories are copied directly. Flags and extras travel only inside
        // the IntentPayload, which receives the whole original intent.
        Intent newIntent = new Intent();
        newIntent.setDataAndType(intent.getData(), intent.getType());
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            for (String category : categories) {
                newIntent.addCategory(category);
            }
        }

        ComponentName component = intent.getComponent();
        String pkg = intent.getPackage();
        if (component != null) {
            // Explicit intents are addressed by the component key as their action. Data is
            // removed, and pkg defaults to the component's package when none was set.
            newIntent.setAction(IntentHelper.keyOf(component));
            if (pkg == null) {
                pkg = component.getPackageName();
            }
            newIntent.setData(null);
        } else {
            // Implicit intents keep their data and use the mapped action. pkg stays null when the
            // original named no package.
            String action = ActionMapper.convertAction(intent.getAction());
            newIntent.setAction(action);
        }
        new IntentPayload(userId, intent, pkg).writeTo(newIntent);
        return newIntent;
    }

}
