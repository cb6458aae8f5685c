package core;

/**
 * Actions under which the engine sends the broadcasts of the virtual apps: an action is wrapped
 * with the engine's prefix (the prefix of IntentUtils.componentAction's actions too), so that only
 * the engine's receivers see it.
 */
public class ActionNames {
    private static final String PREFIX = "_vlite_";

    public static boolean isWrappedAction(String action) {
        return action != null && action.startsWith(PREFIX);
    }

    public static String wrapAction(String action) {
        return PREFIX + action;
    }
}
