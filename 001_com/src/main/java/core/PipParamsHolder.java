package core;

import android.app.PictureInPictureParams;
import o.MirrorBinder;
import o.KeyStoreCertificateSource;

public class PipParamsHolder {
    public static KeyStoreCertificateSource mUserActions = null;
    /**
     * Here the target class is referenced directly rather than by name.
     */
    public static Class TYPE = MirrorBinder.init(PipParamsHolder.class, PictureInPictureParams.class);
}
