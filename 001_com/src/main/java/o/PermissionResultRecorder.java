package o;

import core.VirtualPermissionManager;

/**
 * The host's answers to runtime-permission requests that RequestPermissionsActivity asked the
 * system for on behalf of the apps of the space.
 */
public final class PermissionResultRecorder {
    private PermissionResultRecorder() {
    }

    /** Keeps the system's answers as the space's answers for every package ("*"). */
    public static void setDefaultImpl(String[] permissions, int[] grantResults) {
        VirtualPermissionManager.getInstance().setPermissionResults("*", permissions, grantResults);
    }
}
