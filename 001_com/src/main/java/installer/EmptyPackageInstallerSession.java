package installer;
import android.content.pm.IPackageInstallerSession;
import android.os.RemoteException;
import java.util.List;

/**
 * Stub session whose methods only log a fixed message and shuffle the static counters; no
 * installer state is read or written.
 */
public class EmptyPackageInstallerSession extends IPackageInstallerSession.Stub {
    // Counters that only feed the opaque branch conditions in the session methods.
    private static int secondaryMask;
    static final String APP_METADATA_KEY = "app.metadata";
    private static int primaryCounter;
    private static int primaryMask;
    private static int secondaryCounter;

    @Override // android.content.pm.IPackageInstallerSession
    public List<String> fetchPackageNames() throws RemoteException {
        int mask = secondaryMask;
        int maskOr = mask | 0x59;
        // The operand is secondaryMask + 0x59, e.g. 10 becomes 99, since 2*(a|b) - ~-(a^b) - 1
        // equals a + b.
        primaryMask = ((maskOr << 1) - ~-(~(mask & 0x59) & maskOr) - 1) % 128;
        int counter = primaryCounter;
        // The form ((a|b)<<1) - (a^b) equals a + b, so this is counter + 69; later lines in this
        // shape are plain sums too.
        int i3 = ((counter | 0x45) << 1) - (counter ^ 0x45);
        secondaryCounter = i3 % 128;
        StubLogger.log("PackageInstallerSession#fetchPackageNames empty implements ");
        int i6 = primaryMask;
        int i7 = (i6 | 1) << 1;
        int counter2 = secondaryCounter;
        int i8 = ((counter2 | 0x19) << 1) - (counter2 ^ 0x19);
        primaryCounter = i8 % 128;
        int i9;
        int divisor;
        if (i8 % 2 != 0) {
            int i11 = -(i6 ^ 1);
            // The shifted term and the negated xor cancel to primaryMask + 1, e.g. 6 gives 14 - 7
            // = 7.
            i9 = ((i7 | i11) << 1) - (i11 ^ i7);
            secondaryMask = i9 % 128;
            divisor = 2;
        } else {
            i9 = i7 + (~i6 & 0 | i6 & ~0);
            secondaryMask = i9 + 28374;
            divisor = 5;
        }
        int counter3 = primaryCounter;
        int i11 = (counter3 ^ 0x5d) + ((counter3 & 0x5d) << 1);
        secondaryCounter = i11 % 128;
        // Returns null only when i9 divides evenly by the chosen divisor; otherwise throw null
        // raises a NullPointerException out of the call.
        if (i9 % divisor == 0) {
            int i13 = primaryCounter + 48 - 1;
            secondaryCounter = i13 % 128;
            int i15 = secondaryCounter + 115;
            primaryCounter = i15 % 128;
            return null;
        }
        throw null;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void stageViaHardLink(String str) throws RemoteException {
        int i = primaryCounter + 35;
        secondaryCounter = i % 128;
        int i2 = primaryMask;
        // The expression works out to primaryMask + 55, because subtracting ~x and then 1 adds x.
        int i3 = (i2 ^ 0x37) - ~((i2 & 0x37) << 1) - 1;
        int i4 = secondaryCounter + 66 - 1;
        primaryCounter = i4 % 128;
        secondaryMask = i3 % 128;
        int marker;
        if (i3 % 2 != 0) {
            int i7 = secondaryCounter + 61;
            primaryCounter = i7 % 128;
            marker = i7 % 2 == 0 ? 91 : 97;
            int i8 = secondaryCounter + 105;
            primaryCounter = i8 % 128;
        } else {
            marker = 56;
            int counter = secondaryCounter;
            int i7 = ((counter | 0x3d) << 1) - (counter ^ 0x3d);
            primaryCounter = i7 % 128;
        }
        // Both branches log the same message, so the marker only decides which counter update
        // runs.
        if (marker != 97) {
            int counter = secondaryCounter;
            int i7 = (counter & 0x67) + (counter | 0x67);
            primaryCounter = i7 % 128;
            StubLogger.log("PackageInstallerSession#stageViaHardLink empty implements ");
            int i9 = primaryCounter + 107;
            secondaryCounter = i9 % 128;
        } else {
            StubLogger.log("PackageInstallerSession#stageViaHardLink empty implements ");
            int counter = secondaryCounter;
            int i7 = (counter ^ 0x17) + ((counter & 0x17) << 1);
            primaryCounter = i7 % 128;
        }
        int mask = secondaryMask;
        int i8 = (mask & 0x40) + (mask | 0x40) - 1;
        int i9 = primaryCounter + 36 - 1;
        secondaryCounter = i9 % 128;
        // An odd i9 divides by 20284 instead of taking the modulus, so primaryMask can leave the
        // 0..127 range.
        primaryMask = i9 % 2 != 0 ? i8 / 20284 : i8 % 128;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public boolean isApplicationEnabledSettingPersistent() throws RemoteException {
        int i = primaryCounter + 121;
        secondaryCounter = i % 128;
        int i2 = secondaryMask;
        int i3 = i2 | 0x67;
        int i4 = i3 << 1;
        int counter = primaryCounter;
        int i5 = ((counter | 0x77) << 1) - (counter ^ 0x77);
        secondaryCounter = i5 % 128;
        int i6;
        if (i5 % 2 != 0) {
            // i2&0x67 | i2^0x67 is just i3, and Java uses only the low five bits of a shift count.
            i6 = i4 >> (i2 & 0x67 | i2 ^ 0x67);
            primaryMask = i6 * 26242;
        } else {
            int i7 = -(~(i2 & 0x67) & i3);
            // Sums to secondaryMask + 103.
            i6 = ((i4 | i7) << 1) - (i7 ^ i4);
            primaryMask = i6 % 128;
        }
        int marker;
        if (i6 % 2 == 0) {
            int counter2 = primaryCounter;
            int i8 = (counter2 ^ 0x1f) + ((counter2 & 0x1f) << 1);
            secondaryCounter = i8 % 128;
            marker = i8 % 2 != 0 ? 63 : 30;
        } else {
            marker = 4;
        }
        // Marker 30 occurs only on the even-i6 path with an odd i8; that path logs with a
        // one-element array of null.
        if (marker == 30) {
            StubLogger.logWithArgs("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ", new Object[1]);
            int i8 = secondaryCounter + 9;
            primaryCounter = i8 % 128;
        } else {
            StubLogger.log("PackageInstallerSession#isApplicationEnabledSettingPersistent empty implements ");
            int counter2 = secondaryCounter;
            int i8 = ((counter2 | 0x57) << 1) - (counter2 ^ 0x57);
            primaryCounter = i8 % 128;
        }
        int mask = secondaryMask;
        primaryMask = ((mask ^ 0x11) + ((mask & 0x11) << 1)) % 128;
        int i9 = primaryCounter + 86 - 1;
        secondaryCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return false;
        }
        // Reading length through a null array throws NullPointerException, so false comes back
        // normally only when i9 is even.
        int length = ((Object[]) null).length;
        return false;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public boolean isRequestUpdateOwnership() throws RemoteException {
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        boolean result = false;
        int i3;
        int i4;
        int i5;
        boolean candidate;
        // An odd i keeps candidate false, and i7 becomes (i3&0x2c) + 2*(i3&0x6c) rather than a
        // plain sum.
        if (i % 2 != 0) {
            i3 = primaryMask;
            i4 = i3 & 0x2c;
            i5 = 108;
            candidate = false;
        } else {
            i3 = primaryMask;
            i4 = ~(i3 & 0x6b) & (i3 | 0x6b);
            i5 = 107;
            candidate = true;
        }
        int i6 = (i3 & i5) << 1;
        int i7 = ((i4 | i6) << 1) - (i6 ^ i4);
        secondaryMask = i7 % 128;
        int counter = primaryCounter;
        int i8 = (counter ^ 0x31) + ((counter & 0x31) << 1);
        secondaryCounter = i8 % 128;
        int marker;
        if (i8 % 2 != 0 ? i7 << 4 == 0 : i7 % 2 == 0) {
            marker = 84;
            int i10 = secondaryCounter + 75;
            primaryCounter = i10 % 128;
        } else {
            int i10 = secondaryCounter + 107;
            primaryCounter = i10 % 128;
            int counter2 = secondaryCounter;
            int i13 = ((counter2 | 0x71) << 1) - (counter2 ^ 0x71);
            primaryCounter = i13 % 128;
            marker = 1;
        }
        // The result can be true only if the even-i branch ran and the second test chose marker 1.
        if (marker == 1) {
            StubLogger.logWithArgs("PackageInstallerSession#isRequestUpdateOwnership empty implements ", new Object[1]);
            result = candidate;
        } else {
            StubLogger.log("PackageInstallerSession#isRequestUpdateOwnership empty implements ");
            int i10 = secondaryCounter + 44 - 1;
            primaryCounter = i10 % 128;
        }
        int mask = secondaryMask;
        primaryMask = ((mask ^ 0x2d) + ((mask & 0x2d) << 1)) % 128;
        int counter3 = primaryCounter;
        int i12 = (counter3 & 0x59) + (counter3 | 0x59);
        secondaryCounter = i12 % 128;
        return result;
    }

    @Override // android.content.pm.IPackageInstallerSession
    public void seal() throws RemoteException {
        int counter = secondaryCounter;
        int i = ((counter | 0x37) << 1) - (counter ^ 0x37);
        primaryCounter = i % 128;
        int i3;
        if (i % 2 != 0) {
            int mask = secondaryMask;
            int i5 = ((mask | 0x28) << 1) - (mask ^ 0x28);
            // OR-ing with -1 leaves -2 after the shift, so this is i5 - 1, i.e. secondaryMask +
            // 39.
            i3 = ((i5 | 0xffffffff) << 1) - ~i5;
        } else {
            // Addition binds tighter than the zero shift, giving secondaryMask + 123.
            i3 = secondaryMask + 124 - 1 << 0;
        }
        primaryMask = i3 % 128;
        int useShortLog;
        if (i3 % 2 != 0) {
            int i5 = secondaryCounter + 48 - 1;
            primaryCounter = i5 % 128;
            useShortLog = 1;
        } else {
            int counter2 = secondaryCounter;
            int i5 = (counter2 & 0x6b) + (counter2 | 0x6b);
            primaryCounter = i5 % 128;
            useShortLog = 0;
        }
        if (useShortLog != 0) {
            int counter2 = secondaryCounter;
            int i5 = ((counter2 | 0x2d) << 1) - (counter2 ^ 0x2d);
            primaryCounter = i5 % 128;
            StubLogger.log("PackageInstallerSession#seal empty implements ");
        } else {
            StubLogger.logWithArgs("PackageInstallerSession#seal empty implements ", new Object[0]);
            int counter2 = primaryCounter;
            int i5 = (counter2 ^ 0x6f) + ((counter2 & 0x6f) << 1);
            secondaryCounter = i5 % 128;
        }
        int mask = secondaryMask;
        int i6 = mask ^ 0x6b;
        // Equals secondaryMask + 107.
        int i7 = ((mask & 0x6b | i6) << 1) - i6;
        primaryMask = i7 % 128;
        int i2 = 0;
        if (i7 % 2 == 0) {
            int i8 = secondaryCounter + 95;
            primaryCounter = i8 % 128;
            i2 = 1;
        }
        // seal returns normally only when i7 is odd; an even i7 ends in a NullPointerException.
        if (i2 == 0) {
            int counter2 = primaryCounter;
            int i8 = (counter2 ^ 0x51) + ((counter2 & 0x51) << 1);
            secondaryCounter = i8 % 128;
            return;
        }
        throw null;
    }
}
