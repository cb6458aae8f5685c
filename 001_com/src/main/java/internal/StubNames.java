/*
 * Derives the names of host-side stubs: provider authorities and service class names. installer
 * formats an index as hex, and the result is appended to a base string. bind bases the authority
 * on the host that PackageManagerClient picks for a package. initialize bases it on
 * HostEnvironment's host package name. getServiceClassName appends the index to a nested class
 * name of ComponentProxyStubs. Each call also advances the shared counters.
 */
package internal;

import com.calvitia.sdk.proxy.ComponentProxyStubs;

import core.PackageManagerClient;
import o.HostEnvironment;

public class StubNames {
    private static int stateA = 1;
    private static int stateB;
    private static int stateC = 1;
    private static int stateD;

    static {
        int i = 1 + 121;
        stateD = i % 128;
        if (i % 2 != 0) {
            try {
                int i2 = 83 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Two-digit hex form of the index.
    public static String installer(int index) {
        int i = stateB + 3;
        stateA = i % 128;
        String format;
        if (i % 2 == 0) {
            Object[] args = new Object[0];
            args[1] = index;
            format = String.format("%02x", args);
        } else {
            i = stateC + 97;
            stateD = i % 128;
            // %02x pads to at least two lowercase digits: 3 gives "03", 26 gives "1a", and 300
            // gives "12c", so indices above 255 produce three digits.
            format = String.format("%02x", Integer.valueOf(index));
        }
        i = stateC + 59;
        stateD = i % 128;
        return format;
    }

    /**
     * Returns the stub provider authority for the host that serves packageName, resolved through
     * PackageManagerClient.getHostPackage.
     */
    public static String bind(String packageName) {
        String authority = PackageManagerClient.getInstance().getHostPackage(packageName) + ".calvitia.stub.provider";
        stateB = (stateA + 65) % 128;
        int i = stateC + 71;
        stateD = i % 128;
        return authority;
    }

    /**
     * Appends the hex index to the authority. For example, index 3 gives
     * "<host>.calvitia.stub.provider03".
     */
    public static String bind(int index, String packageName) {
        String authority = bind(packageName) + installer(index);
        stateB = (stateA + 93) % 128;
        int i = stateC + 53;
        stateD = i % 128;
        if (i % 2 == 0) {
            return authority;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return authority;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String initialize(int index) {
        // Like bind(int, String) but based on the current host rather than a per-package lookup;
        // index 10 gives "<host>.calvitia.stub.provider0a".
        String authority = initialize() + installer(index);
        stateA = (stateB + 3) % 128;
        int i = stateC + 13;
        stateD = i % 128;
        if (i % 2 != 0) {
            try {
                Object[] array = null;
                int length = array.length;
                return authority;
            } catch (Throwable th) {
                throw th;
            }
        }
        return authority;
    }

    public static String initialize() {
        // The result depends only on the current host package, not on any target package.
        String authority = HostEnvironment.getHostPackageName() + ".calvitia.stub.provider";
        int i = stateB + 49;
        stateA = i % 128;
        if (i % 2 == 0) {
            i = stateC + 59;
            stateD = i % 128;
            i = stateD + 79;
            stateC = i % 128;
            Object obj = null;
            obj.hashCode();
        }
        i = stateD + 97;
        stateC = i % 128;
        return authority;
    }

    public static String getServiceClassName(int index, int flags, int foreground) {
        // flags is not read here; only foreground and index decide the name.
        stateB = (stateA + 43) % 128;
        if (foreground != 0) {
            // Any nonzero foreground type selects this family: index 5 gives
            // "...ComponentProxyStubs$ForegroundService05", while foreground 0 gives
            // "...$Service05". This path returns before the counter updates below.
            return ComponentProxyStubs.class.getName() + "$ForegroundService" + installer(index);
        }
        String serviceClassName = ComponentProxyStubs.class.getName() + "$Service" + installer(index);
        int i = stateB + 89;
        stateA = i % 128;
        if (i % 2 == 0) {
            i = stateD + 121;
            stateC = i % 128;
            Object obj = null;
            obj.hashCode();
        }
        i = stateD + 53;
        stateC = i % 128;
        if (i % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return serviceClassName;
            } catch (Throwable th) {
                throw th;
            }
        }
        return serviceClassName;
    }
}
