package core;

import o.UserManagerInternal;

/**
 * Holds the client listener of this process.
 */
public final class UserManagerHelper {
    private static volatile UserManagerInternal listener;

    private UserManagerHelper() {
    }

    public static void asInterface(UserManagerInternal clientListener) {
        listener = clientListener;
    }
}
