package o;

// Field names are matched by reflection against android.app.NotificationManager.
public class NotificationManagerRef {
    /**
     * Field names must stay identical to the target members, so renaming one breaks the lookup.
     */
    public static Class<?> TYPE = MirrorBinder.init(NotificationManagerRef.class, "android.app.NotificationManager");
    public static FieldRef<android.content.Context> mContext;
    public static StaticMethodRef<android.os.IInterface> getService;
    public static StaticFieldRef<android.os.IInterface> sService;
}
