/*
 * Stashes an intent's action, package, component, data URI and categories as string extras, and
 * later rebuilds those fields from the extras. Encoding works in place on the given intent, while
 * decodeActionAndComponent works on a copy. The two public pairs mirror each other:
 * encodeDataAndCategories begins with encodeActionAndComponent, and decodeDataAndCategories begins
 * with decodeActionAndComponent. Encoding action, package and component copies them into extras
 * but leaves them set on the intent. Decoding clears any of those fields whose extra is absent.
 */
package app;

import core.CrashReporter;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONArray;

/**
 * Moves an intent's action, package, component, data and categories into the _calvitia_ extras and
 * restores them from those extras.
 */
public final class OriginalIntentCodec {

    /**
     * These extra names are what decode looks for, so renaming one stops intents encoded under the
     * old name from being restored.
     */
    private static final String KEY_ACTION = "_calvitia_original_intent_action";
    private static final String KEY_DATA = "_calvitia_original_intent_data";
    private static final String KEY_CATEGORY = "_calvitia_original_intent_category";

    private static final String KEY_PACKAGE = "_calvitia_original_intent_package";
    private static final String KEY_COMPONENT_PACKAGE = "_calvitia_original_intent_component_package";
    private static final String KEY_COMPONENT_CLASS = "_calvitia_original_intent_component_class";

    /**
     * Runs encodeActionAndComponent, then moves the data URI into KEY_DATA and clears it, moves
     * every category into a JSON array string under KEY_CATEGORY, and finally adds
     * CATEGORY_DEFAULT. For example, data tel:1 with categories {A, B} ends as extras "tel:1" and
     * ["A","B"], with DEFAULT as the only category. Returns null only for a null input.
     */
    public static Intent encodeDataAndCategories(Intent original) {
        Intent intent = encodeActionAndComponent(original);
        if (intent == null) {
            return null;
        }

        if (intent.getData() != null) {
            String data = intent.getData().toString();
            // An empty URI string stays on the intent instead of being stashed; decode would
            // ignore an empty KEY_DATA anyway.
            if (!data.isEmpty()) {
                intent.putExtra(KEY_DATA, data);
                intent.setData(null);
            }
        }

        try {
            Set<String> categories = intent.getCategories();
            // With no categories, no KEY_CATEGORY extra is written.
            if (categories != null) {
                JSONArray array = new JSONArray();
                // iterate over a copy, removing categories changes the intent's own set
                for (String category : new ArrayList<>(categories)) {
                    array.put(category);
                    intent.removeCategory(category);
                }
                intent.putExtra(KEY_CATEGORY, array.toString());
            }
        } catch (Exception e) {
            // The exception is logged and not rethrown, so the intent is still returned.
            CrashReporter.log(e);
        }

        // If DEFAULT was among the originals, it is already in the stored array, so decode can
        // strip this added one and still restore it.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return intent;
    }

    /**
     * The intent must not be null. Action, package and component are rebuilt on a copy first, and
     * then data and categories are restored on that copy and their extras removed.
     */
    public static Intent decodeDataAndCategories(Intent intent) {
        intent = decodeActionAndComponent(intent);

        String data = intent.getStringExtra(KEY_DATA);
        String category = intent.getStringExtra(KEY_CATEGORY);
        // DEFAULT is removed before the stored categories are re-added, so it survives only if it
        // was one of the originals.
        intent.removeCategory(Intent.CATEGORY_DEFAULT);
        if (!TextUtils.isEmpty(data)) {
            intent.setData(Uri.parse(data));
            intent.removeExtra(KEY_DATA);
        }

        try {
            if (!TextUtils.isEmpty(category)) {
                JSONArray array = new JSONArray(category);
                // Blank entries in the array are skipped.
                for (int i = 0; i < array.length(); i++) {
                    category = array.getString(i);
                    if (!TextUtils.isEmpty(category)) {
                        intent.addCategory(category);
                    }
                }
                // The extra is removed only after the whole array parses; on a JSON error it stays
                // and the error is logged.
                intent.removeExtra(KEY_CATEGORY);
            }
        } catch (Exception e) {
            CrashReporter.log(e);
        }

        return intent;
    }

    /**
     * Copies action, package and component into extras on the same intent and returns it; the
     * fields themselves stay set. A component is stored only when both its package name and class
     * name are non-null.
     */
    public static Intent encodeActionAndComponent(Intent intent) {
        if (intent == null) {
            return null;
        }

        String action = intent.getAction();
        String aPackage = intent.getPackage();
        ComponentName componentName = intent.getComponent();

        if (action != null) {
            intent.putExtra(KEY_ACTION, action);
        }

        if (aPackage != null) {
            intent.putExtra(KEY_PACKAGE, aPackage);
        }

        if (componentName != null) {
            String pkg = componentName.getPackageName();
            String cls = componentName.getClassName();
            if (pkg != null && cls != null) {
                intent.putExtra(KEY_COMPONENT_PACKAGE, pkg);
                intent.putExtra(KEY_COMPONENT_CLASS, cls);
            }
        }

        return intent;
    }

    /**
     * Works on a copy, so the passed intent keeps its extras. Each field is restored from its
     * extra and that extra is removed from the copy; a missing extra sets the field to null even
     * if the incoming intent had one. For example, an action extra of VIEW with no package extra
     * yields action VIEW and package null.
     */
    public static Intent decodeActionAndComponent(Intent intent) {
        if (intent == null) {
            return null;
        }

        Intent original = new Intent(intent);

        if (!intent.hasExtra(KEY_ACTION)) {
            original.setAction(null);
        } else {
            original.setAction(intent.getStringExtra(KEY_ACTION));
            original.removeExtra(KEY_ACTION);
        }

        if (!intent.hasExtra(KEY_PACKAGE)) {
            original.setPackage(null);
        } else {
            original.setPackage(intent.getStringExtra(KEY_PACKAGE));
            original.removeExtra(KEY_PACKAGE);
        }

        // Both component extras must be present; if either one is missing, the component is
        // cleared.
        if (!intent.hasExtra(KEY_COMPONENT_PACKAGE)
                || !intent.hasExtra(KEY_COMPONENT_CLASS)) {
            original.setComponent(null);
        } else {
            String pkg = intent.getStringExtra(KEY_COMPONENT_PACKAGE);
            String cls = intent.getStringExtra(KEY_COMPONENT_CLASS);
            ComponentName componentName = new ComponentName(pkg, cls);
            original.setComponent(componentName);
            original.removeExtra(KEY_COMPONENT_PACKAGE);
            original.removeExtra(KEY_COMPONENT_CLASS);
        }

        return original;
    }
}
