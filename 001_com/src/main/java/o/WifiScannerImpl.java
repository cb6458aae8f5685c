/*
 * Answers IWifiScanner calls without scanning: each method returns null, false or nothing, or
 * throws, and none reads its arguments. All methods share four static counters that each call
 * recomputes from the others. The parity of a freshly computed sum decides whether a call returns
 * or throws. Because the counters are static, any call's outcome depends on the earlier calls made
 * on every instance.
 */
package o;

import android.net.wifi.IWifiScanner;
import android.net.wifi.IWifiScannerListener;
import android.net.wifi.WifiScanner;
import android.os.Bundle;
import android.os.Messenger;
import android.os.WorkSource;
import java.util.List;

/**
 * Scanner service stub that performs no scanning: every call only advances the
 * control-flow counters below and returns an empty result, or throws on some counter states.
 */
public class WifiScannerImpl extends IWifiScanner.Stub
{
    // Control-flow counters; they carry no scanner state.
    private static int flowStep;
    /**
     * flowStep and branchStep start at 0. Most updates keep values in 0 to 127, but the shifts and
     * subtractions in getAvailableChannels, startPnoScan, startScan and stopBackgroundScan can
     * leave larger or negative values.
     */
    private static int branchState;
    private static int branchStep;
    private static int flowState;
    
    static {
        WifiScannerImpl.flowState = 1;
        WifiScannerImpl.branchState = 1;
        // flowStep is still 0 here, so n is 95 and the odd sum skips the null dereference. After
        // loading, the counters read flowState 95, branchState 1, flowStep 0 and branchStep 0.
        final int n = WifiScannerImpl.flowStep + 95;
        WifiScannerImpl.flowState = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }
    
    /**
     * Added by newer releases of the interface; like the other calls, it scans nothing and
     * reports no data.
     */
    @Override
    public void getCachedScanData(final String s, final String s2, final android.net.wifi.IScanDataListener listener) {
    }

