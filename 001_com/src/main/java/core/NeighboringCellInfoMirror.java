/*
 * Declares int-field handles mCid, mLac and mRssi on NeighboringCellInfo. The static block binds
 * the mirror to that class.
 */
package core;

import android.telephony.NeighboringCellInfo;
import o.MirrorBinder;
import o.IntFieldRef;

public class NeighboringCellInfoMirror {
    public static Class<?> TYPE;
    public static IntFieldRef mCid;
    public static IntFieldRef mLac;
    public static IntFieldRef mRssi;

    static {
        TYPE = MirrorBinder.init(NeighboringCellInfoMirror.class, NeighboringCellInfo.class);
    }
}
