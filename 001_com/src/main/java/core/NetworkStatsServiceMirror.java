/*
 * Declares reflection mirrors for android.net.INetworkStatsService and its nested Stub class. The
 * Stub mirror exposes the static asInterface method, which takes an IBinder and returns an
 * IInterface.
 */
package core;

import o.MirrorBinder;
import o.ParamTypes;
import o.StaticMethodRef;

/**
 * Reflection mirror of android.net.INetworkStatsService.
 */
public class NetworkStatsServiceMirror {
    public static Class<?> TYPE =
            MirrorBinder.init(NetworkStatsServiceMirror.class, "android.net.INetworkStatsService");

    public static class StubMirror {
        public static Class<?> TYPE =
                MirrorBinder.init(StubMirror.class, "android.net.INetworkStatsService$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<android.os.IInterface> asInterface;
    }
}
