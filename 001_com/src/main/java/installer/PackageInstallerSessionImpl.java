package installer;

import android.content.pm.IPackageInstallerSession;
import android.os.RemoteException;
import android.text.TextUtils;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

// Package installer session binder. This source holds the file name sanitising helpers, their
// shared static state and the client progress setter; the other members are declared elsewhere.
public class PackageInstallerSessionImpl extends IPackageInstallerSession.Stub {
    static final String METADATA_NAME = "app.metadata";
    // Rolling state values that the control-flow checks below read and update.
    private static int sStateA;
    /**
     * Being static, these are shared by every session instance and every thread; no lock is taken
     * around their updates.
     */
    private static int sStateB;
    private static int sStateC;
    private static int sStateD;
    private float clientProgress;
    private final Object lock;
    final int mode;
    final int sessionId;
    final SessionParams params;

    // Compares the name with its sanitised form; a null name gives false.
    private static boolean isSafeName(String str) {
        int stateB = sStateB;
        boolean result = true;
        // Same value as stateB + 0x47: the xor gives the sum without carries and the shifted and
        // adds the carries back, e.g. 5 gives 66 + 10 = 76 = 5 + 71. Later lines shaped ((a | b)
        // << 1) - (a ^ b) or (a & b) + (a | b) are also plain a + b.
        int i = (stateB ^ 0x47) + ((stateB & 0x47) << 1);
        // Java % keeps the sign of the dividend, so these stored values lie within -127..127, not
        // only 0..127.
        sStateD = i % 128;
        int i1;
        int i2;
        int i3;
        RuntimeException e;
        // The constant pair only encodes the test: the first branch runs exactly when i is odd.
        if ((i % 2 != 0 ? 11 : 70) != 70) {
            try {
                i1 = sStateA;
                i2 = (i1 ^ 0x6d | i1 & 0x6d) * (i1 ^ 0x58 | i1 & 0x58);
                i3 = 18299;
            } catch (ArrayStoreException e1) {
                e = e1;
                throw e;
            }
        } else {
            i1 = sStateA;
            int i4 = i1 & 0xd;
            // (i1 & 0xd) + (i1 ^ 0xd | i1 & 0xd) is i1 + 0xd, e.g. 3 gives 1 + 15 = 16.
            i2 = i4 + (i1 ^ 0xd | i4);
            i3 = 128;
        }
        sStateC = i2 % i3;
        int i4;
        RuntimeException e1;
        // A null name takes this branch, which sets i4 to 89 and so skips the comparison below;
        // sanitizeName is never called with null from here.
        if (str == null) {
            int i5 = sStateB + 86 - 1;
            sStateD = i5 % 128;
            int i6 = i5 % 2;
            int stateD;
            try {
                stateD = sStateD;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            int i7 = stateD + 27;
            int i8 = i7 % 128;
            try {
                sStateB = i8;
                int i9 = i7 % 2;
                i4 = 89;
            } catch (IllegalStateException e2) {
                e1 = e2;
                throw e1;
            }
        } else {
            int i5 = sStateD + 83;
            sStateB = i5 % 128;
            int i6 = i5 % 2;
            i4 = 65;
        }
        int i5 = 19;
        if ((i4 != 89 ? 28 : 13) != 13) {
            int stateB1 = sStateB;
            int i6 = (stateB1 ^ 0x2b) + ((stateB1 & 0x2b) << 1);
            sStateD = i6 % 128;
            int i7;
            compared: {
                if ((i6 % 2 != 0 ? 64 : 18) != 18) {
                    boolean equals = sanitizeName(str).equals(str);
                    int i8;
                    try {
                        int i9 = 56 / 0;
                        i8 = !equals ? 0 : 1;
                    } catch (Throwable e2) {
                        throw e2;
                    }
                    if (i8 == 1) {
                        i7 = 0;
                        break compared;
                    }
                } else if (sanitizeName(str).equals(str)) {
                    i7 = 0;
                    break compared;
                }
                int i8 = sStateD + 65;
                sStateB = i8 % 128;
                if (i8 % 2 == 0) {}
                i7 = 1;
            }
            if ((i7 != 0 ? 36 : 8) != 8) {
                int i8;
                try {
                    i8 = sStateA;
                } catch (ClassCastException e2) {
                    e = e2;
                    throw e;
                }
                int i9 = i8 & 0x7d;
                int i10 = -(-(i8 ^ 0x7d | i9));
                int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                int stateD = sStateD;
                int i12 = ((stateD | 0x2f) << 1) - (stateD ^ 0x2f);
                sStateB = i12 % 128;
                if (i12 % 2 == 0) {
                    sStateC = ((i11 | 0x646b) << 1) - (i11 ^ 0x646b);
                } else {
                    sStateC = i11 % 128;
                    result = false;
                }
                return result;
            }
            int i8 = sStateC;
            int i9 = (i8 & 0x68) + (i8 | 0x68);
            // Adding (i9 & ~0) and (i9 | 0xffffffff) is i9 + (-1), so i10 is sStateC + 0x68 - 1.
            int i10 = (i9 & ~0) + (i9 | 0xffffffff);
            int stateD = sStateD;
            int i11 = (stateD ^ 0x13) + ((stateD & 0x13) << 1);
            sStateB = i11 % 128;
            int i12 = i11 % 2;
            int i13 = i10 % 128;
            int i14;
            try {
                sStateA = i13;
                i14 = i10 % 2;
            } catch (IndexOutOfBoundsException e2) {
                e1 = e2;
                throw e1;
            }
            int i15;
            if (i14 != 0) {
                try {
                    int i16 = sStateB + 34 - 1;
                    sStateD = i16 % 128;
                    int i17 = i16 % 2;
                    i15 = 0;
                } catch (NullPointerException e2) {
                    e1 = e2;
                    throw e1;
                }
            } else {
                i15 = 1;
            }
            if (i15 != 0) {
                int stateB2 = sStateB;
                int i16 = ((stateB2 | 0x3b) << 1) - (stateB2 ^ 0x3b);
                sStateD = i16 % 128;
                int i17 = i16 % 2;
                return true;
            }
            try {
                int i16 = 33 / 0;
                return true;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        int i6 = i1 & ~0x6f | ~i1 & 0x6f;
        int i7 = -(-((i1 & 0x6f) << 1));
        // i6 is i1 ^ 0x6f and i7 is twice i1 & 0x6f, so i8 is i1 + 0x6f; i1 holds the sStateA
        // value read in one of the first two branches.
        int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
        int stateD;
        try {
            stateD = sStateD;
        } catch (UnsupportedOperationException e2) {
            e1 = e2;
            throw e1;
        }
        int i9 = (stateD ^ 0x53) + ((stateD & 0x53) << 1);
        sStateB = i9 % 128;
        int i10 = i9 % 2;
        int i11 = i8 % 128;
        try {
            sStateC = i11;
        } catch (NullPointerException e2) {
            e1 = e2;
            throw e1;
        }
        int i12 = ((i11 | 0x55) << 1) - (i11 ^ 0x55);
        int i13 = i12 % 128;
        try {
            sStateA = i13;
        } catch (IndexOutOfBoundsException e2) {
            e1 = e2;
            throw e1;
        }
        if (((i12 % 2 != 0 ? 54 : 23) == 23 ? 15 : i5) != 15) {
            int stateB1 = sStateB;
            int i14 = ((stateB1 | 0x65) << 1) - (stateB1 ^ 0x65);
            sStateD = i14 % 128;
            int i15 = i14 % 2;
            try {
                int i16 = 78 / 0;
                return false;
            } catch (Throwable e2) {
                throw e2;
            }
        }
        return false;
    }

    // Replaces characters that are not valid in a file name with '_' and passes the result
    // through truncate(sb, 255); empty names, "." and ".." give "(invalid filename)".
    private static String sanitizeName(String str) {
        try {
            int i = sStateB + 85;
            sStateD = i % 128;
            int i1 = i % 2;
            Exception e;
            failed: {
                int i2;
                int i3;
                try {
                    int i4 = sStateA + 117 - 1;
                    // ~i4 + 2 * i4 is i4 - 1, so i2 is sStateA + 115.
                    i2 = ~i4 + ((i4 & ~0) << 1);
                    i3 = i2 % 128;
                } catch (ArrayStoreException e1) {
                    e = e1;
                    break failed;
                }
                try {
                    try {
                        sStateC = i3;
                    } catch (ArrayStoreException e1) {
                        e = e1;
                        break failed;
                    }
                } catch (IllegalStateException e1) {
                    e = e1;
                    break failed;
                }
                if (i2 % 2 != 0) {
                    int i4;
                    if (!TextUtils.isEmpty(str)) {
                        int i5 = sStateA;
                        int i6 = i5 & 0x3f;
                        int stateB = sStateB;
                        int i7 = ((stateB | 0x19) << 1) - (stateB ^ 0x19);
                        sStateD = i7 % 128;
                        int i8 = i7 % 2;
                        int i9 = i6 + (i5 ^ 0x3f | i6);
                        int i10 = i9 % 128;
                        RuntimeException e1;
                        try {
                            sStateC = i10;
                        } catch (IllegalStateException e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int i11;
                        if (i9 % 2 == 0) {
                            int i12 = sStateD + 13;
                            sStateB = i12 % 128;
                            int i13 = i12 % 2;
                            i11 = 48;
                        } else {
                            i11 = 40;
                        }
                        if ((i11 != 48 ? 40 : 17) != 40) {
                            boolean equals;
                            try {
                                equals = ".".equals(str);
                            } catch (RuntimeException e2) {
                                e = e2;
                                throw e;
                            }
                            int i12;
                            try {
                                int i13 = 92 / 0;
                                i12 = !equals ? 69 : 58;
                            } catch (Throwable e2) {
                                throw e2;
                            }
                            if (i12 == 58) {
                                i4 = sStateD + 51;
                                sStateB = i4 % 128;
                                int i13 = i4 % 2;
                                return "(invalid filename)";
                            }
                        } else {
                            int i12 = sStateB + 114 - 1;
                            sStateD = i12 % 128;
                            int i13;
                            if (i12 % 2 != 0) {
                                boolean equals = ".".equals(str);
                                int i14;
                                try {
                                    int i15 = 29 / 0;
                                    i14 = !equals ? 23 : 68;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                                if (i14 != 23) {
                                    i13 = 71;
                                } else {
                                    i13 = 91;
                                }
                            } else if ((!".".equals(str) ? 1 : 0) == 0) {
                                i13 = 71;
                            } else {
                                i13 = 91;
                            }
                            if (i13 == 71) {
                                i4 = sStateD + 51;
                                sStateB = i4 % 128;
                                int i14 = i4 % 2;
                                return "(invalid filename)";
                            }
                        }
                        // Checked after ".", and gives the same placeholder as "." and an empty
                        // name.
                        if ("..".equals(str)) {
                            int i12 = sStateD + 10 - 1;
                            sStateB = i12 % 128;
                            int i13 = i12 % 2;
                            i4 = sStateD + 51;
                            sStateB = i4 % 128;
                            int i14 = i4 % 2;
                            return "(invalid filename)";
                        }
                        // Each input char yields exactly one output char, since rejected ones are
                        // replaced rather than dropped, so before truncation the result is
                        // str.length() long.
                        StringBuilder sb = new StringBuilder(str.length());
                        int i12 = sStateA;
                        int i13 = i12 & 0x51;
                        int i14 = -(-(i12 ^ 0x51 | i13));
                        int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                        int i16 = sStateB + 30 - 1;
                        sStateD = i16 % 128;
                        sStateC = (i16 % 2 != 0 ? 0 : 1) != 0 ? i15 % 128 : i15 * 128;
                        int index = 0;
                        while (true) {
                            int i18;
                            if (index < str.length()) {
                                int i19 = sStateD + 109;
                                sStateB = i19 % 128;
                                int i20 = i19 % 2;
                                int i21;
                                int i22;
                                try {
                                    int stateD = sStateD;
                                    i21 = (stateD ^ 0x4b) + ((stateD & 0x4b) << 1);
                                    i22 = i21 % 128;
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break;
                                }
                                try {
                                    try {
                                        sStateB = i22;
                                    } catch (ArrayStoreException e2) {
                                        e1 = e2;
                                        break;
                                    }
                                } catch (IllegalArgumentException e2) {
                                    e = e2;
                                    throw e;
                                }
                                try {
                                    int i23 = i21 % 2;
                                    i18 = 1;
                                } catch (ArrayStoreException e2) {
                                    e1 = e2;
                                    break;
                                }
                            } else {
                                i18 = 6;
                            }
                            // i18 is 6 only once index has reached str.length(), which ends the
                            // loop.
                            if ((i18 != 6 ? 0 : 1) != 0) {
                                // Truncation runs after replacement, so the '_' characters count
                                // toward the 255 limit.
                                truncate(sb, 255);
                                return sb.toString();
                            }
                            int stateD = sStateD;
                            int i19 = (stateD & 0x7b) + (stateD | 0x7b);
                            sStateB = i19 % 128;
                            int i20 = i19 % 2;
                            int i21 = sStateA;
                            int i22 = i21 & 0x39;
                            // Equals i21 + 0x39: the first part is i21 ^ 0x39, and subtracting ~x
                            // and then 1 adds x, here twice (i21 & 0x39).
                            int i23 = ((i21 | 0x39) & ~i22) - ~-(-(i22 << 1)) - 1;
                            int i24 = sStateD + 99;
                            sStateB = i24 % 128;
                            int i25;
                            pickMode: {
                                altMode: {
                                    if ((i24 % 2 == 0 ? 20 : 55) != 55) {
                                        sStateC = (i23 & ~0x7ad5) + (i23 | 0xffff852a);
                                        if (i23 >>> 4 != 0) {
                                            break altMode;
                                        }
                                    } else {
                                        sStateC = i23 % 128;
                                        if ((i23 % 2 == 0 ? 1 : 0) == 0) {
                                            break altMode;
                                        }
                                    }
                                    i25 = 15;
                                    int stateB1 = sStateB;
                                    int i26 = (stateB1 ^ 0x3b) + ((stateB1 & 0x3b) << 1);
                                    sStateD = i26 % 128;
                                    int i27 = i26 % 2;
                                    break pickMode;
                                }
                                int i26 = sStateD + 44 - 1;
                                sStateB = i26 % 128;
                                int i27 = i26 % 2;
                                i25 = 69;
                            }
                            appended: {
                                char charAt;
                                // Both arms give the same output, '_' for a rejected character and
                                // the character itself otherwise; the state values pick the route,
                                // not the result.
                                if ((i25 != 69 ? 0 : 1) != 1) {
                                    int stateD1 = sStateD;
                                    int i26 = ((stateD1 | 0x73) << 1) - (stateD1 ^ 0x73);
                                    sStateB = i26 % 128;
                                    int i27;
                                    checked: {
                                        invalidChar: {
                                            if ((i26 % 2 == 0 ? 0 : 1) != 0) {
                                                // charAt works on UTF-16 units, so each half of a
                                                // surrogate pair is checked on its own.
                                                charAt = str.charAt(index);
                                                boolean valid = isValidFilenameChar(charAt);
                                                int i28;
                                                try {
                                                    int i29 = 62 / 0;
                                                    i28 = valid ? 17 : 22;
                                                } catch (Throwable e2) {
                                                    throw e2;
                                                }
                                                if (i28 != 17) {
                                                    break invalidChar;
                                                }
                                            } else {
                                                charAt = str.charAt(index);
                                                if ((isValidFilenameChar(charAt) ? 1 : 0) == 0) {
                                                    break invalidChar;
                                                }
                                            }
                                            int stateD2;
                                            try {
                                                stateD2 = sStateD;
                                            } catch (Exception e2) {
                                                e = e2;
                                                throw e;
                                            }
                                            int i28 = stateD2 + 8 - 1;
                                            int i29 = i28 % 128;
                                            try {
                                                sStateB = i29;
                                            } catch (IllegalStateException e2) {
                                                e = e2;
                                                break failed;
                                            }
                                            int i30 = i28 % 2;
                                            i27 = 0;
                                            break checked;
                                        }
                                        int i28 = sStateB + 100 - 1;
                                        sStateD = i28 % 128;
                                        int i29 = i28 % 2;
                                        i27 = 1;
                                    }
                                    if (i27 == 1) {
                                        sb.append('_');
                                        break appended;
                                    }
                                } else {
                                    charAt = str.charAt(index);
                                    // The nested constants turn a valid character into 95 and a
                                    // rejected one into 61, so only a character
                                    // isValidFilenameChar rejects becomes '_'.
                                    if ((((isValidFilenameChar(charAt) ? 1 : 0) != 1 ? 18 : 92) != 92 ? 61 : 95) == 61) {
                                        sb.append('_');
                                        break appended;
                                    }
                                }
                                int i26 = sStateA;
                                int i27 = i26 & 0x45;
                                sStateC = (i27 + (i26 ^ 0x45 | i27)) % 128;
                                int i28 = sStateD + 113;
                                sStateB = i28 % 128;
                                if (i28 % 2 == 0) {
                                    sb.append(charAt);
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e2) {
                                        throw e2;
                                    }
                                } else {
                                    sb.append(charAt);
                                }
                            }
                            // index + 1
                            int i26 = (index | 1) << 1;
                            int i27 = -(~index & 1 | index & ~1);
                            index = ((i26 | i27) << 1) - (i27 ^ i26);
                            int i28 = sStateC;
                            sStateA = ((i28 & ~0x71 | ~i28 & 0x71) + ((i28 & 0x71) << 1)) % 128;
                        }
                        // Reached only by a break out of the loop, which carries the caught
                        // exception in e1.
                        throw e1;
                    }
                    // Reached when TextUtils.isEmpty is true, which covers both null and "", so
                    // neither reaches the loop.
                    i4 = sStateD + 51;
                    sStateB = i4 % 128;
                    int i5 = i4 % 2;
                    return "(invalid filename)";
                }
                TextUtils.isEmpty(str);
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // Reached only through a break to failed, which leaves the caught exception in e.
            throw e;
        } catch (Throwable thrown) {
            // The leading throw lets the compiler treat this as the end of the method, whatever
            // rethrow declares as its return type.
            throw rethrow(thrown);
        }
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void setClientProgress(float f) throws RemoteException {
        // Holding lock makes the read, the write and updateProgress one step for any other code
        // that also locks on it.
        synchronized (this.lock) {
            // Taken before the assignment, since read afterwards it would test the new value.
            // Float == counts -0.0F as zero and is never true for NaN.
            boolean wasUnset = this.clientProgress == 0.0F;
            this.clientProgress = f;
            updateProgress(wasUnset);
        }
    }
}
