package internal;

public class UserInfoHolder {
    public static MirrorStaticField FLAG_PRIMARY;
    @MirrorParams({int.class, String.class, int.class})
    public static MirrorConstructor<Object> ctor;
    /**
     * TYPE is looked up once, when this holder class is first initialized.
     */
    public static Class<?> TYPE = MirrorClass.init(UserInfoHolder.class, "android.content.pm.UserInfo");
}
