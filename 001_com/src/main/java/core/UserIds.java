package core;

import android.os.Binder;

import o.StubProcessClient;

/**
 * Virtual user ids. A virtual app runs under a virtual uid; its user id is that uid's user part,
 * as with Android's own users (uid / 100000). The host and the server act as user 0.
 */
public final class UserIds {
    public static final int PER_USER_RANGE = 100000;

    private UserIds() {
    }

    public static int getUserId(int uid) {
        return uid / PER_USER_RANGE;
    }

    /** The user of the virtual app this process runs, or 0 outside a virtual app. */
    public static int myUserId() {
        StubProcessClient client = StubProcessClient.getInst();
        return client.hasInit() ? getUserId(client.getVirtualClientUid()) : 0;
    }

    public static int currentUserId() {
        return myUserId();
    }

    public static int current() {
        return myUserId();
    }

    /** The user of the process that made the binder call being served. */
    public static int callingUserId() {
        return getUserId(Binder.getCallingUid());
    }
}
