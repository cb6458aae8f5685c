/*
 * Public facade for building unsigned half-open ranges from Int and Long receivers, with each
 * method forwarding straight to its same-named static in the parent class.
 */
package kotlin.ranges;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

import org.jetbrains.annotations.d;

public final class URangesKt extends URangesKt___URangesKt {
    private URangesKt() {
    }

    @d
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static UIntRange until_J1ME1BU(int $receiver, int to) {
        // The int holds the raw bits of a UInt, so large unsigned values arrive here as negative
        // ints.
        return URangesKt___URangesKt.until_J1ME1BU($receiver, to);
    }

    @d
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = ExperimentalUnsignedTypes.class)
    public static ULongRange until_eb3DHEI(long $receiver, long to) {
        return URangesKt___URangesKt.until_eb3DHEI($receiver, to);
    }
}
