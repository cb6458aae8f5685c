/*
 * Holds a handle for PictureInPictureParams set up through MirrorBinder.init, plus an mUserActions
 * field reference that starts null.
 */
package core;

import android.app.PictureInPictureParams;
import o.MirrorBinder;
import o.FieldRef;

public class PipParamsHolder {
    public static FieldRef mUserActions = null;
    public static Class TYPE = MirrorBinder.init(PipParamsHolder.class, PictureInPictureParams.class);
}
