/*
 * Handles calls on a proxy around the target held by BaseInvocationHandler, and wraps each one in
 * an android.os.Trace section named "Class.method". invoke uses the hook from findHook only when
 * one exists, when StartupConfig does not require init or RuntimeState has it, when TraceSettings
 * is enabled, and when the hook itself is enabled. It also looks up a replacement in HookRegistry
 * and passes the start time from beforeCall on to afterCall. dispatch then runs the replacement,
 * the hook or the target method.
 */
package core;

import android.os.Trace;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TracingInvocationHandler extends BaseInvocationHandler {
    // Counters kept odd and even so the parity checks in dispatch() always take the same branch.
    private static int oddCounter = 1;
    private static int evenCounter;

    public TracingInvocationHandler(Object obj) {
        super(obj);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String className = null;
        String methodName = null;
        boolean sectionBegun = false;
        // sectionBegun records whether beginSection ran. The generic catch uses it so that a
        // failure in findHook or getName does not end a section this call never opened.
        try {
            MethodHook hook = findHook(method);
            className = target.getClass().getName();
            methodName = method.getName();
            Trace.beginSection(className + "." + method.getName());
            sectionBegun = true;
            boolean useHook;
            if (hook == null) {
                useHook = false;
            } else {
                oddCounter = (evenCounter + 37) % 128;
                useHook = true;
            }
            if (StartupConfig.requiresInit() && !RuntimeState.getInst().hasInit()) {
                useHook = false;
            }
            if (!TraceSettings.getInstance().isEnabled()) {
                evenCounter = (oddCounter + 1) % 128;
                useHook = false;
            }
            if (hook != null) {
                oddCounter = (evenCounter + 65) % 128;
                if (!hook.isEnabled()) {
                    useHook = false;
                }
            }
            MethodReplacement replacement = HookRegistry.find(getRegistryKey(), method.getName());
            // Calls are recorded when a hook will run or a replacement exists. Both beforeCall and
            // afterCall receive this flag.
            boolean record = useHook || replacement != null;
            long startTime = beforeCall(className, methodName, args, record);
            // Clearing the hook makes dispatch fall back to the target method. A replacement still
            // gets called, with a null hook.
            if (!useHook) {
                oddCounter = (evenCounter + 55) % 128;
                hook = null;
            }
            Object result = dispatch(replacement, hook, target, method, args);
            afterCall(className, methodName, args, result, record, startTime);
            Trace.endSection();
            return result;
        } catch (InvocationTargetException e) {
            onCallFailed(className, methodName, args, e);
            Trace.endSection();
            throw e.getTargetException();
        } catch (Throwable t) {
            if (sectionBegun) {
                Trace.endSection();
            }
            throw t;
        }
    }

    // Uses the replacement if there is one, else the hook, else the original method.
    private Object dispatch(MethodReplacement replacement, MethodHook hook, Object receiver, Method method, Object[] args)
            throws Throwable {
        int counter = evenCounter + 85;
        int next = counter % 128;
        oddCounter = next;
        if (counter % 2 == 0) {
            int missing;
            try {
                int unused = 23 / 0;
                missing = replacement == null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (missing != 1) {
                return replacement.handle(hook, receiver, method, args);
            }
        } else if (replacement != null) {
            return replacement.handle(hook, receiver, method, args);
        }
        next += 93;
        evenCounter = next % 128;
        if (next % 2 == 0) {
            if (hook != null) {
                Object result = hook.call(receiver, method, args);
                evenCounter = (oddCounter + 15) % 128;
                return result;
            }
            // With no hook, the method is invoked on the wrapped target rather than on the proxy.
            // Invoking it on the proxy would re-enter this handler.
            return method.invoke(this.target, args);
        }
        throw null;
    }
}
