package o;

public class TopResumedActivityChangeItemRef {

    public static MirrorField<Boolean> mOnTop;
    // android.app.servertransaction.TopResumedActivityChangeItem
    public static Class<?> TYPE;

    static {
        Class<?> mirrored;
        mirrored = MirrorLoader.init(TopResumedActivityChangeItemRef.class, "android.app.servertransaction.TopResumedActivityChangeItem");
        TYPE=mirrored;
    }
}
