package core;

import android.app.PictureInPictureParams;

public class PipParamsHolder {
    public static InstanceFieldRef mUserActions = null;
    /**
     * Here the target class is referenced directly rather than by name.
     */
    public static Class TYPE = MirrorLoader.init(PipParamsHolder.class, PictureInPictureParams.class);
}
