package o;

import android.widget.RemoteViews;

class RemoteViewsActions {
    private static final String REFLECTION_ACTION_CLASS_NAME = "ReflectionAction";
    static final int ACTION_1 = 1;
    static final int ACTION_9 = 9;
    static final int ACTION_11 = 11;
    static final int ACTION_6 = 6;
    static final int ACTION_7 = 7;
    static final int ACTION_16 = 16;
    static final int ACTION_4 = 4;
    static final int ACTION_13 = 13;
    static final int ACTION_2 = 2;
    static final int ACTION_14 = 14;
    static final int ACTION_10 = 10;
    static final int ACTION_15 = 15;
    static final int ACTION_5 = 5;
    /**
     * Same value as ACTION_2, so code matching on 2 matches both names.
     */
    static final int ACTION_2_ALIAS = 2;
    static final int ACTION_12 = 12;
    static final int ACTION_3 = 3;
    static final int ACTION_8 = 8;
    private static Class reflectionActionClass;
    static {
        try {
            // Resolved once. If the nested class is absent, the field stays null.
            reflectionActionClass = Class.forName(RemoteViews.class.getName() + "$"+REFLECTION_ACTION_CLASS_NAME);
        } catch (ClassNotFoundException ignored){}
    }
    static boolean isReflectionAction(Object action){
        // Returns false for every action when the lookup failed, instead of throwing.
        return reflectionActionClass != null && reflectionActionClass.isInstance(action);
    }
}
