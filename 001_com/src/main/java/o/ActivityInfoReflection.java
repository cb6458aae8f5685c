package o;

import android.content.pm.ActivityInfo;

public class ActivityInfoReflection {

    /**
     * Set when the class loads, before supportsPictureInPicture is read.
     */
    public static Class<?> TYPE = MirrorBinder.init(ActivityInfoReflection.class, ActivityInfo.class);

    /* ActivityInfo.supportsPictureInPicture() */
    public static MethodRef<Boolean> supportsPictureInPicture;

}
