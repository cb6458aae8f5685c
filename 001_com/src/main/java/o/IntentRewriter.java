package o;

import android.content.IntentFilter;

import java.util.List;

import core.ActionNames;

/**
 * Rewrites a virtual app's receiver filter for the host system: each action becomes the wrapped
 * action that the engine sends implicit broadcasts under (IntentUtils.rewriteIntent).
 */
public final class IntentRewriter {
    private IntentRewriter() {
    }

    @SuppressWarnings("unchecked")
    public static void sanitize(IntentFilter filter) {
        List<String> actions = (List<String>) ReflectionHelper.getObjectField(filter, "mActions");
        for (int i = 0; i < actions.size(); i++) {
            String action = actions.get(i);
            if (!ActionNames.isWrappedAction(action)) {
                actions.set(i, ActionNames.wrapAction(action));
            }
        }
    }
}
