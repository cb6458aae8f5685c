package core;

import android.telephony.NeighboringCellInfo;

public class NeighboringCellInfoMirror {
    public static Class<?> TYPE;
    /**
     * These are int mirrors, matching the primitive int fields they read.
     */
    public static MirrorIntField mCid;
    public static MirrorIntField mLac;
    public static MirrorIntField mRssi;

    static {
        TYPE = MirrorLoader.init(NeighboringCellInfoMirror.class, NeighboringCellInfo.class);
    }
}
