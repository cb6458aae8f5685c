package core;

import android.telephony.NeighboringCellInfo;
import o.MirrorBinder;
import o.Domain;

public class NeighboringCellInfoMirror {
    public static Class<?> TYPE;
    /**
     * These are int mirrors, matching the primitive int fields they read.
     */
    public static Domain mCid;
    public static Domain mLac;
    public static Domain mRssi;

    static {
        TYPE = MirrorBinder.init(NeighboringCellInfoMirror.class, NeighboringCellInfo.class);
    }
}
