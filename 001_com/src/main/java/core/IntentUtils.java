/*
 * Prepares intents to pass through a host environment and restores them afterwards. packExtras
 * moves a caller's extras into a nested bundle and adds options, a caller token and a request
 * code, and unpackExtras restores the extras. rewriteIntent replaces an intent's target with an
 * action string built by buildAction or ActionNames and embeds the original through
 * UserIntentExtras. rewriteUris maps file URIs through the native layer and content URIs of
 * resolvable providers to proxy URIs, covering data, clip data and the "output" and stream extras.
 * intentsMatch and taskKey compare intents and derive a task grouping key.
 */
package core;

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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import o.IntentMirror;
import o.HostEnvironment;
import o.UserIntentExtras;

public class IntentUtils {
    /**
     * Key for the caller's binder token, written by packExtras only when a token is given.
     */
    private static final String EXTRA_ACTIVITY = "_calvitia_caller_act_";
    /**
     * Key for the caller's original extras, nested by packExtras and restored by unpackExtras.
     */
    private static final String EXTRA_FILL_IN = "_calvitia_fill_in_";
    /**
     * Key for the options bundle, added only when the options are non-null.
     */
    private static final String EXTRA_OPTIONS = "_calvitia_options_";
    /**
     * Key for the request code, stored only together with a caller token.
     */
    private static final String EXTRA_REQUEST_CODE = "_calvitia_request_code_";
    /**
     * Entries under this key override same-named entries from the fill-in bundle when unpacking;
     * nothing in this class writes it.
     */
    private static final String EXTRA_CALVITIA_BASE = "_calvitia_base_";
    // Counters driving the opaque control-flow checks below.
    private static int secondaryCounter;
    private static int primaryCounter;

    static {
        primaryCounter = 1;
        secondaryCounter = 0;
    }

