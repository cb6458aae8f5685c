/*
 * Rebuilds VSyncInfo entries from a Parcel and allocates VSyncInfo arrays for Parcelable
 * unmarshalling. createFromParcel hands off to fromParcel, and newArray hands off to createArray.
 * All four methods read and rewrite the same four static counters, and depending on their values a
 * call can throw after doing its work. The outcome of one call therefore depends on every earlier
 * one.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.os.Parcel;
import android.os.Parcelable;

class VSyncInfoCreator implements Parcelable.Creator {
    // Scrambling counters updated on each call; some parities deliberately end in a runtime exception.
    private static int sSeedE;
    private static int sSeedF;
    private static int sSeedG;
    private static int sSeedH;

    static {
        // The sum 82 is even, so the check below picks 'W' and class setup completes.
        int i = 1 + 81;
        sSeedH = i % 128;
        if ((i % 2 == 0 ? 'W' : 'A') != 'W') {
            Object obj = null;
            obj.hashCode();
        }
        sSeedF = 1;
        sSeedG = 1;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        VSyncInfo obj;
        int next;
        int seed = sSeedF + 49;
        sSeedH = seed % 128;
        if (seed % 2 != 0) {
            // Java keeps only the low five bits of an int shift distance, so 11321 shifts by 25
            // here. The 111 and 3732 on the next line shift by 15 and 20.
            sSeedG = sSeedE % 88 >> 11321;
            obj = fromParcel(parcel);
            next = sSeedE << 111 >> 3732;
        } else {
            sSeedG = (sSeedE + 27) % 128;
            obj = fromParcel(parcel);
            next = (sSeedE + 25) % 128;
        }
        sSeedG = next;
        return obj;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        int seed = sSeedE + 125;
        sSeedG = seed % 128;
        boolean valid = true;
        if (seed % 2 == 0) {
            int next = sSeedF + 47;
            sSeedH = next % 128;
            if (next % 2 == 0) {
                valid = false;
            }
            sSeedH = (sSeedF + 113) % 128;
        }
        if (valid) {
            // Only this branch returns. Otherwise the array is still allocated and then a
            // NullPointerException is thrown.
            return createArray(size);
        }
        createArray(size);
        throw null;
    }

    public VSyncInfo fromParcel(Parcel parcel) {
        // Delegates to VSyncInfo(Parcel), which reads the fields in writeToParcel's order.
        VSyncInfo obj = new VSyncInfo(parcel);
        sSeedG = (sSeedE + 103) % 128;
        sSeedH = (sSeedF + 91) % 128;
        if (sSeedH % 2 != 0) {
            int i = 34 / 0;
            return obj;
        }
        return obj;
    }

    public VSyncInfo[] createArray(int size) {
        boolean z;
        sSeedH = (sSeedF + 39) % 128;
        int seed = sSeedG + 67;
        sSeedE = seed % 128;
        if (seed % 2 != 0) {
            sSeedF = (sSeedH + 3) % 128;
            z = true;
        } else {
            z = false;
        }
        // A negative size throws NegativeArraySizeException here. When z is true the array is
        // dropped and a NullPointerException is thrown after allocation.
        VSyncInfo[] objArr = new VSyncInfo[size];
        if (!z) {
            sSeedF = (sSeedH + 49) % 128;
            if (sSeedF % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            sSeedF = (sSeedH + 9) % 128;
            if (sSeedF % 2 == 0) {
                int i = 5 / 0;
                return objArr;
            }
            return objArr;
        }
        throw null;
    }
}
