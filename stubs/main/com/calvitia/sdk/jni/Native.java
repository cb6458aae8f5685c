/*
 * Stand-in for the virtual-space engine's native library (com.calvitia.sdk.jni.Native), which can't
 * be had. In a virtual app's process the real library redirects file paths into the space, fakes
 * system properties and blocks network addresses at the libc level. This plain Java class keeps
 * what it is told (properties, blocked keys and addresses, pid-to-uid mappings) so the calls can
 * be followed, and redirects no path: every path maps to itself.
 */
package com.calvitia.sdk.jni;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Native {
    private static final Map<String, String> props = new HashMap<>();
    private static final Set<String> blockedPropKeys = new HashSet<>();
    private static final Set<String> allowedPropKeys = new HashSet<>();
    private static final List<String> blockedAddresses = new ArrayList<>();
    private static final Map<Integer, Integer> pidUids = new HashMap<>();

    private Native() {
    }

    /** The path a virtual app sees for a real path; without the library, the same path. */
    public static String asBinder(String path) {
        return path;
    }

    /** The real path for a path a virtual app uses; without the library, the same path. */
    public static String onTransact(String path) {
        return path;
    }

    public static synchronized void setPidSelfUid(int pid, int uid) {
        if (uid < 0) {
            pidUids.remove(pid);
        } else {
            pidUids.put(pid, uid);
        }
    }

    public static synchronized void addNativeProp(String key, String value) {
        props.put(key, value);
    }

    public static synchronized void addBlockPropKey(String key) {
        blockedPropKeys.add(key);
    }

    public static synchronized void addAllowedPropKey(String key) {
        allowedPropKeys.add(key);
    }

    public static synchronized void addBlockedInetAddress(String packageName, String address, int startPort, int endPort) {
        blockedAddresses.add(packageName + " " + address + ":" + startPort + "-" + endPort);
    }

    public static synchronized void addBlockedInet6Address(String packageName, String address, int startPort, int endPort) {
        blockedAddresses.add(packageName + " [" + address + "]:" + startPort + "-" + endPort);
    }
}
