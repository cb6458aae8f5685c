/*
 * Mirrors android.app.servertransaction.TopResumedActivityChangeItem: the static block keeps the
 * Class that MirrorBinder.init returns in TYPE, next to a Boolean FieldRef named mOnTop.
 */
package o;

public class TopResumedActivityChangeItemRef {

    public static FieldRef<Boolean> mOnTop;
    // android.app.servertransaction.TopResumedActivityChangeItem
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorBinder.init(TopResumedActivityChangeItemRef.class, "android.app.servertransaction.TopResumedActivityChangeItem");
        TYPE=mirrored;
    }
}