    @Override
    public void enableVerboseLogging(final boolean b) {
        // Returns when branchState + 17 is even and throws NullPointerException when it is odd;
        // just after loading, 1 + 17 = 18, so the call returns.
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 25) % 128;
        final int n = WifiScannerImpl.branchState + 17;
        WifiScannerImpl.branchStep = n % 128;
        if (n % 2 != 0) {
            WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 45) % 128;
            throw null;
        }
    }
    
    public Bundle getAvailableChannels(final int n, final String s, final String s2) {
        // Only a marker of 27 throws. Just after loading, 0 + 43 = 43 is odd, so sum is 39,
        // recompute is false and marker stays 9. branchStep then becomes (39 + 35) % 128 = 74, and
        // null is returned.
        final int n2 = WifiScannerImpl.flowStep + 43;
        WifiScannerImpl.flowState = n2 % 128;
        int next;
        boolean recompute;
        if (n2 % 2 == 0) {
            final int quotient = WifiScannerImpl.branchStep / 7;
            // Java uses only the low five bits of an int shift count, so this shifts by 22;
            // recompute is true for quotient 0 to 7.
            next = quotient << 9302;
            WifiScannerImpl.branchState = next;
            recompute = quotient >> 3 == 0;
        }
        else {
            final int sum = WifiScannerImpl.branchStep + 39;
            next = sum % 128;
            WifiScannerImpl.branchState = next;
            recompute = sum % 2 == 0;
        }
        int marker = 9;
        if (recompute) {
            final int n3 = WifiScannerImpl.flowStep + 75;
            WifiScannerImpl.flowState = n3 % 128;
            marker = n3 % 2 == 0 ? 4 : 27;
        }
        if (marker != 27) {
            WifiScannerImpl.branchStep = (next + 35) % 128;
            return null;
        }
        throw null;
    }
    
    @Override
    public Bundle getAvailableChannels(final int n, final String s, final String s2, final Bundle bundle) {
        // Odd n2 reaches 12 / 0 and throws ArithmeticException; even n2 returns null, as just
        // after loading, when 1 + 71 = 72.
        final int n2 = WifiScannerImpl.branchState + 71;
        WifiScannerImpl.branchStep = n2 % 128;
        if (n2 % 2 != 0) {
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 87) % 128;
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 93) % 128;
            WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 69) % 128;
            final int n5 = 12 / 0;
            WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 117) % 128;
        }
        return null;
    }
    
    public Messenger getMessenger() {
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 13) % 128;
        WifiScannerImpl.branchState = (WifiScannerImpl.branchStep + 37) % 128;
        WifiScannerImpl.branchStep = (WifiScannerImpl.branchState + 69) % 128;
        // n inherits the chained updates: even n returns null and odd n throws
        // NullPointerException. From the loaded state n = 13 + 49 = 62, so the call returns.
        final int n = WifiScannerImpl.flowState + 49;
        WifiScannerImpl.flowStep = n % 128;
        if (n % 2 == 0) {
            return null;
        }
        final int length = ((Object[]) null).length;
        return null;
    }
    
    @Override
    public boolean getScanResults(final String s, final String s2) {
        // Always returns false, e.g. moving the loaded counters to flowState 47, branchStep 120,
        // branchState 111 and flowStep 26.
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 47) % 128;
        WifiScannerImpl.branchStep = (WifiScannerImpl.branchState + 119) % 128;
        WifiScannerImpl.branchState = (WifiScannerImpl.branchStep + 119) % 128;
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 107) % 128;
        return false;
    }
    
    @Override
    public List getSingleScanResults(final String s, final String s2) {
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 45) % 128;
        final int current = WifiScannerImpl.branchState;
        WifiScannerImpl.branchStep = (current + 87) % 128;
        final int n = current + 23;
        WifiScannerImpl.branchStep = n % 128;
        // Odd n reaches 45 / 0 and throws ArithmeticException before the later check.
        if (n % 2 == 0) {
            return null;
        }
        final int n2 = 45 / 0;
        final int n3 = WifiScannerImpl.flowStep + 27;
        WifiScannerImpl.flowState = n3 % 128;
        if (n3 % 2 != 0) {
            return null;
        }
        final int n4 = 48 / 0;
        return null;
    }
    
    @Override
    public boolean isScanning() {
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 85) % 128;
        WifiScannerImpl.branchState = (WifiScannerImpl.branchStep + 79) % 128;
        WifiScannerImpl.branchStep = (WifiScannerImpl.branchState + 125) % 128;
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 59) % 128;
        return false;
    }
    
    @Override
    public void registerScanListener(final IWifiScannerListener wifiScannerListener, final String s, final String s2) {
        int n = 0;
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 75) % 128;
        final int n2 = WifiScannerImpl.branchStep + 13;
        WifiScannerImpl.branchState = n2 % 128;
        // Even n2 throws NullPointerException; from the loaded state n2 is 13, so the call
        // returns.
        if (n2 % 2 == 0) {
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 43) % 128;
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 1) % 128;
            n = 1;
        }
        if (n == 0) {
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 115) % 128;
            return;
        }
        throw null;
    }
    
    @Override
    public boolean setScanningEnabled(final boolean b, final int n, final String s) {
        final int current = WifiScannerImpl.branchStep;
        WifiScannerImpl.branchState = (current + 111) % 128;
        final int n2 = current + 31;
        WifiScannerImpl.branchState = n2 % 128;
        // Even n2 throws ArithmeticException at 29 / 0; from the loaded state n2 is 31, flowStep
        // becomes 114 and false is returned.
        if (n2 % 2 == 0) {
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 1) % 128;
            final int n3 = 29 / 0;
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 65) % 128;
            return false;
        }
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 19) % 128;
        return false;
    }
    
    @Override
    public void startBackgroundScan(final IWifiScannerListener wifiScannerListener, final WifiScanner.ScanSettings scanSettings, final WorkSource workSource, final String s, final String s2) {
        final int n = WifiScannerImpl.flowState + 27;
        WifiScannerImpl.flowStep = n % 128;
        boolean trap;
        // From the loaded state n = 122 is even and n2 = 31 is odd, so trap is false and the call
        // returns; a true trap throws NullPointerException.
        if (n % 2 == 0) {
            final int n2 = WifiScannerImpl.branchStep + 31;
            WifiScannerImpl.branchState = n2 % 128;
            trap = n2 % 2 == 0;
        }
        else {
            // Any branchStep from 0 to 127 gives n2 of 0 to 7, so this branch sets trap and the
            // call throws.
            final int n2 = WifiScannerImpl.branchStep / 16;
            WifiScannerImpl.branchState = n2 / 31682;
            trap = n2 >>> 3 == 0;
        }
        if (!trap) {
            WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 25) % 128;
            return;
        }
        throw null;
    }
    
    @Override
    public void startPnoScan(final IWifiScannerListener wifiScannerListener, final WifiScanner.ScanSettings scanSettings, final WifiScanner.PnoSettings pnoSettings, final String s, final String s2) {
        final int n = WifiScannerImpl.flowStep + 17;
        WifiScannerImpl.flowState = n % 128;
        boolean trap;
        // A true trap reaches 95 / 0. From the loaded state n = 17 and n2 = 45 are both odd, so
        // the call returns.
        if (n % 2 != 0) {
            final int n2 = WifiScannerImpl.branchStep + 45;
            WifiScannerImpl.branchState = n2 % 128;
            trap = n2 % 2 == 0;
        }
        else {
            // trap is true only when branchStep is 16, making n2 equal to -2.
            final int n2 = WifiScannerImpl.branchStep - 18;
            WifiScannerImpl.branchState = n2 % 24040;
            trap = n2 + 2 == 0;
        }
        if (!trap) {
            WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 43) % 128;
            return;
        }
        final int n3 = 95 / 0;
    }
    
    @Override
    public void startScan(final IWifiScannerListener wifiScannerListener, final WifiScanner.ScanSettings scanSettings, final WorkSource workSource, final String s, final String s2) {
        final int n = WifiScannerImpl.flowStep + 75;
        WifiScannerImpl.flowState = n % 128;
        boolean trap;
        // From the loaded state n = 75 is odd and n2 = 115, so the call returns; an even n2 on
        // that branch throws at 42 / 0.
        if (n % 2 == 0) {
            final int n2 = WifiScannerImpl.branchStep + 35;
            WifiScannerImpl.branchState = n2 - 1298;
            // n2 << 4 is 0 only when the low 28 bits of n2 are zero, so branchStep 0 to 127 never
            // traps here.
            trap = n2 << 4 == 0;
        }
        else {
            final int n2 = WifiScannerImpl.branchStep + 115;
            WifiScannerImpl.branchState = n2 % 128;
            trap = n2 % 2 == 0;
        }
        if (!trap) {
            return;
        }
        final int n3 = 42 / 0;
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 125) % 128;
    }
    
    @Override
    public void stopBackgroundScan(final IWifiScannerListener wifiScannerListener, final String s, final String s2) {
        final int n = WifiScannerImpl.flowState + 109;
        WifiScannerImpl.flowStep = n % 128;
        // n2 is n + 10, so both sums share parity: odd n throws NullPointerException at the end,
        // and even n returns. From the loaded state n = 204, so branchStep becomes 92 and the call
        // returns.
        if (n % 2 != 0) {
            WifiScannerImpl.branchStep = WifiScannerImpl.branchState >>> 111 << 12320;
        }
        else {
            WifiScannerImpl.branchStep = (WifiScannerImpl.branchState + 91) % 128;
        }
        final int n2 = WifiScannerImpl.flowState + 119;
        WifiScannerImpl.flowStep = n2 % 128;
        if (n2 % 2 == 0) {
            return;
        }
        ((WifiScannerImpl)null).hashCode();
    }
    
    @Override
    public void stopPnoScan(final IWifiScannerListener wifiScannerListener, final String s, final String s2) {
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 47) % 128;
        final int n = WifiScannerImpl.branchState + 5;
        WifiScannerImpl.branchStep = n % 128;
        // Odd n throws at 22 / 0, and even n3 later throws at 98 / 0. From the loaded state n = 6
        // and n3 = 83, so the call returns.
        if (n % 2 != 0) {
            WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 71) % 128;
            final int n2 = 22 / 0;
            return;
        }
        final int n3 = WifiScannerImpl.flowStep + 69;
        WifiScannerImpl.flowState = n3 % 128;
        if (n3 % 2 != 0) {
            return;
        }
        final int n4 = 98 / 0;
    }
    
    @Override
    public void stopScan(final IWifiScannerListener wifiScannerListener, final String s, final String s2) {
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 97) % 128;
        WifiScannerImpl.branchStep = (WifiScannerImpl.branchState + 123) % 128;
        WifiScannerImpl.flowState = (WifiScannerImpl.flowStep + 43) % 128;
    }
    
    @Override
    public void unregisterScanListener(final IWifiScannerListener wifiScannerListener, final String s, final String s2) {
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 59) % 128;
        WifiScannerImpl.branchState = (WifiScannerImpl.branchStep + 63) % 128;
        WifiScannerImpl.flowStep = (WifiScannerImpl.flowState + 51) % 128;
    }
}
