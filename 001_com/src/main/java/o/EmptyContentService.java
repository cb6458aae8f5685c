package o;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the sync and content-observer calls without reading a single parameter, so null
 * accounts, bundles, observers and requests are accepted. Each call updates the four static fields
 * and returns an empty list, a zero-length array, null, false, 0 or 1. The fields are shared by
 * every caller and every thread, and no method holds a lock while it updates them.
 */
public class EmptyContentService extends Choreographer.StateListAnimator {
    /**
     * primaryState and secondaryState have no fixed range. Some branches divide, multiply or shift
     * them, and because Java % keeps the sign of the dividend, a negative value stays negative
     * after % 128.
     */
    private static int primaryState;
    private static int secondaryState = 1;
    /**
     * stepCounter and parityCounter are only ever set to (the other counter + a constant below
     * 128) % 128. Both start non-negative, so they stay in 0..127 and the sums cannot overflow.
     */
    private static int stepCounter;
    private static EmptyContentService instance;
    private static int parityCounter;

    static {
        // This value is overwritten a few lines below, before any method can run.
        parityCounter = 1;
        // ((a | b) << 1) - (a ^ b) equals a + b, and this form is used throughout the class. Here
        // it is ((0 | 9) << 1) - (0 ^ 9) = 18 - 9 = 9.
        int i = ((0 | 9) << 1) - (0 ^ 9);
        int i1 = i % 128;
        int i2;
        try {
            parityCounter = i1;
            // 9 is odd, so i2 becomes 39 and the block below is skipped during class
            // initialisation. parityCounter ends at 9 % 128 = 9.
            i2 = i % 2 == 0 ? 70 : 39;
        } catch (java.lang.UnsupportedOperationException e) {
            throw e;
        }
        if (i2 != 39) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates the single shared instance on first use. The class object is the lock, so concurrent
     * first calls still build only one instance.
     */
    public static EmptyContentService getDefault() {
        synchronized (EmptyContentService.class) {
            if (instance == null) {
                instance = new EmptyContentService();
            }
        }
        // This thread either assigned instance or saw it assigned while holding the lock, so the
        // read after the block is never null.
        return instance;
    }

    @Override
    public List<PeriodicSync> getPeriodicSyncs(Account account, String s, ComponentName name) throws RemoteException {
        try {
            ArrayList<PeriodicSync> list = new ArrayList<>();
            int primary;
            Exception e;
            try {
                primary = EmptyContentService.primaryState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int step;
            RuntimeException e1;
            try {
                step = EmptyContentService.stepCounter;
            } catch (NumberFormatException e2) {
                e1 = e2;
                throw e1;
            }
            // step is in 0..127, so i is in 29..156, and % 128 brings it back into range.
            int i = step + 29;
            int i1 = i % 128;
            int i2;
            int i3;
            try {
                EmptyContentService.parityCounter = i1;
                int i4 = i % 2;
                int i5 = primary & 0x3d;
                // i2 = primary ^ 0x3d, written as (a | b) & ~(a & b).
                i2 = (primary | 0x3d) & ~i5;
                // i3 = 2 * (primary & 0x3d). Adding i2 and i3 gives primary + 0x3d, because a ^ b
                // + 2(a & b) = a + b.
                i3 = i5 << 1;
            } catch (java.lang.UnsupportedOperationException e2) {
                e = e2;
                throw e;
            }
            l1: {
                int i4;
                int i5;
                try {
                    int parity = EmptyContentService.parityCounter;
                    // Same sum identity, so i4 = parity + 0x19.
                    i4 = ((parity | 0x19) << 1) - (parity ^ 0x19);
                    i5 = i4 % 128;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    // break l1 jumps past the normal path to "throw e1" at the end of the block,
                    // so the caught exception still propagates.
                    break l1;
                }
                try {
                    try {
                        EmptyContentService.stepCounter = i5;
                    } catch (ArrayStoreException e2) {
                        e1 = e2;
                        break l1;
                    }
                } catch (NullPointerException e2) {
                    e1 = e2;
                    break l1;
                }
                try {
                    int i6 = i4 % 2;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    break l1;
                }
                // (a & b) + (a | b) = a + b, so this is (primary + 0x3d) % 128. For example
                // primary 0 gives 61, and primary -70 gives -9.
                int i6 = ((i2 & i3) + (i2 | i3)) % 128;
                try {
                    secondaryState = i6;
                } catch (NullPointerException e2) {
                    e = e2;
                    throw e;
                }
                int i7 = EmptyContentService.parityCounter + 99;
                EmptyContentService.stepCounter = i7 % 128;
                int i8 = i7 % 2;
                int step1;
                try {
                    step1 = EmptyContentService.stepCounter;
                } catch (IllegalArgumentException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i9 = (step1 & 0x57) + (step1 | 0x57);
                int i10 = i9 % 128;
                int i11;
                try {
                    EmptyContentService.parityCounter = i10;
                    i11 = i9 % 2 == 0 ? 39 : 74;
                } catch (IndexOutOfBoundsException e2) {
                    e1 = e2;
                    throw e1;
                }
                if (i11 != 74) {
                    try {
                        ((EmptyContentService) null).superHashCode();
                        return list;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                return list;
            }
            throw e1;
        } catch (Throwable throwable) {
            // The exception leaves unchanged, checked or not, because rethrow only casts it.
            throw rethrow(throwable);
        }
    }

    @Override
    public List getCurrentSyncs() throws RemoteException {
        ArrayList list = new ArrayList<>();
        int primary;
        int i;
        RuntimeException e;
        try {
            primary = EmptyContentService.primaryState;
            i = primary & 0x69;
        } catch (java.lang.UnsupportedOperationException e1) {
            e = e1;
            throw e;
        }
        l1: {
            int i1;
            int i2;
            try {
                int parity = EmptyContentService.parityCounter;
                // (a ^ b) + ((a & b) << 1) = a + b, so i1 = parity + 0x1d.
                i1 = (parity ^ 0x1d) + ((parity & 0x1d) << 1);
                i2 = i1 % 128;
            } catch (IllegalStateException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    stepCounter = i2;
                    int i3 = i1 % 2;
                } catch (IllegalStateException e1) {
                    e = e1;
                    break l1;
                }
            } catch (NullPointerException e1) {
                throw e1;
            }
            // (p ^ 0x69) | (p & 0x69) is p | 0x69.
            int i3 = primary ^ 0x69 | i;
            // (i ^ i3) + 2(i3 & i) is i + i3 = (p & 0x69) + (p | 0x69) = p + 0x69. For example
            // primaryState 0 gives 105.
            secondaryState = ((i ^ i3) + ((i3 & i) << 1)) % 128;
            int parity = EmptyContentService.parityCounter;
            int i4 = (parity ^ 0x2b) + ((parity & 0x2b) << 1);
            stepCounter = i4 % 128;
            int i5 = i4 % 2;
            return list;
        }
        // Reached only through break l1, so it rethrows the caught exception.
        throw e;
    }

    @Override
    public List getCurrentSyncsAsUser(int i) throws RemoteException {
        try {
            ArrayList list = new ArrayList<>();
            int primary;
            Exception e;
            try {
                primary = EmptyContentService.primaryState;
            } catch (IllegalStateException e1) {
                e = e1;
                throw e;
            }
            int step;
            try {
                step = EmptyContentService.stepCounter;
            } catch (IndexOutOfBoundsException e1) {
                e = e1;
                throw e;
            }
            int i1 = 1;
            // i2 = step + 0x41.
            int i2 = (step ^ 0x41) + ((step & 0x41) << 1);
            int i3 = i2 % 128;
            Exception e1;
            try {
                EmptyContentService.parityCounter = i3;
                int i4 = i2 % 2;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int i4 = primary & 0x73;
            // x - ~-(-y) - 1 equals x + y, so i5 = (p & 0x73) + (p | 0x73) = primary + 0x73.
            int i5 = i4 - ~-(-(primary ^ 0x73 | i4)) - 1;
            int step1 = EmptyContentService.stepCounter;
            int i6 = (step1 & 5) + (step1 | 5);
            EmptyContentService.parityCounter = i6 % 128;
            int i7;
            l1: {
                l2: {
                    // Even i6 takes this branch; odd i6 takes the else.
                    if ((i6 % 2 == 0 ? 0 : 1) != 1) {
                        int i8 = i5 / 1576;
                        int i9;
                        try {
                            secondaryState = i8;
                            // i9 is 1 only when i5 + 2 == 0, that is, when i5 is -2.
                            i9 = ((i5 | 2) << 1) - (i5 ^ 2) == 0 ? 1 : 0;
                        } catch (IllegalStateException e2) {
                            e = e2;
                            throw e;
                        }
                        if (i9 != 0) {
                            break l2;
                        }
                    } else {
                        secondaryState = i5 % 128;
                        // In the odd branch, an even i5 leaves through break l2.
                        if ((i5 % 2 == 0 ? 76 : 45) == 76) {
                            break l2;
                        }
                    }
                    // i7 = 61 marks that l2 was left without a break, and i7 = 50 marks the l3
                    // path. i7 is tested after l1.
                    i7 = 61;
                    int parity;
                    try {
                        parity = EmptyContentService.parityCounter;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    // i8 = parity + 43.
                    int i8 = parity + 44 - 1;
                    int i9 = i8 % 128;
                    try {
                        EmptyContentService.stepCounter = i9;
                        int i10 = i8 % 2;
                        break l1;
                    } catch (IndexOutOfBoundsException e2) {
                        e = e2;
                        throw e;
                    }
                }
                l3: {
                    int i8;
                    int i9;
                    try {
                        int step2 = EmptyContentService.stepCounter;
                        i8 = ((step2 | 0x35) << 1) - (step2 ^ 0x35);
                        i9 = i8 % 128;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                        break l3;
                    }
                    try {
                        try {
                            EmptyContentService.parityCounter = i9;
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            break l3;
                        }
                    } catch (IllegalStateException e2) {
                        e1 = e2;
                        break l3;
                    }
                    try {
                        int i10 = i8 % 2;
                        i7 = 50;
                        break l1;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                    }
                }
                throw e1;
            }
            if ((i7 != 50 ? 1 : 0) != 1) {
                try {
                    int i8 = 1 / 0;
                } catch (Throwable e2) {
                    throw e2;
                }
                int step2;
                try {
                    step2 = EmptyContentService.stepCounter;
                } catch (NullPointerException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i8 = (step2 & 0x39) + (step2 | 0x39);
                int i9 = i8 % 128;
                int i10;
                try {
                    EmptyContentService.parityCounter = i9;
                    i10 = i8 % 2 != 0 ? 0 : i1;
                } catch (ClassCastException e2) {
                    e1 = e2;
                    throw e1;
                }
                if (i10 != 0) {
                    try {
                        ((EmptyContentService) null).superHashCode();
                        return list;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                return list;
            }
            int parity = EmptyContentService.parityCounter;
            int i8 = ((parity | 0x7d) << 1) - (parity ^ 0x7d);
            EmptyContentService.stepCounter = i8 % 128;
            if ((i8 % 2 != 0 ? 13 : 51) != 51) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            // The empty list created at the start.
            return list;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
        // i = step + 83. The % 2 results only steer branches.
        int i = stepCounter + 83;
        parityCounter = i % 128;
        int i1 = i % 2;
        // i2 = secondary + 4.
        int i2 = secondaryState + 5 - 1;
        // ((x | -1) << 1) - ~x is -2 + x + 1 = x - 1, so i3 = (secondaryState + 3) % 128. For
        // example 1 gives 4.
        int i3 = (((i2 | 0xffffffff) << 1) - ~i2) % 128;
        int i4 = stepCounter + 87;
        parityCounter = i4 % 128;
        int i5 = i4 % 2;
        primaryState = i3;
        SyncAdapterType[] types = new SyncAdapterType[0];
        int i6 = i3 ^ 0x69;
        int i7 = i3 & 0x69;
        // (i3 ^ 0x69) | (i3 & 0x69) is i3 | 0x69, so i8 = 2 * (i3 | 0x69).
        int i8 = (i6 | i7) << 1;
        int i9 = parityCounter + 22 - 1;
        stepCounter = i9 % 128;
        if ((i9 % 2 != 0 ? 68 : 28) != 68) {
            // i10 = -(i3 ^ 0x69).
            int i10 = -((i3 | 0x69) & ~i7);
            // 2(a | b) - (a ^ b) = a + b, so this is (i3 + 0x69) % 128. For example i3 4 gives
            // 109.
            secondaryState = ((i8 & i10) + (i10 | i8)) % 128;
        } else {
            // The shift count i6 is masked to its low five bits, so only i6 & 31 matters.
            secondaryState = (i8 << i6) % 4577;
        }
        return types;
    }

    @Override
    public SyncAdapterType[] getSyncAdapterTypesAsUser(int i) throws RemoteException {
        // i1 = parity + 49.
        int i1 = EmptyContentService.parityCounter + 50 - 1;
        EmptyContentService.stepCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        RuntimeException e;
        l1: {
            int i4;
            // Taken when i2 is 0, that is, when i1 is even.
            if ((i2 != 0 ? 0 : 1) != 0) {
                try {
                    int primary = EmptyContentService.primaryState;
                    int i5 = primary & 0x3f;
                    // i4 = (p & 0x3f) + (p | 0x3f) = primary + 0x3f.
                    i4 = i5 + (primary ^ 0x3f | i5);
                } catch (IllegalStateException e1) {
                    e = e1;
                    break l1;
                }
            } else {
                int primary = EmptyContentService.primaryState;
                // primary & 0x60 is 0, 32, 64 or 96. An int shift uses only the low five bits of
                // its count, and all four values have those bits clear, so this always shifts by 0
                // and i4 equals primary ^ 0x11.
                i4 = (primary & ~0x11 | ~primary & 0x11) << (primary & 0x60);
            }
            int i5 = EmptyContentService.parityCounter + 33;
            EmptyContentService.stepCounter = i5 % 128;
            RuntimeException e1;
            l2: {
                int i6;
                int i7;
                l3: {
                    // Odd i5 takes this branch.
                    if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                        i6 = i4 + 6278;
                        try {
                            secondaryState = i6;
                        } catch (RuntimeException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        i7 = 101;
                        // 3 is odd, so multiplying by 3 is invertible modulo 2^32. i4 * 3 is zero
                        // only when i4 is zero, even after overflow.
                        if (i4 * 3 != 0) {
                            break l3;
                        }
                    } else {
                        i6 = i4 % 128;
                        int i8;
                        try {
                            secondaryState = i6;
                            i7 = 80;
                            i8 = i4 % 2;
                        } catch (IllegalArgumentException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        if (i8 != 0) {
                            break l3;
                        }
                    }
                    int i8;
                    int i9;
                    try {
                        int parity = EmptyContentService.parityCounter;
                        i8 = (parity ^ 0x39) + ((parity & 0x39) << 1);
                        i9 = i8 % 128;
                    } catch (NullPointerException e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        try {
                            EmptyContentService.stepCounter = i9;
                            int i10 = i8 % 2;
                        } catch (NullPointerException e2) {
                            e1 = e2;
                            break l2;
                        }
                    } catch (IllegalStateException e2) {
                        e1 = e2;
                        break l2;
                    }
                }
                SyncAdapterType[] types = new SyncAdapterType[0];
                int i8 = i6 & 0x71;
                // i9 = 2 * (i6 | 0x71).
                int i9 = (i6 ^ 0x71 | i8) << 1;
                int i10;
                int i11;
                try {
                    int parity = EmptyContentService.parityCounter;
                    i10 = (parity ^ 0x6b) + ((parity & 0x6b) << 1);
                    i11 = i10 % 128;
                } catch (ClassCastException e2) {
                    e = e2;
                    break l1;
                }
                try {
                    try {
                        EmptyContentService.stepCounter = i11;
                    } catch (ClassCastException e2) {
                        e = e2;
                        break l1;
                    }
                } catch (NumberFormatException e2) {
                    e = e2;
                    break l1;
                }
                int i12;
                try {
                    i12 = i10 % 2 != 0 ? 24 : 53;
                } catch (ClassCastException e2) {
                    e = e2;
                    break l1;
                }
                int i13;
                if (i12 != 53) {
                    // The divisor i6 & 0x22 is zero unless bit 1 or bit 5 of i6 is set, and a zero
                    // divisor throws ArithmeticException.
                    i13 = i9 % (i6 & 0x22);
                    EmptyContentService.primaryState = i13 / 29197;
                } else {
                    // i14 = -(i6 ^ 0x71).
                    int i14 = -((i6 | 0x71) & ~i8);
                    // i13 = i9 + i14 = 2(i6 | 0x71) - (i6 ^ 0x71) = i6 + 0x71. For example i6 0
                    // gives 113.
                    i13 = (i9 ^ i14) + ((i14 & i9) << 1);
                    int i15 = i13 % 128;
                    try {
                        EmptyContentService.primaryState = i15;
                    } catch (IllegalStateException e2) {
                        e1 = e2;
                        break l2;
                    }
                }
                int step = EmptyContentService.stepCounter;
                int i14 = (step & 0x6f) + (step | 0x6f);
                EmptyContentService.parityCounter = i14 % 128;
                int i15 = i14 % 2;
                // Odd i13 enters this block, which sets i7 to 0 or 90.
                if ((i13 % 2 != 0 ? 90 : 59) != 59) {
                    int i16 = EmptyContentService.parityCounter + 71;
                    EmptyContentService.stepCounter = i16 % 128;
                    i7 = (i16 % 2 != 0 ? 0 : 1) != 1 ? 0 : 90;
                    int parity;
                    try {
                        parity = EmptyContentService.parityCounter;
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i17 = parity + 63;
                    int i18 = i17 % 128;
                    try {
                        EmptyContentService.stepCounter = i18;
                        int i19 = i17 % 2;
                    } catch (IndexOutOfBoundsException e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                // i3 stays 0, so the empty array is returned whenever i7 is not 90.
                if ((i7 == 90 ? 1 : i3) != 1) {
                    return types;
                }
                try {
                    throw null;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e1;
        }
        throw e;
    }

    @Override
    public void addPeriodicSync(Account account, String s, Bundle bundle, long l) throws RemoteException {
        try {
            RuntimeException e;
            l1: {
                l2: {
                    int i;
                    int i1;
                    try {
                        // i = parity + 85.
                        i = parityCounter + 85;
                        i1 = i % 128;
                    } catch (NumberFormatException e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        try {
                            stepCounter = i1;
                        } catch (NumberFormatException e1) {
                            e = e1;
                            break l2;
                        }
                    } catch (IllegalStateException e1) {
                        e = e1;
                        break l2;
                    }
                    int i2;
                    int i3;
                    int i4;
                    Exception e1;
                    l3: {
                        try {
                            int i5 = i % 2 != 0 ? 39 : 28;
                            i2 = 0;
                            if (i5 == 39) {
                                // The shift count 40 is masked to 40 & 31 = 8, so this is
                                // secondaryState >> 8.
                                i3 = EmptyContentService.secondaryState >> 40;
                                i4 = 0;
                                break l3;
                            }
                        } catch (NumberFormatException e2) {
                            e = e2;
                            break l2;
                        }
                        try {
                            int secondary = EmptyContentService.secondaryState;
                            // i3 = secondary + 0x30, and i4 = 1 marks this branch.
                            i3 = ((secondary | 0x30) << 1) - (secondary ^ 0x30);
                            i4 = 1;
                        } catch (NumberFormatException e2) {
                            e1 = e2;
                            throw e1;
                        }
                    }
                    int i5;
                    int i6;
                    try {
                        i5 = stepCounter + 85;
                        i6 = i5 % 128;
                    } catch (RuntimeException e2) {
                        e = e2;
                        break l1;
                    }
                    int i7;
                    try {
                        try {
                            parityCounter = i6;
                            i7 = i5 % 2 == 0 ? 91 : 63;
                        } catch (RuntimeException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i8;
                    int i9;
                    // i7 is 91 when i5 is even.
                    if (i7 != 63) {
                        i8 = i3 * i4;
                        i9 = i8 * 7160;
                    } else {
                        // With i10 = -i4, this is i8 = i3 - i4.
                        int i10 = -i4;
                        i8 = (i3 ^ i10) + ((i10 & i3) << 1);
                        i9 = i8 % 128;
                    }
                    primaryState = i9;
                    l4: {
                        if (i8 % 2 != 0) {
                            int i10;
                            int i11;
                            try {
                                i10 = parityCounter + 19;
                                i11 = i10 % 128;
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                            try {
                                try {
                                    stepCounter = i11;
                                    int i12 = i10 % 2;
                                    i2 = i4;
                                    break l4;
                                } catch (Exception e2) {
                                    e1 = e2;
                                }
                            } catch (RuntimeException e2) {
                                e1 = e2;
                            }
                            throw e1;
                        }
                    }
                    // i2 is set from i4 only in the odd-i8 block. It is 0 when i8 is even or when
                    // i4 was 0, and then the method returns normally.
                    if (i2 == 0) {
                        return;
                    }
                    try {
                        throw null;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void addStatusChangeListener(int i, ISyncStatusObserver observer) throws RemoteException {
        try {
            Exception e;
            l1: {
                int step;
                try {
                    step = EmptyContentService.stepCounter;
                } catch (java.lang.UnsupportedOperationException e1) {
                    e = e1;
                    break l1;
                }
                // i1 = step + 9.
                int i1 = step + 9;
                int i2 = i1 % 128;
                try {
                    EmptyContentService.parityCounter = i2;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                int i3 = i1 % 2;
                int secondary = EmptyContentService.secondaryState;
                int i4 = secondary & 0x3d;
                int i5 = secondary | 0x3d;
                // ((i4 | i5) << 1) - (i5 ^ i4) = i4 + i5 = (s & 0x3d) + (s | 0x3d) = secondary +
                // 0x3d.
                int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                // i7 = parity + 55.
                int i7 = EmptyContentService.parityCounter + 56 - 1;
                EmptyContentService.stepCounter = i7 % 128;
                RuntimeException e1;
                l2: {
                    int i8;
                    l3: {
                        l4: {
                            if ((i7 % 2 != 0 ? 1 : 0) != 0) {
                                int i9;
                                try {
                                    // An int shift by 128 uses 128 & 31 = 0, so primaryState gets
                                    // i6 unchanged.
                                    primaryState = i6 << 128;
                                    // i6 >> 5 is non-zero for any negative i6 and for any i6 of 32
                                    // or more. Only 0..31 gives 59.
                                    i9 = i6 >> 5 != 0 ? 38 : 59;
                                } catch (IndexOutOfBoundsException e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                if (i9 != 38) {
                                    break l4;
                                }
                            } else {
                                primaryState = i6 % 128;
                                // In the even branch, an even i6 leaves through break l4.
                                if ((i6 % 2 != 0 ? 1 : 0) == 0) {
                                    break l4;
                                }
                            }
                            int parity = EmptyContentService.parityCounter;
                            int i9 = (parity & 0x5d) + (parity | 0x5d);
                            EmptyContentService.stepCounter = i9 % 128;
                            int i10 = i9 % 2;
                            i8 = 0;
                            break l3;
                        }
                        // Reached through break l4. It sets i8 to 1, and i8 = 1 leads to the
                        // return at the end of l2.
                        int parity;
                        try {
                            parity = EmptyContentService.parityCounter;
                        } catch (IllegalArgumentException e2) {
                            e = e2;
                            break l1;
                        }
                        int i9 = parity + 9;
                        int i10 = i9 % 128;
                        try {
                            EmptyContentService.stepCounter = i10;
                        } catch (IllegalArgumentException e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i11 = i9 % 2;
                        i8 = 1;
                    }
                    if ((i8 != 1 ? 0 : 1) != 1) {
                        int i9;
                        int i10;
                        try {
                            int parity = EmptyContentService.parityCounter;
                            i9 = (parity ^ 1) + ((parity & 1) << 1);
                            i10 = i9 % 128;
                        } catch (IllegalArgumentException e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i11;
                        try {
                            try {
                                EmptyContentService.stepCounter = i10;
                                i11 = i9 % 2 != 0 ? 0 : 1;
                            } catch (IllegalArgumentException e2) {
                                e1 = e2;
                                break l2;
                            }
                        } catch (IllegalStateException e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            if (i11 != 1) {
                                int i12 = 7 / 0;
                            } else {
                                int i12 = 12 / 0;
                            }
                        } catch (Throwable e2) {
                            throw e2;
                        }
                        int parity = EmptyContentService.parityCounter;
                        int i12 = (parity & 0x6f) + (parity | 0x6f);
                        EmptyContentService.stepCounter = i12 % 128;
                        int i13 = i12 % 2;
                        return;
                    }
                    int step1;
                    try {
                        step1 = EmptyContentService.stepCounter;
                    } catch (RuntimeException e2) {
                        e = e2;
                        break l1;
                    }
                    int i9 = step1 + 69;
                    int i10 = i9 % 128;
                    try {
                        EmptyContentService.parityCounter = i10;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int i11 = i9 % 2;
                    return;
                }
                throw e1;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void cancelSync(Account account, String s, ComponentName name) throws RemoteException {
        try {
            int step;
            RuntimeException e;
            try {
                step = EmptyContentService.stepCounter;
            } catch (IllegalStateException e1) {
                e = e1;
                throw e;
            }
            int i = 1;
            // i1 = step + 49.
            int i1 = step + 50 - 1;
            int i2 = i1 % 128;
            Exception e1;
            l1: {
                try {
                    EmptyContentService.parityCounter = i2;
                } catch (Exception e2) {
                    e1 = e2;
                    break l1;
                }
                int i3 = i1 % 2;
                int i4;
                try {
                    int primary = EmptyContentService.primaryState;
                    // i4 = primary + 0x7b.
                    i4 = ((primary | 0x7b) << 1) - (primary ^ 0x7b);
                } catch (RuntimeException e2) {
                    e1 = e2;
                    break l1;
                }
                int parity;
                try {
                    parity = EmptyContentService.parityCounter;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    break l1;
                }
                // i5 = parity + 0x2d.
                int i5 = ((parity | 0x2d) << 1) - (parity ^ 0x2d);
                int i6 = i5 % 128;
                int i7;
                try {
                    EmptyContentService.stepCounter = i6;
                    i7 = i5 % 2 != 0 ? 61 : 59;
                } catch (ArrayStoreException e2) {
                    e = e2;
                    throw e;
                }
                int i8;
                l2: {
                    if (i7 != 59) {
                        // secondaryState = i4 + 0x80, without a modulus, so it can exceed 127.
                        secondaryState = ((i4 | 0x80) << 1) - (i4 ^ 0x80);
                        // Integer division truncates toward zero, so i4 / 4 == 0 for every i4 in
                        // -3..3.
                        if ((i4 / 4 == 0 ? 90 : 49) == 90) {
                            i8 = 1;
                            break l2;
                        }
                    } else {
                        int i9 = i4 % 128;
                        int i10;
                        try {
                            secondaryState = i9;
                            i10 = i4 % 2 == 0 ? 0 : 1;
                        } catch (ClassCastException e2) {
                            e = e2;
                            throw e;
                        }
                        // In the even branch, an even i4 sets i8 to 1.
                        if (i10 != 1) {
                            i8 = 1;
                            break l2;
                        }
                    }
                    int step1 = EmptyContentService.stepCounter;
                    int i9 = (step1 & 0x3d) + (0x3d | step1);
                    EmptyContentService.parityCounter = i9 % 128;
                    int i10 = i9 % 2;
                    i8 = 0;
                }
                if ((i8 != 0 ? 96 : 32) != 32) {
                    int step1;
                    try {
                        step1 = EmptyContentService.stepCounter;
                    } catch (NumberFormatException e2) {
                        e = e2;
                        throw e;
                    }
                    int i9 = (step1 & 0x39) + (step1 | 0x39);
                    int i10 = i9 % 128;
                    try {
                        EmptyContentService.parityCounter = i10;
                    } catch (IndexOutOfBoundsException e2) {
                        e1 = e2;
                        break l1;
                    }
                    if ((i9 % 2 != 0 ? 0 : i) == 0) {
                        try {
                            int i11 = 72 / 0;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    int i11 = EmptyContentService.parityCounter + 101;
                    EmptyContentService.stepCounter = i11 % 128;
                    int i12 = i11 % 2;
                    return;
                }
                // This path runs when i8 is 0.
                int step1;
                try {
                    step1 = EmptyContentService.stepCounter;
                } catch (java.lang.UnsupportedOperationException e2) {
                    e1 = e2;
                    break l1;
                }
                int i9 = step1 + 75;
                int i10 = i9 % 128;
                try {
                    EmptyContentService.parityCounter = i10;
                    int i11 = i9 % 2;
                    return;
                } catch (IllegalStateException e2) {
                    e1 = e2;
                }
            }
            throw e1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void cancelSyncAsUser(Account account, String s, ComponentName name, int i) throws RemoteException {
        try {
            Exception e;
            l1: {
                int i1;
                int i2;
                try {
                    // i1 = step + 27.
                    i1 = EmptyContentService.stepCounter + 28 - 1;
                    i2 = i1 % 128;
                } catch (IndexOutOfBoundsException e1) {
                    e = e1;
                    break l1;
                }
                int i3;
                try {
                    try {
                        parityCounter = i2;
                        i3 = i1 % 2 == 0 ? 96 : 98;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int i4;
                int i5;
                if (i3 != 96) {
                    int primary = EmptyContentService.primaryState;
                    // i4 = primary + 0x27, reduced modulo 128 below.
                    i4 = (primary ^ 0x27) + ((primary & 0x27) << 1);
                    i5 = 128;
                } else {
                    int primary = EmptyContentService.primaryState;
                    // 0xffffffdb is ~0x24. (a & ~b) + (a | ~b) equals a + ~b, so i4 = primary -
                    // 0x25. For example primary 0 gives -37, and the modulus is 17625.
                    i4 = (primary & ~0x24) + (primary | 0xffffffdb);
                    i5 = 17625;
                }
                int step = EmptyContentService.stepCounter;
                int i6 = (step ^ 0x75) + ((step & 0x75) << 1);
                parityCounter = i6 % 128;
                int i7 = i6 % 2;
                // The remainder keeps the sign of i4, so a negative primaryState gives a negative
                // secondaryState.
                int i8 = i4 % i5;
                try {
                    secondaryState = i8;
                } catch (java.lang.UnsupportedOperationException e1) {
                    e = e1;
                    throw e;
                }
                l2: {
                    int i9;
                    int i10;
                    try {
                        int step1 = EmptyContentService.stepCounter;
                        i9 = (step1 & 0x5b) + (step1 | 0x5b);
                        i10 = i9 % 128;
                    } catch (IllegalStateException e1) {
                        e = e1;
                        break l2;
                    }
                    int i11;
                    try {
                        try {
                            parityCounter = i10;
                            i11 = i9 % 2 == 0 ? 12 : 84;
                        } catch (IllegalStateException e1) {
                            e = e1;
                            break l2;
                        }
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        break l2;
                    }
                    // An odd i9 yields 84 and a plain return.
                    if (i11 != 12) {
                        return;
                    }
                    try {
                        ((EmptyContentService) null).superHashCode();
                        return;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int getIsSyncable(Account account, String s) throws RemoteException {
        RuntimeException e;
        l1: {
            l2: {
                int i;
                int i1;
                try {
                    int parity = EmptyContentService.parityCounter;
                    // i = parity + 5.
                    i = (parity & 5) + (parity | 5);
                    i1 = i % 128;
                } catch (RuntimeException e1) {
                    e = e1;
                    break l2;
                }
                RuntimeException e1;
                try {
                    try {
                        EmptyContentService.stepCounter = i1;
                        int i2 = i % 2;
                    } catch (RuntimeException e2) {
                        e = e2;
                        break l2;
                    }
                } catch (ClassCastException e2) {
                    e1 = e2;
                    throw e1;
                }
                int primary;
                int i2;
                try {
                    primary = EmptyContentService.primaryState;
                    int i3 = ((primary | 0x46) << 1) - (primary ^ 0x46);
                    // (x & ~0) + (x | -1) is x - 1, so i2 = primary + 0x46 - 1 = primary + 0x45.
                    i2 = (i3 & ~0) + (i3 | 0xffffffff);
                } catch (IllegalArgumentException e2) {
                    e = e2;
                    break l1;
                }
                int step;
                try {
                    step = EmptyContentService.stepCounter;
                } catch (RuntimeException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i3 = (step & 0x43) + (step | 0x43);
                int i4 = i3 % 128;
                try {
                    EmptyContentService.parityCounter = i4;
                    int i5 = i3 % 2;
                } catch (NumberFormatException e2) {
                    e = e2;
                    break l1;
                }
                secondaryState = i2 % 128;
                // An even i2 leads to i7 = 0, and an odd i2 to i7 = 1.
                int i5 = i2 % 2 == 0 ? 5 : 96;
                int i6 = 0;
                int i7;
                if (i5 == 5) {
                    int i8;
                    int i9;
                    try {
                        int step1 = EmptyContentService.stepCounter;
                        i8 = ((step1 | 0xd) << 1) - (step1 ^ 0xd);
                        i9 = i8 % 128;
                    } catch (IllegalStateException e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        try {
                            EmptyContentService.parityCounter = i9;
                        } catch (IllegalStateException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    try {
                        int i10 = i8 % 2;
                    } catch (IllegalStateException e2) {
                        e = e2;
                        break l1;
                    }
                    int parity;
                    try {
                        parity = EmptyContentService.parityCounter;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                    int i10 = (parity & 0x4b) + (parity | 0x4b);
                    int i11 = i10 % 128;
                    try {
                        EmptyContentService.stepCounter = i11;
                        int i12 = i10 % 2;
                        i7 = 0;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        throw e1;
                    }
                } else {
                    int i8 = EmptyContentService.parityCounter + 40 - 1;
                    EmptyContentService.stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                    i7 = 1;
                }
                int i8 = primary & 0x71;
                // -(-x) is x, so i9 = primary | 0x71, and i10 below is primary + 0x71.
                int i9 = -(-(primary ^ 0x71 | i8));
                int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
                int i11 = EmptyContentService.parityCounter + 49;
                EmptyContentService.stepCounter = i11 % 128;
                // i6 is 0, so an odd i11 selects the division branch.
                if ((i11 % 2 != 0 ? 1 : i6) != 0) {
                    secondaryState = i10 / 16187;
                } else {
                    int i12 = i10 % 128;
                    try {
                        secondaryState = i12;
                    } catch (java.lang.UnsupportedOperationException e2) {
                        e = e2;
                        break l1;
                    }
                }
                // This is i7 ^ 1, so it returns 1 for i7 = 0 and 0 for i7 = 1. For example
                // primaryState 1 gives i2 = 70, which is even, so the result is 1. primaryState 0
                // gives 69, so the result is 0.
                return i7 & ~1 | ~i7 & 1;
            }
        }
        throw e;
    }

    @Override
    public int getIsSyncableAsUser(Account account, String s, int i) throws RemoteException {
        try {
            int step = EmptyContentService.stepCounter;
            // i1 = step + 0x77.
            int i1 = (step & 0x77) + (step | 0x77);
            EmptyContentService.parityCounter = i1 % 128;
            int i2 = i1 % 2;
            Exception e;
            l1: {
                int primary;
                try {
                    primary = EmptyContentService.primaryState;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                int i3 = 1;
                // i4 = primary + 0xb. For example primaryState 0 gives 11, which secondaryState
                // takes.
                int i4 = (primary ^ 0xb) + ((primary & 0xb) << 1);
                int i5 = i4 % 128;
                RuntimeException e1;
                try {
                    secondaryState = i5;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                int parity = EmptyContentService.parityCounter;
                // i6 = parity + 0xf.
                int i6 = ((parity | 0xf) << 1) - (parity ^ 0xf);
                EmptyContentService.stepCounter = i6 % 128;
                int i7;
                // For odd i6, the test passes when i4 << 4 is non-zero, that is, when the low 28
                // bits of i4 are not all zero. For even i6, it passes when i4 is odd. A pass sets
                // i7 to 85.
                if (i6 % 2 != 0 ? (i4 << 4 == 0 ? 0 : 1) == 1 : (i4 % 2 == 0 ? 29 : 58) != 29) {
                    int parity1 = EmptyContentService.parityCounter;
                    int i8 = (parity1 & 0x1d) + (parity1 | 0x1d);
                    EmptyContentService.stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                    i7 = 85;
                } else {
                    i7 = 96;
                    int i8 = EmptyContentService.parityCounter + 99;
                    EmptyContentService.stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
                int i8;
                l2: {
                    // i7 = 96 leads to i8 = 1, and i7 = 85 leads to i8 = 0.
                    if ((i7 != 85 ? 88 : 49) != 49) {
                        try {
                            int parity1 = EmptyContentService.parityCounter;
                            int i9 = ((parity1 | 0x19) << 1) - (parity1 ^ 0x19);
                            EmptyContentService.stepCounter = i9 % 128;
                            int i10 = i9 % 2;
                        } catch (RuntimeException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i9;
                        int i10;
                        try {
                            i9 = EmptyContentService.parityCounter + 79;
                            i10 = i9 % 128;
                        } catch (NullPointerException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            try {
                                EmptyContentService.stepCounter = i10;
                                int i11 = i9 % 2;
                                i8 = 1;
                                break l2;
                            } catch (NullPointerException e2) {
                                e1 = e2;
                            }
                        } catch (IllegalArgumentException e2) {
                            e = e2;
                            throw e;
                        }
                        throw e1;
                    }
                    i8 = 0;
                }
                int i9;
                int i10;
                try {
                    // i9 = parity + 83.
                    i9 = EmptyContentService.parityCounter + 84 - 1;
                    i10 = i9 % 128;
                } catch (Exception e2) {
                    e = e2;
                    break l1;
                }
                int i11;
                try {
                    try {
                        EmptyContentService.stepCounter = i10;
                        i11 = i9 % 2 != 0 ? 0 : i3;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                } catch (IllegalArgumentException e2) {
                    e1 = e2;
                    throw e1;
                }
                if (i11 != 0) {
                    // The result is i8: 1 when i7 was 96, and 0 when it was 85.
                    return i8;
                }
                try {
                    int length = ((Object[]) null).length;
                    return i8;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean getMasterSyncAutomatically() throws RemoteException {
        int parity = EmptyContentService.parityCounter;
        // i = parity + 0x65.
        int i = (parity ^ 0x65) + ((parity & 0x65) << 1);
        EmptyContentService.stepCounter = i % 128;
        int i1 = i % 2;
        int secondary = EmptyContentService.secondaryState;
        int i2 = secondary & 0x63;
        int step = EmptyContentService.stepCounter;
        int i3 = (step ^ 0x5b) + ((step & 0x5b) << 1);
        EmptyContentService.parityCounter = i3 % 128;
        int i4 = i3 % 2;
        // ((s | 0x63) & ~i2) is s ^ 0x63, and adding 2(s & 0x63) gives s + 0x63. primaryState
        // takes (secondary + 0x63) % 128 before i5 = primaryState + 2 is computed.
        int i5 = (primaryState = (((secondary | 0x63) & ~i2) + (i2 << 1)) % 128) + 3 - 1;
        // ((x | -1) << 1) - ~x is x - 1, so i6 = primaryState + 1.
        int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
        // i7 = step + 107.
        int i7 = EmptyContentService.stepCounter + 108 - 1;
        EmptyContentService.parityCounter = i7 % 128;
        int i8;
        l1: {
            int i9;
            if ((i7 % 2 == 0 ? 37 : 75) != 37) {
                EmptyContentService.secondaryState = i6 % 128;
                if ((i6 % 2 == 0 ? 57 : 89) != 89) {
                    i9 = EmptyContentService.stepCounter + 30 - 1;
                    EmptyContentService.parityCounter = i9 % 128;
                    i8 = i9 % 2 == 0 ? 79 : 53;
                    break l1;
                }
            } else {
                EmptyContentService.secondaryState = i6 % 22051;
                // An unsigned shift of a negative value is never zero, so this test is 0 only for
                // i6 in 0..7.
                if ((i6 >>> 3 == 0 ? 0 : 1) != 1) {
                    i9 = EmptyContentService.stepCounter + 30 - 1;
                    EmptyContentService.parityCounter = i9 % 128;
                    i8 = i9 % 2 == 0 ? 79 : 53;
                    break l1;
                }
            }
            i8 = 93;
            int i10 = EmptyContentService.stepCounter + 78 - 1;
            EmptyContentService.parityCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        if ((i8 != 53 ? 36 : 56) != 56) {
            int i9 = EmptyContentService.parityCounter + 16 - 1;
            EmptyContentService.stepCounter = i9 % 128;
            if (i9 % 2 != 0) {}
            int i10 = EmptyContentService.stepCounter + 33;
            EmptyContentService.parityCounter = i10 % 128;
            int i11 = i10 % 2;
            // The path where i8 is not 53 returns false.
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean getMasterSyncAutomaticallyAsUser(int i) throws RemoteException {
        try {
            int parity = EmptyContentService.parityCounter;
            // i1 = parity + 0x27.
            int i1 = (parity ^ 0x27) + ((parity & 0x27) << 1);
            EmptyContentService.stepCounter = i1 % 128;
            int secondary;
            int i2;
            int i3;
            RuntimeException e;
            if ((i1 % 2 != 0 ? 91 : 51) != 91) {
                try {
                    secondary = EmptyContentService.secondaryState;
                    // (s ^ 0x3f) | (s & 0x3f) is s | 0x3f.
                    i2 = (secondary ^ 0x3f | secondary & 0x3f) << 1;
                    i3 = 63;
                } catch (IllegalArgumentException e1) {
                    e = e1;
                    throw e;
                }
            } else {
                secondary = EmptyContentService.secondaryState;
                // (s & ~0x4b) | (~s & 0x4b) is s ^ 0x4b, and >> 1 keeps the sign.
                i2 = (secondary & ~0x4b | ~secondary & 0x4b) >> 1;
                i3 = 15;
            }
            // i4 = -(i3 ^ secondary).
            int i4 = -((i3 | secondary) & ~(secondary & i3));
            // In the first branch this is 2(s | 0x3f) - (s ^ 0x3f) = s + 0x3f, reduced modulo 128.
            primaryState = (((i2 | i4) << 1) - (i2 ^ i4)) % 128;
            int parity1 = EmptyContentService.parityCounter;
            int i5 = (parity1 & 3) + (parity1 | 3);
            EmptyContentService.stepCounter = i5 % 128;
            Exception e1;
            if ((i5 % 2 != 0 ? 90 : 24) != 90) {
                int i6 = secondary & 0x53;
                int i7 = -(-(secondary ^ 0x53 | i6));
                // i8 = (s & 0x53) + (s | 0x53) = secondary + 0x53, reduced modulo 128.
                int i8 = ((i6 & i7) + (i7 | i6)) % 128;
                try {
                    primaryState = i8;
                } catch (IllegalStateException e2) {
                    e = e2;
                    throw e;
                }
            } else {
                try {
                    // The shift count secondary ^ 6 is masked to its low five bits before the
                    // multiply.
                    primaryState = ((secondary ^ 0x53 | secondary & 0x53)
                            >>> ((secondary | 6) & ~(secondary & 6))) * 9268;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            l1: {
                int i6;
                int i7;
                try {
                    int step = EmptyContentService.stepCounter;
                    i6 = ((step | 0x29) << 1) - (step ^ 0x29);
                    i7 = i6 % 128;
                } catch (NullPointerException e2) {
                    e = e2;
                    break l1;
                }
                try {
                    try {
                        EmptyContentService.parityCounter = i7;
                        int i8 = i6 % 2;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                } catch (RuntimeException e2) {
                    e1 = e2;
                    throw e1;
                }
                int step;
                try {
                    step = EmptyContentService.stepCounter;
                } catch (IllegalArgumentException e2) {
                    e = e2;
                    throw e;
                }
                int i8 = step + 71;
                int i9 = i8 % 128;
                try {
                    EmptyContentService.parityCounter = i9;
                    int i10 = i8 % 2;
                    // The only normal result is false.
                    return false;
                } catch (RuntimeException e2) {
                    e = e2;
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean getSyncAutomatically(Account account, String s) throws RemoteException {
        int i = EmptyContentService.parityCounter + 28;
        int i1 = 1;
        // i2 = parity + 27.
        int i2 = i - 1;
        EmptyContentService.stepCounter = i2 % 128;
        int i3 = i2 % 2;
        int primary = EmptyContentService.primaryState;
        int i4 = EmptyContentService.parityCounter + 30 - 1;
        EmptyContentService.stepCounter = i4 % 128;
        int i5 = i4 % 2;
        secondaryState = (primary + 34 - 1) % 128;
        int i6 = EmptyContentService.parityCounter + 85;
        EmptyContentService.stepCounter = i6 % 128;
        int i7 = i6 % 2;
        // Lines below give i9 = 2(p | 0x35) and i10 = -(p ^ 0x35). Their sum i11 is primary +
        // 0x35.
        int i8 = primary & 0x35;
        int i9 = (primary ^ 0x35 | i8) << 1;
        int i10 = -((primary | 0x35) & ~i8);
        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
        int i12 = EmptyContentService.stepCounter + 26 - 1;
        EmptyContentService.parityCounter = i12 % 128;
        int i13 = i12 % 2;
        // For example primaryState 0 gives 53.
        secondaryState = i11 % 128;
        int i14;
        // An odd i11 sets i14 to 16.
        if ((i11 % 2 == 0 ? 58 : 53) != 58) {
            i14 = 16;
        } else {
            int parity = EmptyContentService.parityCounter;
            int i15 = (parity & 0x11) + (parity | 0x11);
            EmptyContentService.stepCounter = i15 % 128;
            int i16 = i15 % 2;
            i14 = 78;
        }
        if ((i14 == 16 ? 61 : 52) != 52) {
            int step = EmptyContentService.stepCounter;
            int i15 = (step ^ 0x73) + ((step & 0x73) << 1);
            EmptyContentService.parityCounter = i15 % 128;
            int i16 = i15 % 2;
            int step1 = EmptyContentService.stepCounter;
            int i17 = (step1 & 0x69) + (step1 | 0x69);
            EmptyContentService.parityCounter = i17 % 128;
            // When i17 is odd, false is returned.
            if ((i17 % 2 == 0 ? 0 : i1) != 0) {
                return false;
            }
            try {
                int i18 = 16 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean getSyncAutomaticallyAsUser(Account account, String s, int i) throws RemoteException {
        try {
            RuntimeException e;
            l1: {
                int parity;
                try {
                    parity = EmptyContentService.parityCounter;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                int i1 = parity + 71;
                int i2 = i1 % 128;
                l2: {
                    try {
                        EmptyContentService.stepCounter = i2;
                    } catch (NumberFormatException e1) {
                        e = e1;
                        break l2;
                    }
                    int i3 = i1 % 2;
                    int secondary = EmptyContentService.secondaryState;
                    int i4 = secondary ^ 0x55;
                    boolean z = true;
                    int i5 = (secondary & 0x55 | i4) << 1;
                    int i6 = -i4;
                    int i7 = EmptyContentService.stepCounter + 57;
                    EmptyContentService.parityCounter = i7 % 128;
                    int i8 = i7 % 2;
                    // i5 = 2(s | 0x55) and i6 = -(s ^ 0x55), so i9 = (secondary + 0x55) % 128. For
                    // example secondary 1 gives 86.
                    int i9 = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
                    try {
                        primaryState = i9;
                    } catch (RuntimeException e1) {
                        e = e1;
                        throw e;
                    }
                    int i10 = i9 & 0x7d;
                    int step = EmptyContentService.stepCounter;
                    int i11 = (step & 0x3d) + (step | 0x3d);
                    EmptyContentService.parityCounter = i11 % 128;
                    int i12 = i11 % 2;
                    // (i9 & 0x7d) + (i9 | 0x7d) = i9 + 0x7d.
                    int i13 = i10 + (i9 ^ 0x7d | i10);
                    EmptyContentService.secondaryState = i13 % 128;
                    int i14 = i13 % 2 == 0 ? 24 : 94;
                    int i15 = 22;
                    int i16;
                    Exception e1;
                    if (i14 != 94) {
                        i16 = 26;
                        int step1 = EmptyContentService.stepCounter;
                        int i17 = (step1 ^ 0x73) + ((step1 & 0x73) << 1);
                        EmptyContentService.parityCounter = i17 % 128;
                        int i18 = i17 % 2;
                    } else {
                        int i17;
                        int i18;
                        try {
                            i17 = EmptyContentService.parityCounter + 29;
                            i18 = i17 % 128;
                        } catch (NumberFormatException e2) {
                            e = e2;
                            break l2;
                        }
                        try {
                            try {
                                EmptyContentService.stepCounter = i18;
                            } catch (NumberFormatException e2) {
                                e = e2;
                                break l2;
                            }
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        try {
                            int i19 = i17 % 2;
                            i16 = 22;
                        } catch (NumberFormatException e2) {
                            e = e2;
                            break l2;
                        }
                    }
                    // i15 is 22, so false is returned when i16 is 22, which happens when i13 is
                    // odd.
                    if ((i16 != 22 ? 34 : i15) != 34) {
                        return false;
                    }
                    int i17;
                    int i18;
                    try {
                        i17 = EmptyContentService.stepCounter + 35;
                        i18 = i17 % 128;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        try {
                            EmptyContentService.parityCounter = i18;
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i19;
                    try {
                        i19 = i17 % 2 == 0 ? 1 : 0;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                    if (i19 == 0) {
                        try {
                            int i20 = 87 / 0;
                            z = false;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                    // z starts true and is only cleared on the division path.
                    return z;
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public SyncStatusInfo getSyncStatus(Account account, String s, ComponentName name) throws RemoteException {
        RuntimeException e;
        l1: {
            int i;
            int i1;
            try {
                // i = parity + 125.
                i = EmptyContentService.parityCounter + 125;
                i1 = i % 128;
            } catch (ClassCastException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    EmptyContentService.stepCounter = i1;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
            } catch (IllegalArgumentException e1) {
                e = e1;
                break l1;
            }
            int i2;
            try {
                i2 = i % 2 != 0 ? 98 : 67;
            } catch (ClassCastException e1) {
                e = e1;
                break l1;
            }
            int i3 = 0;
            int i4;
            RuntimeException e1;
            if (i2 != 98) {
                int primary = EmptyContentService.primaryState;
                int i5 = (primary & 0x78) + (primary | 0x78);
                // (x & ~0) + (x | -1) is x - 1, so i4 = primary + 0x77.
                i4 = (i5 & ~0) + (i5 | 0xffffffff);
            } else {
                try {
                    // Multiplying by 0 makes i4 zero whatever primaryState holds.
                    i4 = EmptyContentService.primaryState / 27 * 0;
                } catch (ArrayStoreException e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            try {
                int parity = EmptyContentService.parityCounter;
                int i5 = ((parity | 0x29) << 1) - (parity ^ 0x29);
                EmptyContentService.stepCounter = i5 % 128;
                int i6 = i5 % 2;
            } catch (IndexOutOfBoundsException e2) {
                e = e2;
                throw e;
            }
            int i5 = i4 % 128;
            secondaryState = i5;
            int parity = EmptyContentService.parityCounter;
            int i6 = ((parity | 0x4b) << 1) - (parity ^ 0x4b);
            EmptyContentService.stepCounter = i6 % 128;
            int i7 = i6 % 2;
            int i8 = (i5 & 0x68) + (i5 | 0x68);
            // i9 = i5 + 0x68 - 1 = i5 + 0x67.
            int i9 = (i8 & ~0) + (i8 | 0xffffffff);
            int i10 = i9 % 128;
            int step;
            try {
                step = EmptyContentService.stepCounter;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            int i11 = ((step | 0x49) << 1) - (step ^ 0x49);
            int i12 = i11 % 128;
            try {
                EmptyContentService.parityCounter = i12;
            } catch (java.lang.UnsupportedOperationException e2) {
                e = e2;
                throw e;
            }
            int i13 = i11 % 2;
            int i14;
            try {
                EmptyContentService.primaryState = i10;
                // i3 is 0, so i14 is 1 exactly when i9 is odd.
                i14 = (i9 % 2 != 0 ? 1 : 0) != 0 ? 1 : i3;
            } catch (ArrayStoreException e2) {
                e = e2;
                throw e;
            }
            if (i14 != 1) {
                int parity1 = EmptyContentService.parityCounter;
                int i15 = (parity1 & 0x59) + (parity1 | 0x59);
                EmptyContentService.stepCounter = i15 % 128;
                int i16 = i15 % 2;
                int i17;
                int i18;
                try {
                    int step1 = EmptyContentService.stepCounter;
                    i17 = (step1 ^ 0x51) + ((step1 & 0x51) << 1);
                    i18 = i17 % 128;
                } catch (RuntimeException e2) {
                    e = e2;
                    throw e;
                }
                try {
                    try {
                        EmptyContentService.parityCounter = i18;
                        int i19 = i17 % 2;
                        // An even i9 returns null.
                        return null;
                    } catch (RuntimeException e2) {
                        e = e2;
                    }
                } catch (IndexOutOfBoundsException e2) {
                    e1 = e2;
                    throw e1;
                }
                throw e;
            }
            try {
                throw null;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        throw e;
    }

    @Override
    public SyncStatusInfo getSyncStatusAsUser(Account account, String s, ComponentName name, int i)
            throws RemoteException {
        // i1 = parity + 63.
        int i1 = EmptyContentService.parityCounter + 63;
        EmptyContentService.stepCounter = i1 % 128;
        int i2;
        if ((i1 % 2 != 0 ? 42 : 65) != 42) {
            int secondary = EmptyContentService.secondaryState;
            // (secondary + 0x77) % 128.
            i2 = (((secondary | 0x77) << 1) - (secondary ^ 0x77)) % 128;
        } else {
            // An arithmetic shift keeps the sign before the multiply, and the product can
            // overflow.
            i2 = (EmptyContentService.secondaryState >> 16) * 29563;
        }
        int i3 = EmptyContentService.parityCounter + 92 - 1;
        EmptyContentService.stepCounter = i3 % 128;
        int i4 = i3 % 2;
        primaryState = i2;
        int i5 = (i2 & 8) + (i2 | 8);
        // i6 = i2 + 8 - 1 = i2 + 7.
        int i6 = (i5 & ~0) + (i5 | 0xffffffff);
        int step = EmptyContentService.stepCounter;
        int i7 = ((step | 0x4d) << 1) - (step ^ 0x4d);
        EmptyContentService.parityCounter = i7 % 128;
        if ((i7 % 2 == 0 ? 23 : 65) != 65) {
            // 0xffffd41a is ~0x2be5, and (a ^ b) + 2(a & b) = a + b. So this is i6 + ~0x2be5 = i6
            // - 11238. For example i6 7 gives -11231.
            EmptyContentService.secondaryState = (i6 ^ 0xffffd41a) + ((i6 & ~0x2be5) << 1);
        } else {
            EmptyContentService.secondaryState = i6 % 128;
        }
        int parity = EmptyContentService.parityCounter;
        int i8 = ((parity | 0x4d) << 1) - (parity ^ 0x4d);
        EmptyContentService.stepCounter = i8 % 128;
        int i9 = i8 % 2;
        // The only result is null, and all four parameters are ignored.
        return null;
    }

    @Override
    public boolean isSyncActive(Account account, String s, ComponentName name) throws RemoteException {
        // i = parity + 43.
        int i = EmptyContentService.parityCounter + 43;
        stepCounter = i % 128;
        int secondary;
        int i1;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            secondary = EmptyContentService.secondaryState;
            // i1 = secondary + 0x64.
            i1 = (secondary ^ 0x64) + ((secondary & 0x64) << 1);
        } else {
            secondary = EmptyContentService.secondaryState;
            i1 = secondary * 19;
        }
        int i2 = EmptyContentService.parityCounter + 25;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        primaryState = (i1 - 1) % 128;
        int i4 = stepCounter + 111;
        EmptyContentService.parityCounter = i4 % 128;
        int i5 = i4 % 2;
        secondary += 5;
        // The primaryState left behind is (the secondaryState read at entry + 5) % 128, whichever
        // branch ran. For example 1 gives 6.
        primaryState = secondary % 128;
        int parity = EmptyContentService.parityCounter;
        int i6 = (parity & 0x43) + (parity | 0x43);
        stepCounter = i6 % 128;
        int i7 = i6 % 2;
        int i8 = stepCounter + 110 - 1;
        EmptyContentService.parityCounter = i8 % 128;
        if ((i8 % 2 == 0 ? 83 : 43) != 43) {
            try {
                ((EmptyContentService) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The only normal result is false.
        return false;
    }

    @Override
    public boolean isSyncPending(Account account, String s, ComponentName name) throws RemoteException {
        try {
            RuntimeException e;
            l1: {
                int i;
                int i1;
                try {
                    int parity = EmptyContentService.parityCounter;
                    // i = parity + 0x65.
                    i = ((parity | 0x65) << 1) - (parity ^ 0x65);
                    i1 = i % 128;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        EmptyContentService.stepCounter = i1;
                    } catch (ClassCastException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    int i2 = i % 2;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
                int secondary;
                try {
                    secondary = EmptyContentService.secondaryState;
                } catch (IllegalStateException e1) {
                    e = e1;
                    throw e;
                }
                int i2 = secondary & 0x35;
                // i3 = (s & 0x35) + (s | 0x35) = secondary + 0x35.
                int i3 = i2 - ~-(-(secondary ^ 0x35 | i2)) - 1;
                int i4 = i3 % 128;
                Exception e1;
                try {
                    primaryState = i4;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i5 = EmptyContentService.stepCounter + 103;
                EmptyContentService.parityCounter = i5 % 128;
                int i6 = i5 % 2 == 0 ? 64 : 29;
                boolean z = false;
                int i7;
                // For odd i5, the test passes when i3 is odd. For even i5, it passes when i3 is
                // outside -4..4. A pass sets i7 to 85.
                if (i6 != 64 ? (i3 % 2 != 0 ? 1 : 0) != 0 : i3 / 5 != 0) {
                    int parity = EmptyContentService.parityCounter;
                    int i8 = (parity ^ 0x21) + ((parity & 0x21) << 1);
                    EmptyContentService.stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                    i7 = 85;
                } else {
                    i7 = 11;
                }
                l2: {
                    // Only i7 = 85 reaches z = true. Every other value leaves through break l2
                    // with z false.
                    if ((i7 != 85 ? 46 : 92) == 46) {
                        int step;
                        try {
                            step = EmptyContentService.stepCounter;
                        } catch (java.lang.UnsupportedOperationException e2) {
                            e = e2;
                            throw e;
                        }
                        int i8 = (step ^ 0x71) + ((step & 0x71) << 1);
                        int i9 = i8 % 128;
                        try {
                            EmptyContentService.parityCounter = i9;
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i10 = i8 % 2;
                        l3: {
                            int i11;
                            int i12;
                            try {
                                int parity = EmptyContentService.parityCounter;
                                i11 = (parity ^ 0xd) + ((parity & 0xd) << 1);
                                i12 = i11 % 128;
                            } catch (ClassCastException e2) {
                                e1 = e2;
                                break l3;
                            }
                            try {
                                try {
                                    EmptyContentService.stepCounter = i12;
                                } catch (ClassCastException e2) {
                                    e1 = e2;
                                    break l3;
                                }
                            } catch (NumberFormatException e2) {
                                e = e2;
                                throw e;
                            }
                            try {
                                int i13 = i11 % 2;
                                break l2;
                            } catch (ClassCastException e2) {
                                e1 = e2;
                            }
                        }
                        throw e1;
                    }
                    z = true;
                }
                int i8 = secondary & 0x57;
                int i9 = -(-(secondary ^ 0x57 | i8));
                // (secondary + 0x57) % 128.
                primaryState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                return z;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean isSyncPendingAsUser(Account account, String s, ComponentName name, int i)
            throws RemoteException {
        int parity = EmptyContentService.parityCounter;
        boolean z = true;
        // i1 = parity + 0x19.
        int i1 = (parity ^ 0x19) + ((parity & 0x19) << 1);
        stepCounter = i1 % 128;
        int secondary;
        int i2;
        RuntimeException e;
        java.lang.UnsupportedOperationException e1;
        if ((i1 % 2 != 0 ? 98 : 2) != 2) {
            try {
                secondary = EmptyContentService.secondaryState;
                i2 = secondary & 0x59;
            } catch (ClassCastException e2) {
                e = e2;
                throw e;
            }
        } else {
            try {
                secondary = EmptyContentService.secondaryState;
                i2 = secondary & 0x4d;
            } catch (java.lang.UnsupportedOperationException e2) {
                e1 = e2;
                throw e1;
            }
        }
        int i3 = EmptyContentService.parityCounter + 21;
        stepCounter = i3 % 128;
        int i4;
        int i5;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            int i6 = secondary & 0x32;
            // i4 = i2 + (secondary & 0x32).
            i4 = (i2 ^ i6) + ((i6 & i2) << 1);
            i5 = 29214;
        } else {
            // -(-x) is x, so i6 = secondary | 0x4d. With i2 = s & 0x4d, i4 = secondary + 0x4d.
            int i6 = -(-(secondary & 0x4d | secondary ^ 0x4d));
            i4 = (i2 ^ i6) + ((i6 & i2) << 1);
            i5 = 128;
        }
        int i6 = stepCounter + 49;
        EmptyContentService.parityCounter = i6 % 128;
        int i7;
        int i8;
        if ((i6 % 2 == 0 ? 72 : 11) != 11) {
            int i9 = -(-i5);
            // i10 = i4 + i5. i5 is 29214 or 128, from the branch above.
            int i10 = (i4 ^ i9) + ((i9 & i4) << 1);
            primaryState = i10;
            // 0xfffffffc is ~3, so i11 = i10 - 4. Lines below split i11 so that i9 = i11 + 0x17.
            int i11 = (i10 ^ 0xfffffffc) + ((i10 & ~3) << 1);
            i7 = i11 ^ 0x17;
            i8 = i11 & 0x17;
        } else {
            // i5 is 29214 or 128, never zero.
            int i9 = i4 % i5;
            try {
                primaryState = i9;
                // i10 = i9 + 0xc1.
                int i10 = ((i9 | 0xc1) << 1) - (i9 ^ 0xc1);
                // i7 = i10 ^ ~0x5b and i8 = i10 & ~0x5b, so i9 below becomes i10 + ~0x5b = i10 -
                // 0x5c.
                i7 = i10 ^ 0xffffffa4;
                i8 = i10 & ~0x5b;
            } catch (java.lang.UnsupportedOperationException e2) {
                e = e2;
                throw e;
            }
        }
        int i9 = i7 + (i8 << 1);
        int i10 = stepCounter + 64 - 1;
        EmptyContentService.parityCounter = i10 % 128;
        // An odd i10 stores i9 % 128 and returns false. An even i10 stores i9 * 23055, which may
        // overflow, and returns true.
        if ((i10 % 2 == 0 ? 54 : 24) != 54) {
            int i11 = i9 % 128;
            try {
                EmptyContentService.secondaryState = i11;
                z = false;
            } catch (java.lang.UnsupportedOperationException e2) {
                e1 = e2;
                throw e1;
            }
        } else {
            EmptyContentService.secondaryState = i9 * 23055;
        }
        return z;
    }

    @Override
    public void notifyChange(Uri uri, IContentObserver observer, boolean z, boolean z1, int i, int i1)
            throws RemoteException {
        RuntimeException e;
        l1: {
            int i2;
            int i3;
            try {
                // i2 = parity + 67.
                i2 = EmptyContentService.parityCounter + 67;
                i3 = i2 % 128;
            } catch (ClassCastException e1) {
                e = e1;
                break l1;
            }
            RuntimeException e1;
            try {
                try {
                    EmptyContentService.stepCounter = i3;
                } catch (ClassCastException e2) {
                    e = e2;
                    break l1;
                }
            } catch (ArrayStoreException e2) {
                e1 = e2;
                throw e1;
            }
            try {
                int i4 = i2 % 2;
            } catch (ClassCastException e2) {
                e = e2;
                break l1;
            }
            int secondary;
            try {
                secondary = EmptyContentService.secondaryState;
            } catch (ClassCastException e2) {
                e1 = e2;
                throw e1;
            }
            int i4 = secondary + 5;
            int step = EmptyContentService.stepCounter;
            int i5 = 1;
            int i6 = (step ^ 0x7b) + ((step & 0x7b) << 1);
            EmptyContentService.parityCounter = i6 % 128;
            int i7 = i6 % 2;
            // primaryState = (secondary + 5) % 128.
            primaryState = i4 % 128;
            int i8;
            l2: {
                // For odd i4, i8 becomes 110 when i9 is odd and 49 when i9 is even.
                if ((i4 % 2 != 0 ? 69 : 41) == 69) {
                    int i9;
                    int i10;
                    try {
                        int parity = EmptyContentService.parityCounter;
                        i9 = ((parity | 0x2f) << 1) - (parity ^ 0x2f);
                        i10 = i9 % 128;
                    } catch (ArrayStoreException e2) {
                        e = e2;
                        throw e;
                    }
                    try {
                        try {
                            EmptyContentService.stepCounter = i10;
                            i8 = (i9 % 2 == 0 ? 0 : i5) != 0 ? 110 : 49;
                            break l2;
                        } catch (ArrayStoreException e2) {
                            e = e2;
                        }
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    throw e;
                }
                // An even i4 sets i8 to 28, which leads to the normal return.
                i8 = 28;
                int parity;
                try {
                    parity = EmptyContentService.parityCounter;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i9 = ((parity | 0x5d) << 1) - (parity ^ 0x5d);
                int i10 = i9 % 128;
                try {
                    EmptyContentService.stepCounter = i10;
                } catch (NumberFormatException e2) {
                    e = e2;
                    throw e;
                }
                int i11 = i9 % 2;
            }
            if (i8 != 49) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        throw e;
    }

    @Override
    public void registerContentObserver(Uri uri, boolean z, IContentObserver observer, int i, int i1)
            throws RemoteException {
        RuntimeException e;
        l1: {
            int i2;
            int i3;
            try {
                int parity = EmptyContentService.parityCounter;
                // i2 = parity + 5.
                i2 = (parity & 5) + (parity | 5);
                i3 = i2 % 128;
            } catch (ArrayStoreException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    EmptyContentService.stepCounter = i3;
                    int i4 = i2 % 2;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
            } catch (java.lang.UnsupportedOperationException e1) {
                e = e1;
                break l1;
            }
            int secondary;
            try {
                secondary = EmptyContentService.secondaryState;
            } catch (java.lang.UnsupportedOperationException e1) {
                throw e1;
            }
            int i4 = EmptyContentService.stepCounter + 84;
            int i5 = 1;
            // i6 = step + 83.
            int i6 = i4 - 1;
            EmptyContentService.parityCounter = i6 % 128;
            int i7;
            int i8;
            if ((i6 % 2 == 0 ? 1 : 0) != 1) {
                int i9 = ((secondary | 0x30) << 1) - (secondary ^ 0x30);
                // ~x + 2x is x - 1, so i7 = secondary + 0x30 - 1 = secondary + 0x2f.
                i7 = ~i9 + ((i9 & ~0) << 1);
                i8 = i7 % 128;
            } else {
                secondary += 48;
                i7 = secondary >> 0;
                // The shift count 20138 is masked to 20138 & 31 = 10, so i8 = i7 << 10.
                i8 = i7 << 20138;
            }
            primaryState = i8;
            l2: {
                // An even i7 clears i5, and the method then returns normally.
                if (i7 % 2 == 0) {
                    l3: {
                        int i9;
                        int i10;
                        try {
                            int step = EmptyContentService.stepCounter;
                            i9 = (step ^ 0x11) + ((step & 0x11) << 1);
                            i10 = i9 % 128;
                        } catch (IllegalArgumentException e1) {
                            e = e1;
                            break l3;
                        }
                        try {
                            try {
                                EmptyContentService.parityCounter = i10;
                            } catch (IllegalArgumentException e1) {
                                e = e1;
                                break l3;
                            }
                        } catch (NumberFormatException e1) {
                            e = e1;
                            throw e;
                        }
                        try {
                            int i11 = i9 % 2;
                            i5 = 0;
                            break l2;
                        } catch (IllegalArgumentException e1) {
                            e = e1;
                        }
                    }
                    throw e;
                }
                int i9 = EmptyContentService.stepCounter + 76 - 1;
                EmptyContentService.parityCounter = i9 % 128;
                int i10 = i9 % 2;
            }
            if (i5 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        throw e;
    }

    @Override
    public void removePeriodicSync(Account account, String s, Bundle bundle) throws RemoteException {
        try {
            int step;
            RuntimeException e;
            try {
                step = EmptyContentService.stepCounter;
            } catch (java.lang.UnsupportedOperationException e1) {
                e = e1;
                throw e;
            }
            // i = step + 0x53.
            int i = (step & 0x53) + (step | 0x53);
            int i1 = i % 128;
            int i2;
            Exception e1;
            try {
                parityCounter = i1;
                i2 = i % 2 == 0 ? 1 : 0;
            } catch (ArrayStoreException e2) {
                e1 = e2;
                throw e1;
            }
            int i3;
            if (i2 != 1) {
                try {
                    int secondary = EmptyContentService.secondaryState;
                    int i4 = secondary & 0x4b;
                    int i5 = -(-(secondary ^ 0x4b | i4));
                    // -(-x) is x, so i3 = (s & 0x4b) + (s | 0x4b) = secondary + 0x4b.
                    i3 = (i4 & i5) + (i5 | i4);
                } catch (ArrayStoreException e2) {
                    e = e2;
                    throw e;
                }
            } else {
                int secondary = EmptyContentService.secondaryState;
                // The divisor s & 0x64 is zero when none of bits 2, 5 and 6 of secondaryState is
                // set, and a zero divisor throws ArithmeticException.
                i3 = (secondary ^ 0x71) / (secondary & 0x64);
            }
            int i4 = i3 % 128;
            try {
                primaryState = i4;
            } catch (IndexOutOfBoundsException e2) {
                e = e2;
                throw e;
            }
            int step1;
            try {
                step1 = EmptyContentService.stepCounter;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int i5 = step1 + 125;
            int i6 = i5 % 128;
            try {
                parityCounter = i6;
                int i7 = i5 % 2;
                return;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void removeStatusChangeListener(ISyncStatusObserver observer) throws RemoteException {
        int i = EmptyContentService.stepCounter + 47;
        parityCounter = i % 128;
        int i1 = i % 2;
        // i2 = secondary + 50.
        int i2 = secondaryState + 50;
        // This gives i3 = i2 - 1 = secondaryState + 49. For example 1 gives 50.
        int i3 = ((i2 | 0xffffffff) << 1) - ~i2;
        int step = EmptyContentService.stepCounter;
        int i4 = (step ^ 0x1d) + ((step & 0x1d) << 1);
        parityCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            primaryState = i3 % 128;
        } else {
            // Shifting by 128 is a shift by 0, so primaryState gets i3 unchanged.
            primaryState = i3 >> 128;
        }
        int step1 = EmptyContentService.stepCounter;
        int i5 = (step1 & 0x47) + (step1 | 0x47);
        parityCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    @Override
    public void requestSync(Account account, String s, Bundle bundle) {
        RuntimeException e;
        l1: {
            l2: {
                int step;
                try {
                    step = EmptyContentService.stepCounter;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l2;
                }
                // i = step + 35.
                int i = step + 35;
                int i1 = i % 128;
                l3: {
                    try {
                        parityCounter = i1;
                    } catch (IndexOutOfBoundsException e1) {
                        e = e1;
                        break l3;
                    }
                    int i2 = i % 2 == 0 ? 1 : 0;
                    int i3 = 117;
                    int secondary;
                    int i4;
                    RuntimeException e1;
                    if (i2 != 1) {
                        try {
                            secondary = EmptyContentService.secondaryState;
                            // This is secondary ^ 0x75, and i3 keeps 117, which is 0x75.
                            i4 = secondary & ~0x75 | ~secondary & 0x75;
                        } catch (ClassCastException e2) {
                            e = e2;
                            break l2;
                        }
                    } else {
                        try {
                            secondary = EmptyContentService.secondaryState;
                            // secondary ^ 0x6d, with i3 = 30.
                            i4 = secondary ^ 0x6d;
                            i3 = 30;
                        } catch (ArrayStoreException e2) {
                            e1 = e2;
                            throw e1;
                        }
                    }
                    int i5;
                    int i6;
                    try {
                        int step1 = EmptyContentService.stepCounter;
                        // i5 = step + 0x3f.
                        i5 = ((step1 | 0x3f) << 1) - (step1 ^ 0x3f);
                        i6 = i5 % 128;
                    } catch (IllegalArgumentException e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        try {
                            parityCounter = i6;
                        } catch (IllegalArgumentException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (java.lang.UnsupportedOperationException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    try {
                        int i7 = i5 % 2;
                    } catch (IllegalArgumentException e2) {
                        e = e2;
                        break l1;
                    }
                    // With i3 = 117, this is (s ^ 0x75) + 2(s & 0x75) = secondary + 117, reduced
                    // modulo 128. For example 1 gives 118.
                    int i7 = (i4 - ~-(-((secondary & i3) << 1)) - 1) % 128;
                    try {
                        primaryState = i7;
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int step1;
                    try {
                        step1 = EmptyContentService.stepCounter;
                    } catch (IndexOutOfBoundsException e2) {
                        e = e2;
                        break l3;
                    }
                    // i8 = step + 0x45.
                    int i8 = (step1 ^ 0x45) + ((step1 & 0x45) << 1);
                    int i9 = i8 % 128;
                    try {
                        parityCounter = i9;
                        int i10 = i8 % 2;
                        return;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                    }
                    throw e1;
                }
            }
        }
        throw e;
    }

    @Override
    public void setIsSyncable(Account account, String s, int i) throws RemoteException {
        try {
            RuntimeException e;
            l1: {
                int i1;
                int i2;
                try {
                    // i1 = step + 75.
                    i1 = EmptyContentService.stepCounter + 75;
                    i2 = i1 % 128;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break l1;
                }
                int i3;
                int i4;
                try {
                    try {
                        EmptyContentService.parityCounter = i2;
                        int i5 = i1 % 2;
                        i3 = 0;
                        i4 = i5 == 0 ? 0 : 1;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (NumberFormatException e1) {
                    e = e1;
                    break l1;
                }
                int secondary;
                int i5;
                int i6;
                Exception e1;
                if (i4 != 0) {
                    try {
                        secondary = EmptyContentService.secondaryState;
                        // i5 = 2(s | 0x35), and i6 = 53 is 0x35.
                        i5 = (secondary ^ 0x35 | secondary & 0x35) << 1;
                        i6 = 53;
                    } catch (RuntimeException e2) {
                        e1 = e2;
                        throw e1;
                    }
                } else {
                    try {
                        secondary = EmptyContentService.secondaryState;
                        // Multiplying by 0 makes i5 zero.
                        i5 = (secondary ^ 0x45 | secondary & 0x45) * 0;
                        i6 = 23;
                    } catch (ClassCastException e2) {
                        e = e2;
                        throw e;
                    }
                }
                l2: {
                    int i7;
                    int i8;
                    try {
                        // i7 = step + 107.
                        i7 = EmptyContentService.stepCounter + 108 - 1;
                        i8 = i7 % 128;
                    } catch (IllegalArgumentException e2) {
                        e1 = e2;
                        break l2;
                    }
                    l3: {
                        try {
                            try {
                                EmptyContentService.parityCounter = i8;
                            } catch (IllegalArgumentException e2) {
                                e1 = e2;
                                break l2;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break l3;
                        }
                        int i9;
                        try {
                            i9 = i7 % 2 == 0 ? 0 : 1;
                        } catch (IllegalArgumentException e2) {
                            e1 = e2;
                            break l2;
                        }
                        int i10;
                        int i11;
                        if (i9 != 1) {
                            // (s | i6) & ~(s & i6) is s ^ i6.
                            i10 = i5 * ((secondary | i6) & ~(secondary & i6));
                            // The shift count 4412 is masked to 4412 & 31 = 28, so only the low
                            // four bits of i10 survive, moved to the top of the int.
                            int i12 = i10 << 4412;
                            try {
                                primaryState = i12;
                                i11 = 5;
                            } catch (Exception e2) {
                                e1 = e2;
                                break l3;
                            }
                        } else {
                            // With i5 = 2(s | 0x35) and i6 = 0x35, this is secondary + 0x35.
                            i10 = i5 - ((secondary | i6) & ~(secondary & i6));
                            int i12 = i10 % 128;
                            try {
                                primaryState = i12;
                                i11 = 2;
                            } catch (RuntimeException e2) {
                                e = e2;
                                throw e;
                            }
                        }
                        int i12;
                        // i11 is 5 or 2, so the modulus never divides by zero. i3 is 0.
                        if ((i10 % i11 == 0 ? 1 : i3) != 0) {
                            int parity = EmptyContentService.parityCounter;
                            int i13 = (parity & 0x21) + (parity | 0x21);
                            EmptyContentService.stepCounter = i13 % 128;
                            int i14 = i13 % 2;
                            i12 = 11;
                        } else {
                            int i13 = EmptyContentService.stepCounter + 124 - 1;
                            EmptyContentService.parityCounter = i13 % 128;
                            int i14 = i13 % 2;
                            i12 = 90;
                        }
                        // The return path runs when i10 is a multiple of i11.
                        if (i12 == 11) {
                            int i13;
                            int i14;
                            try {
                                int step = EmptyContentService.stepCounter;
                                i13 = ((step | 0x51) << 1) - (step ^ 0x51);
                                i14 = i13 % 128;
                            } catch (IllegalArgumentException e2) {
                                e1 = e2;
                                break l2;
                            }
                            try {
                                try {
                                    EmptyContentService.parityCounter = i14;
                                    int i15 = i13 % 2;
                                    return;
                                } catch (IllegalArgumentException e2) {
                                    e1 = e2;
                                    break l2;
                                }
                            } catch (ArrayStoreException e2) {
                                e = e2;
                                break l1;
                            }
                        }
                        try {
                            throw null;
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                }
                throw e1;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setMasterSyncAutomatically(boolean z) throws RemoteException {
        int step;
        RuntimeException e;
        try {
            step = EmptyContentService.stepCounter;
        } catch (NullPointerException e1) {
            e = e1;
            throw e;
        }
        // i = step + 0x13.
        int i = ((step | 0x13) << 1) - (step ^ 0x13);
        int i1 = i % 128;
        try {
            EmptyContentService.parityCounter = i1;
            int i2 = i % 2;
        } catch (ArrayStoreException e1) {
            e = e1;
            throw e;
        }
        l1: {
            int i2;
            try {
                int primary = EmptyContentService.primaryState;
                // i2 = (primary + 0x3b) % 128.
                i2 = ((primary ^ 0x3b) + ((primary & 0x3b) << 1)) % 128;
            } catch (ClassCastException e1) {
                e = e1;
                break l1;
            }
            try {
                try {
                    secondaryState = i2;
                } catch (ClassCastException e1) {
                    e = e1;
                    break l1;
                }
            } catch (Exception e1) {
                throw e1;
            }
            int parity = EmptyContentService.parityCounter;
            // i3 = parity + 0xb.
            int i3 = (parity & 0xb) + (parity | 0xb);
            EmptyContentService.stepCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        throw e;
    }

    @Override
    public void setMasterSyncAutomaticallyAsUser(boolean z, int i) throws RemoteException {
        try {
            int parity = EmptyContentService.parityCounter;
            // i1 = parity + 0xf.
            int i1 = (parity ^ 0xf) + ((parity & 0xf) << 1);
            EmptyContentService.stepCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            int primary;
            int i4;
            int i5;
            Exception e;
            if ((i2 != 0 ? 0 : 1) != 0) {
                try {
                    primary = EmptyContentService.primaryState;
                    i4 = primary ^ 0x2f;
                    i5 = 47;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                primary = EmptyContentService.primaryState;
                i4 = primary ^ 0x40;
                i5 = 62;
            }
            // i6 = step + 123.
            int i6 = EmptyContentService.stepCounter + 124 - 1;
            EmptyContentService.parityCounter = i6 % 128;
            int i7 = i6 % 2;
            int i8 = (primary & i5) << 1;
            // i9 = (i4 + i8) % 128. When i5 is 47 (0x2f) it equals primary + 47, because the xor
            // mask and the and mask match.
            int i9 = ((i4 & i8) + (i8 | i4)) % 128;
            try {
                secondaryState = i9;
            } catch (RuntimeException e1) {
                e = e1;
                throw e;
            }
            int step = EmptyContentService.stepCounter;
            int i10 = (step & 3) + (step | 3);
            EmptyContentService.parityCounter = i10 % 128;
            // i3 is 0, so an odd i10 returns at once.
            if ((i10 % 2 == 0 ? 1 : i3) != 1) {
                return;
            }
            try {
                ((EmptyContentService) null).superHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setSyncAutomatically(Account account, String s, boolean z) throws RemoteException {
        // i = parity + 77.
        int i = EmptyContentService.parityCounter + 77;
        stepCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int secondary;
        int i3;
        int i4;
        RuntimeException e;
        // An odd i takes this branch.
        if ((i1 != 0 ? 0 : 1) != 1) {
            secondary = EmptyContentService.secondaryState;
            i3 = secondary | 0xc;
            i4 = 61;
        } else {
            try {
                secondary = EmptyContentService.secondaryState;
                i3 = secondary & 0x75;
                i4 = 117;
            } catch (ArrayStoreException e1) {
                e = e1;
                throw e;
            }
        }
        int parity;
        RuntimeException e1;
        try {
            parity = EmptyContentService.parityCounter;
        } catch (ArrayStoreException e2) {
            e1 = e2;
            throw e1;
        }
        // i5 = parity + 0x39.
        int i5 = ((parity | 0x39) << 1) - (parity ^ 0x39);
        int i6 = i5 % 128;
        int i7;
        try {
            stepCounter = i6;
            i7 = i5 % 2 != 0 ? 19 : 72;
        } catch (ClassCastException e2) {
            e1 = e2;
            throw e1;
        }
        int i8;
        int i9;
        if (i7 != 19) {
            // i8 = i3 + (secondary | i4).
            i8 = i3 - ~-(-(secondary & i4 | secondary ^ i4)) - 1;
            i9 = i8 % 128;
        } else {
            // The divisor is secondary ^ i4, which is zero when secondary equals i4 (61 or 117). A
            // zero divisor throws ArithmeticException.
            i8 = i3 / (~secondary & i4 | ~i4 & secondary);
            i9 = i8 % 18614;
        }
        primaryState = i9;
        int parity1;
        try {
            parity1 = EmptyContentService.parityCounter;
        } catch (ClassCastException e2) {
            e = e2;
            throw e;
        }
        int i10 = parity1 + 99;
        int i11 = i10 % 128;
        int i12;
        try {
            stepCounter = i11;
            i12 = i10 % 2 == 0 ? 1 : i2;
        } catch (ArrayStoreException e2) {
            e1 = e2;
            throw e1;
        }
        int i13;
        // i13 is 91 only in two cases: i10 even with i8 even, or i10 odd with i8 a multiple of 4.
        if (i12 != 0 ? (i8 % 2 != 0 ? 91 : 74) != 74 : (i8 % 4 != 0 ? 40 : 24) != 24) {
            i13 = 12;
        } else {
            try {
                int i14 = EmptyContentService.parityCounter + 85;
                stepCounter = i14 % 128;
                int i15 = i14 % 2;
                i13 = 91;
            } catch (java.lang.UnsupportedOperationException e2) {
                e = e2;
                throw e;
            }
        }
        if (i13 != 91) {
            try {
                throw null;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        l1: {
            int i14;
            int i15;
            try {
                i14 = EmptyContentService.parityCounter + 44 - 1;
                i15 = i14 % 128;
            } catch (NumberFormatException e2) {
                e1 = e2;
                break l1;
            }
            int i16;
            try {
                try {
                    stepCounter = i15;
                    i16 = i14 % 2;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    break l1;
                }
            } catch (java.lang.UnsupportedOperationException e2) {
                e1 = e2;
                break l1;
            }
            if (i16 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            // Normal return.
            return;
        }
        throw e1;
    }

    @Override
    public void setSyncAutomaticallyAsUser(Account account, String s, boolean z, int i) throws RemoteException {
        // i1 = parity + 53.
        int i1 = parityCounter + 53;
        EmptyContentService.stepCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 67 : 32;
        int i3 = 1;
        int i4;
        int i5;
        if (i2 != 32) {
            try {
                i4 = EmptyContentService.secondaryState * 37;
                i5 = 1463;
            } catch (Exception e) {
                throw e;
            }
        } else {
            int secondary = EmptyContentService.secondaryState;
            // secondary + 0x21.
            i4 = ((secondary | 0x21) << 1) - (secondary ^ 0x21);
            i5 = 128;
        }
        // i5 is 1463 or 128, never zero.
        primaryState = i4 % i5;
        l1: {
            // An even i4 clears i3, and the method then returns normally.
            if ((i4 % 2 != 0 ? 1 : 0) == 0) {
                RuntimeException e;
                l2: {
                    int i6;
                    int i7;
                    try {
                        int step = EmptyContentService.stepCounter;
                        i6 = (step & 0x51) + (step | 0x51);
                        i7 = i6 % 128;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        try {
                            parityCounter = i7;
                        } catch (ArrayStoreException e1) {
                            e = e1;
                            break l2;
                        }
                    } catch (NumberFormatException e1) {
                        e = e1;
                        break l2;
                    }
                    try {
                        int i8 = i6 % 2;
                        i3 = 0;
                        break l1;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                    }
                }
                throw e;
            }
            int step = EmptyContentService.stepCounter;
            int i6 = ((step | 0x39) << 1) - (step ^ 0x39);
            parityCounter = i6 % 128;
            if (i6 % 2 == 0) {}
        }
        if (i3 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void sync(SyncRequest request) throws RemoteException {
        try {
            Exception e;
            l1: {
                int i;
                int i1;
                try {
                    // i = step + 117.
                    i = EmptyContentService.stepCounter + 117;
                    i1 = i % 128;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                try {
                    try {
                        EmptyContentService.parityCounter = i1;
                    } catch (NullPointerException e1) {
                        e = e1;
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                try {
                    int i2 = i % 2;
                } catch (NullPointerException e1) {
                    e = e1;
                    break l1;
                }
                int primary;
                int i2;
                RuntimeException e1;
                try {
                    primary = EmptyContentService.primaryState;
                    i2 = primary & 9;
                } catch (java.lang.UnsupportedOperationException e2) {
                    e1 = e2;
                    throw e1;
                }
                int parity;
                try {
                    parity = EmptyContentService.parityCounter;
                } catch (ClassCastException e2) {
                    e = e2;
                    throw e;
                }
                // i3 = parity + 87.
                int i3 = parity + 87;
                int i4 = i3 % 128;
                try {
                    EmptyContentService.stepCounter = i4;
                    int i5 = i3 % 2;
                } catch (IllegalStateException e2) {
                    e = e2;
                    throw e;
                }
                // (primary + 9) % 128. For example 0 gives 9.
                secondaryState = (i2 - ~-(-(primary ^ 9 | i2)) - 1) % 128;
                int i5;
                int i6;
                try {
                    int step = EmptyContentService.stepCounter;
                    // i5 = step + 0x25.
                    i5 = (step & 0x25) + (step | 0x25);
                    i6 = i5 % 128;
                } catch (NumberFormatException e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    try {
                        EmptyContentService.parityCounter = i6;
                        int i7 = i5 % 2;
                        return;
                    } catch (NumberFormatException e2) {
                        e1 = e2;
                    }
                } catch (IllegalStateException e2) {
                    e = e2;
                    throw e;
                }
                throw e1;
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void syncAsUser(SyncRequest request, int i) throws RemoteException {
        try {
            int parity = EmptyContentService.parityCounter;
            // i1 = parity + 0x17.
            int i1 = (parity & 0x17) + (parity | 0x17);
            EmptyContentService.stepCounter = i1 % 128;
            int i2 = i1 % 2 != 0 ? 51 : 24;
            int i3 = 1;
            RuntimeException e;
            l1: {
                int i4;
                int i5;
                if (i2 != 24) {
                    try {
                        // 70 & 31 = 6, so this is primaryState >>> 6.
                        int i6 = EmptyContentService.primaryState >>> 70;
                        // i4 = i6 + 1.
                        i4 = (i6 ^ 1) + ((i6 & 1) << 1);
                        // 2257 & 31 = 17, so i5 = i4 >>> 17.
                        i5 = i4 >>> 2257;
                    } catch (java.lang.UnsupportedOperationException e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    int primary = EmptyContentService.primaryState;
                    int i6 = (primary & 0x74) + (primary | 0x74);
                    // (x | -1) + (x & ~0) is x - 1, so i4 = primary + 0x73.
                    i4 = (i6 | 0xffffffff) + (i6 & ~0);
                    i5 = i4 % 128;
                }
                int step;
                Exception e1;
                try {
                    step = EmptyContentService.stepCounter;
                } catch (IllegalArgumentException e2) {
                    e1 = e2;
                    throw e1;
                }
                // i6 = step + 77.
                int i6 = step + 77;
                int i7 = i6 % 128;
                try {
                    EmptyContentService.parityCounter = i7;
                    int i8 = i6 % 2;
                } catch (ClassCastException e2) {
                    e1 = e2;
                    throw e1;
                }
                int i8;
                try {
                    // secondaryState gets i5 without a further modulus.
                    secondaryState = i5;
                    i8 = i4 % 2 == 0 ? 0 : 1;
                } catch (IndexOutOfBoundsException e2) {
                    e = e2;
                    break l1;
                }
                int i9;
                if (i8 != 0) {
                    int i10;
                    int i11;
                    try {
                        int parity1 = EmptyContentService.parityCounter;
                        i10 = ((parity1 | 0x7b) << 1) - (parity1 ^ 0x7b);
                        i11 = i10 % 128;
                    } catch (NullPointerException e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        try {
                            EmptyContentService.stepCounter = i11;
                            int i12 = i10 % 2;
                            i9 = 1;
                        } catch (NullPointerException e2) {
                            e = e2;
                            break l1;
                        }
                    } catch (IllegalStateException e2) {
                        e = e2;
                        break l1;
                    }
                } else {
                    int parity1 = EmptyContentService.parityCounter;
                    int i10 = (parity1 & 0x79) + (parity1 | 0x79);
                    EmptyContentService.stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    int step1;
                    try {
                        step1 = EmptyContentService.stepCounter;
                    } catch (ClassCastException e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int i12 = step1 + 88 - 1;
                    int i13 = i12 % 128;
                    try {
                        EmptyContentService.parityCounter = i13;
                        int i14 = i12 % 2;
                        i9 = 0;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                if ((i9 != 1 ? 40 : 76) != 76) {
                    try {
                        int i10 = 33 / 0;
                        return;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                }
                int step1;
                try {
                    step1 = EmptyContentService.stepCounter;
                } catch (ArrayStoreException e2) {
                    e = e2;
                    break l1;
                }
                int i10 = (step1 & 0x31) + (step1 | 0x31);
                int i11 = i10 % 128;
                try {
                    EmptyContentService.parityCounter = i11;
                } catch (IllegalStateException e2) {
                    e = e2;
                    break l1;
                }
                // i3 is 1, so an odd i10 returns at once.
                if ((i10 % 2 == 0 ? 0 : i3) != 0) {
                    return;
                }
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            throw e;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        // i = step + 29.
        int i = EmptyContentService.stepCounter + 29;
        parityCounter = i % 128;
        int i1 = i % 2;
        int i2;
        RuntimeException e;
        try {
            int secondary = EmptyContentService.secondaryState;
            int i3 = secondary & 0x47;
            int i4 = secondary | 0x47;
            // (a ^ b) + 2(a & b) with a = s & 0x47 and b = s | 0x47 gives secondary + 0x47.
            i2 = (i3 ^ i4) + ((i4 & i3) << 1);
        } catch (NumberFormatException e1) {
            e = e1;
            throw e;
        }
        int i3;
        try {
            int step = EmptyContentService.stepCounter;
            int i4 = (step & 0x23) + (step | 0x23);
            parityCounter = i4 % 128;
            i3 = i4 % 2 == 0 ? 67 : 37;
        } catch (ClassCastException e1) {
            e = e1;
            throw e;
        }
        if (i3 != 67) {
            // (secondary + 0x47) % 128. For example 1 gives 72.
            int i4 = i2 % 128;
            try {
                primaryState = i4;
                return;
            } catch (NullPointerException e1) {
                e = e1;
            }
        } else {
            try {
                // 1273 & 31 = 25, so this is i2 >> 25. It is -1 for any negative i2, and 0 for
                // every i2 from 0 up to 2^25 - 1.
                primaryState = i2 >> 1273;
                return;
            } catch (RuntimeException e1) {
                e = e1;
            }
        }
        throw e;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no check happens and checked
        // exceptions leave the method without being declared or wrapped. The method never returns
        // normally. Its RuntimeException return type lets callers write "throw rethrow(t)", so the
        // compiler treats the catch block as ending the method.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode through a private method.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
