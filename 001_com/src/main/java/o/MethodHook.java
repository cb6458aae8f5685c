package o;

import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Handler of one hooked method of a system service a virtual app calls (see TextClock). By
 * default it passes the call on to the real service; subclasses change the arguments or answer
 * themselves. The static helpers swap the virtual app's package name in the arguments for the
 * host's, which is the package the system knows.
 */
public class MethodHook {

    /** Checks or fixes the arguments before the call; false answers the call with null. */
    public boolean asInterface(Object target, Method method, Object[] args) {
        return true;
    }

    /** Serves the call: by default passes it on to the real service. */
    public Object asBinder(Object target, Method method, Object... args) throws Throwable {
        if (!asInterface(target, method, args)) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static boolean isAppPackage(Object value) {
        if (!(value instanceof String)) {
            return false;
        }
        StubProcessClient client = StubProcessClient.getInst();
        return client.hasInit() && TextUtils.equals((String) value, client.getVirtualClientPkgName());
    }

    /** Puts the host's package in place of the first argument naming the virtual app; returns that name. */
    public static String write(Object[] args) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (isAppPackage(args[i])) {
                    String packageName = (String) args[i];
                    args[i] = HostEnvironment.asBinder();
                    return packageName;
                }
            }
        }
        return null;
    }

    /** Puts the host's package in place of every argument naming the virtual app. */
    public static void adjustArguments(Object[] args) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (isAppPackage(args[i])) {
                    args[i] = HostEnvironment.asBinder();
                }
            }
        }
    }

    /** Puts the host's package in place of the last argument naming the virtual app; returns that name. */
    public static String replaceLastAppPackage(Object[] args) {
        if (args != null) {
            for (int i = args.length - 1; i >= 0; i--) {
                if (isAppPackage(args[i])) {
                    String packageName = (String) args[i];
                    args[i] = HostEnvironment.asBinder();
                    return packageName;
                }
            }
        }
        return null;
    }

    /** Puts the host's package at one argument position when it names the virtual app. */
    public static void onTransact(Object[] args, int index) {
        if (args != null && index >= 0 && index < args.length && isAppPackage(args[index])) {
            args[index] = HostEnvironment.asBinder();
        }
    }

    /** Position of the first argument of a type, or -1. */
    public static int asInterface(Object[] args, Class<?> type) {
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** Passes the call on with the first package argument switched to the host's. */
    public static class FirstPackageArgHook extends MethodHook {
        @Override
        public boolean asInterface(Object target, Method method, Object[] args) {
            write(args);
            return true;
        }
    }

    /** Passes the call on with every package argument switched to the host's. */
    public static class AllPackageArgsHook extends MethodHook {
        @Override
        public boolean asInterface(Object target, Method method, Object[] args) {
            adjustArguments(args);
            return true;
        }
    }

    /** Answers with a fixed value and leaves the real service alone. */
    public static class FixedAnswerHook extends MethodHook {
        private final Object value;

        public FixedAnswerHook(Object value) {
            this.value = value;
        }

        @Override
        public Object asBinder(Object target, Method method, Object... args) {
            return value;
        }
    }
}