    /**
     * Reverses packExtras. The extras saved under EXTRA_FILL_IN become the intent's extras again,
     * with EXTRA_CALVITIA_BASE merged over them. If neither bundle exists, the extras are left as
     * they are. A failure while reading is printed and leaves the intent unchanged.
     */
    public static void unpackExtras(Intent intent, ClassLoader classLoader) {
        // The class loader is set before getExtras so that unparceling can resolve custom
        // Parcelable classes inside the extras.
        intent.setExtrasClassLoader(classLoader);
        Bundle bundle;
        Bundle bundle2;
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            bundle = extras.getBundle(EXTRA_FILL_IN);
            bundle2 = extras.getBundle(EXTRA_CALVITIA_BASE);
            if (bundle == null && bundle2 == null) {
                return;
            }
            if (bundle != null) {
                bundle.setClassLoader(classLoader);
            }
            if (bundle2 != null) {
                bundle2.setClassLoader(classLoader);
            }
            if (bundle != null) {
                secondaryCounter = (primaryCounter + 113) % 128;
                if (bundle2 != null) {
                    // putAll lets base entries win; if both bundles hold key "k", the base value
                    // survives.
                    bundle.putAll(bundle2);
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            return;
        }
        if (bundle == null) {
            secondaryCounter = (primaryCounter + 83) % 128;
            // When only the base bundle exists it becomes the whole extras set.
            bundle = bundle2;
        }
        try {
            // replaceExtras discards the top-level wrapper keys, leaving only the restored
            // entries.
            intent.replaceExtras(bundle);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Example: an intent with extra k=1, token t and code 5 ends up holding EXTRA_FILL_IN={k=1},
     * EXTRA_ACTIVITY=t and EXTRA_REQUEST_CODE=5, plus EXTRA_OPTIONS when options are given.
     * Without a token the request code is not stored.
     */
    public static void packExtras(Intent intent, IBinder iBinder, int i, Bundle bundle) {
        boolean z = false;
        primaryCounter = (secondaryCounter + 103) % 128;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            z = true;
        }
        if (z) {
            primaryCounter = (secondaryCounter + 13) % 128;
            // Clearing first leaves no original key at the top level beside its nested copy.
            intent.replaceExtras((Bundle) null);
            intent.putExtra(EXTRA_FILL_IN, extras);
        }
        if (bundle != null) {
            intent.putExtra(EXTRA_OPTIONS, bundle);
        }
        if (iBinder != null) {
            // The token goes through IntentMirror.putExtra rather than a typed Intent method, with
            // the request code stored next to it.
            IntentMirror.putExtra.invoke(intent, EXTRA_ACTIVITY, iBinder);
            intent.putExtra(EXTRA_REQUEST_CODE, i);
            primaryCounter = (secondaryCounter + 113) % 128;
        }
    }

    /**
     * An intent whose action is already wrapped is returned unchanged, so a second call has no
     * effect. Otherwise a new intent keeps the data, type and categories. An explicit component
     * becomes an action naming its package and class, and the data and type are cleared. An implicit intent
     * gets its action wrapped. The original intent travels inside the new one.
     */
    public static Intent rewriteIntent(Intent intent, int i) {
        if (intent.getAction() != null && ActionNames.isWrappedAction(intent.getAction())) {
            int i2 = secondaryCounter + 11;
            primaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int trap = 96 / 0;
            }
            return intent;
        }
        Intent newIntent = new Intent();
        // setDataAndType is used because, on Android, setData and setType each clear the other.
        newIntent.setDataAndType(intent.getData(), intent.getType());
        Set<String> categories = intent.getCategories();
        if (categories != null) {
            int i2 = primaryCounter + 99;
            secondaryCounter = i2 % 128;
            if (i2 % 2 != 0) {
                categories.iterator();
                throw null;
            }
            for (String addCategory : categories) {
                newIntent.addCategory(addCategory);
            }
        }
        ComponentName component = intent.getComponent();
        String str = intent.getPackage();
        if (component != null) {
            newIntent.setAction(componentAction(component));
            // An explicit intent without a package falls back to the component's package, so a
            // package is passed on to UserIntentExtras.
            if (str == null) {
                str = component.getPackageName();
                secondaryCounter = (primaryCounter + 85) % 128;
            }
            // Data and type are dropped so that only the component action decides the target.
            newIntent.setData(null);
            secondaryCounter = (primaryCounter + 39) % 128;
        } else {
            newIntent.setAction(ActionNames.wrapAction(intent.getAction()));
        }
        // The int argument, the untouched original intent and the resolved package (which may
        // still be null for an implicit intent) are written into the new intent.
        new UserIntentExtras(i, intent, str).writeTo(newIntent);
        return newIntent;
    }

    /**
     * Builds the action from the component's package and class name through buildAction.
     */
    public static String componentAction(ComponentName componentName) {
        secondaryCounter = (primaryCounter + 57) % 128;
        String buildAction = buildAction(componentName.getPackageName(), componentName.getClassName());
        secondaryCounter = (primaryCounter + 71) % 128;
        return buildAction;
    }

    /**
     * Example: package "a.b" with class "a.b.Main" gives "_calvitia_H_a.b_a.b.Main", where H is the
     * host package that getHostPackageName returns for "a.b".
     */
    public static String buildAction(String str, String str2) {
        // The host package is looked up through PackageManagerClient on every call. The result
        // joins that host, the package and the class with underscores after a fixed prefix, so for
        // host "h", package "a.b" and class "a.b.Main" it ends in "h_a.b_a.b.Main".
        primaryCounter = (secondaryCounter + 93) % 128;
        String format = String.format("_vlite_%s_%s_%s", new Object[]{PackageManagerClient.getInstance().getHostPackage(str), str, str2});
        secondaryCounter = (primaryCounter + 83) % 128;
        return format;
    }

    /**
     * Compares action, data, type, effective package, component and category set in that order,
     * and returns false at the first difference. The effective package is the explicit package, or
     * else the component's package. If either argument is null the intents count as matching.
     * Example: one intent with package "p" and no component, and another whose component is in "p"
     * with no package, pass the package step but fail on the component.
     */
    public static boolean intentsMatch(Intent intent, Intent intent2) {
        if (intent == null || intent2 == null) {
            return true;
        }
        if (!Objects.equals((Object) intent.getAction(), (Object) intent2.getAction())) {
            int i = secondaryCounter + 71;
            primaryCounter = i % 128;
            if (i % 2 == 0) {
                int trap = 60 / 0;
            }
            return false;
        } else if (!Objects.equals(intent.getData(), intent2.getData())) {
            secondaryCounter = (primaryCounter + 3) % 128;
            return false;
        } else if (!Objects.equals((Object) intent.getType(), (Object) intent2.getType())) {
            return false;
        } else {
            String str = intent.getPackage();
            if (str == null && intent.getComponent() != null) {
                primaryCounter = (secondaryCounter + 117) % 128;
                str = intent.getComponent().getPackageName();
            }
            String packageName = intent2.getPackage();
            if (packageName == null && intent2.getComponent() != null) {
                packageName = intent2.getComponent().getPackageName();
            }
            if (!Objects.equals((Object) str, (Object) packageName)) {
                return false;
            } else if (!Objects.equals(intent.getComponent(), intent2.getComponent())) {
                secondaryCounter = (primaryCounter + 83) % 128;
                return false;
            } else if (Objects.equals(intent.getCategories(), intent2.getCategories())) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static String taskKey(ActivityInfo activityInfo) {
        int counter = primaryCounter;
        int i = secondaryCounter = (counter + 85) % 128;
        // Launch mode 3 is ActivityInfo.LAUNCH_SINGLE_INSTANCE. Such an activity gets a key of its
        // own, for example "-OnlyOneInst-p/p.A" for activity p.A in package p.
        if (activityInfo.launchMode != 3) {
            String str = activityInfo.taskAffinity;
            if (str == null && activityInfo.applicationInfo.taskAffinity == null) {
                // With neither the activity nor its application giving an affinity, the package
                // name groups the task.
                return activityInfo.packageName;
            }
            if (str != null) {
                int i2 = i + 3;
                primaryCounter = i2 % 128;
                if (i2 % 2 == 0) {
                    int trap = 79 / 0;
                }
                return str;
            }
            counter += 125;
            secondaryCounter = counter % 128;
            return "";
        }
        return "-OnlyOneInst-" + activityInfo.packageName + "/" + activityInfo.name;
    }

    /**
     * Changes the intent in place and returns the same object, passing each URI in the data, clip
     * data, "output" extra and stream extra through rewriteUri.
     */
    public static Intent rewriteUris(int i, Intent intent, ComponentName componentName) {
        Uri data = intent.getData();
        if (data != null) {
            // The type is passed back in because setDataAndType replaces both fields together.
            intent.setDataAndType(rewriteUri(i, data, componentName), intent.getType());
        }
        // Clip data on an intent is read only from API 16.
        boolean z = Build.VERSION.SDK_INT < 16;
        if (!z && intent.getClipData() != null) {
            ClipData clipData = intent.getClipData();
            if (clipData.getItemCount() >= 0) {
                secondaryCounter = (primaryCounter + 67) % 128;
                ClipData.Item itemAt = clipData.getItemAt(0);
                Uri uri = itemAt.getUri();
                if (uri != null) {
                    Uri rewrittenUri = rewriteUri(i, uri, componentName);
                    // rewriteUri returns the same object when nothing changes. The clip is
                    // rebuilt, rewriting the later items too, only when the first item's URI came
                    // back as a different object.
                    if (rewrittenUri != uri) {
                        ClipData clipData2 = new ClipData(clipData.getDescription(), new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), rewrittenUri));
                        int i2 = 1;
                        while (i2 < clipData.getItemCount()) {
                            ClipData.Item itemAt2 = clipData.getItemAt(i2);
                            Uri uri2 = itemAt2.getUri();
                            if (uri2 != null) {
                                uri2 = rewriteUri(i, uri2, componentName);
                            }
                            clipData2.addItem(new ClipData.Item(itemAt2.getText(), itemAt2.getHtmlText(), itemAt2.getIntent(), uri2));
                            i2++;
                        }
                        intent.setClipData(clipData2);
                    }
                }
            }
        }
        // Handles both a single Uri and a list; the list case collects rewritten URIs up to the
        // first element that is not a Uri.
        boolean hasExtra = intent.hasExtra("output");
        if (hasExtra) {
            primaryCounter = (secondaryCounter + 121) % 128;
            Object obj = intent.getExtras().get("output");
            if (obj instanceof Uri) {
                intent.putExtra("output", rewriteUri(i, (Uri) obj, componentName));
                primaryCounter = (secondaryCounter + 43) % 128;
            } else if (obj instanceof ArrayList) {
                ArrayList<Uri> arrayList = new ArrayList<>();
                Iterator it = ((List) obj).iterator();
                while (it.hasNext()) {
                    int i2 = primaryCounter + 31;
                    secondaryCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        it.next();
                        throw null;
                    }
                    Object next = it.next();
                    if (!(next instanceof Uri)) {
                        break;
                    }
                    arrayList.add(rewriteUri(i, (Uri) next, componentName));
                }
                // The extra is replaced only if at least one URI was collected, so a list whose
                // first element is not a Uri keeps its old value.
                if (!arrayList.isEmpty()) {
                    int i2 = secondaryCounter + 41;
                    primaryCounter = i2 % 128;
                    intent.putParcelableArrayListExtra("output", arrayList);
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                }
            }
        }
        // The stream extra follows the same single-or-list handling as "output".
        if (intent.hasExtra("android.intent.extra.STREAM")) {
            Object obj2 = intent.getExtras().get("android.intent.extra.STREAM");
            if (!(obj2 instanceof Uri)) {
                if (obj2 instanceof ArrayList) {
                    ArrayList<Uri> arrayList2 = new ArrayList<>();
                    for (Object next : (List) obj2) {
                        if (!(next instanceof Uri)) {
                            break;
                        }
                        arrayList2.add(rewriteUri(i, (Uri) next, componentName));
                    }
                    if (!arrayList2.isEmpty()) {
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                    }
                }
                return intent;
            }
            secondaryCounter = (primaryCounter + 27) % 128;
            intent.putExtra("android.intent.extra.STREAM", rewriteUri(i, (Uri) obj2, componentName));
        }
        return intent;
    }

