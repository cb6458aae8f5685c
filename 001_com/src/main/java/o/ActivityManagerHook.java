package o;

public class ActivityManagerHook extends SystemServiceHook {

    public static void install() {
        hookActivityManager();
    }

    public static void hookActivityManager() {
        try {
            // The service proxy is installed first, then put into the singleton so cached callers
            // use it too.
            SystemServiceHook.hookService("activity", ActivityManagerStub.class, IActivityManagerMirror.Stub.asInterface);
            Object singleton = ActivityManagerMirror.IActivityManagerSingleton.get();
            SingletonMirror.mInstance.set(singleton, SystemServiceHook.getProxy("activity"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
