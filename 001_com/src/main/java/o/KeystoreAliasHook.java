package o;

import common.LogUtils;
import java.lang.reflect.Method;

public class KeystoreAliasHook extends SystemServiceHook {
    private static int counter = 1;
    private static int lastIndex;

    public static class Application extends MethodHook {
        private static int lastCounter = 1;
        private static int counter;

        @Override
        public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
            int next = counter + 117;
            lastCounter = next % 128;
            try {
                // args[0] must carry a String field named "alias"; a null or empty args array
                // throws and is reported below.
                String str = (String) ReflectionHelper.getObjectField(args[0], "alias");
                Advanceable defaultImpl = Advanceable.getDefaultImpl();
                defaultImpl.asInterface(str, StubProcessClient.getInst().getVirtualClientUid(), StubProcessClient.getInst().getVirtualClientPkgName());
            } catch (Throwable th) {
                LogUtils.printWarning(th);
            }
            Object result = super.asBinder(obj, method, args);
            lastCounter = (counter + 99) % 128;
            return result;
        }
    }

    public static class TaskDescription extends MethodHook {
        private static int lastCounter = 1;
        private static int counter;

        @Override
        public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
            lastCounter = (counter + 69) % 128;
            try {
                String str = (String) ReflectionHelper.getObjectField(args[0], "alias");
                Advanceable defaultImpl = Advanceable.getDefaultImpl();
                defaultImpl.asInterface(str, StubProcessClient.getInst().getVirtualClientUid(), StubProcessClient.getInst().getVirtualClientPkgName());
            } catch (Throwable th) {
                LogUtils.printWarning(th);
            }
            Object asBinder = super.asBinder(obj, method, args);
            int next = counter + 105;
            lastCounter = next % 128;
            // counter starts at 0, so next is 105, which is odd and returns the result; an even
            // sum would throw NullPointerException.
            if (next % 2 != 0) {
                return asBinder;
            }
            throw null;
        }
    }

    public KeystoreAliasHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        asBinder("deleteKey", new AlphabetIndexer.ActionBar());
        asBinder("generateKey", new Application());
        asBinder("importKey", new TaskDescription());
        lastIndex = (counter + 23) % 128;
    }
}