    public static Uri rewriteUri(int i, Uri uri, ComponentName componentName) {
        if (TextUtils.equals(uri.getScheme(), "file")) {
            // File paths are mapped through the native layer.
            return Uri.fromFile(new File(Native.onTransact(uri.getPath())));
        }
        if (!TextUtils.equals(uri.getScheme(), "content")) {
            primaryCounter = (secondaryCounter + 75) % 128;
            return uri;
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            int i2 = secondaryCounter + 111;
            primaryCounter = i2 % 128;
            if (i2 % 2 != 0) {
                return uri;
            }
            throw null;
        }
        if (!authority.equals("media")) {
            secondaryCounter = (primaryCounter + 69) % 128;
            // These authorities, including the host's own proxy authority, are never rewritten.
            if (!authority.equals("telephony") && !authority.equals("com.android.providers.media.documents") && !authority.equals(HostEnvironment.getHostPackageName() + ".cp_proxy") && !authority.equals("com.android.contacts")) {
                // The lookup in PackageManagerClient comes first; only a miss there falls back to
                // the host PackageManager.
                ProviderInfo resolveContentProvider = PackageManagerClient.getInstance().resolveProvider(authority, 0);
                if (resolveContentProvider == null) {
                    resolveContentProvider = HostEnvironment.getContext().getPackageManager().resolveContentProvider(authority, 0);
                    if (resolveContentProvider != null) {
                        // Providers of the host itself are left untouched.
                        secondaryCounter = (primaryCounter + 9) % 128;
                        return uri;
                    }
                }
                // An authority that neither lookup resolves keeps the URI unchanged.
                if (resolveContentProvider == null) {
                    int i2 = secondaryCounter + 87;
                    primaryCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        int trap = 57 / 0;
                    }
                    return uri;
                }
                return componentName != null ? UriUtils.buildProxyUri(i, authority, uri) : UriUtils.buildProxyUri(i, authority, uri);
            }
        }
        return uri;
    }
}
