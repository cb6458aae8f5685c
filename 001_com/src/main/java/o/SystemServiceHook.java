package o;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the hooks on a system service object of a virtual app's process: subclasses register a
 * handler (MethodHook) per method name in setDefaultImpl or onInit, and the proxy made over the
 * service sends each call to its method's handler, or straight to the service when none is
 * registered.
 */
public abstract class SystemServiceHook implements InvocationHandler {
    /** Counters the subclasses step in their own code. */
    protected static int onTransact;
    protected static int asInterface;

    private final Object base;
    private final Map<String, MethodHook> handlers = new HashMap<>();
    private boolean registered;

    public SystemServiceHook(Object base) {
        this.base = base;
    }

    /** Registers the handlers. */
    protected void setDefaultImpl() {
    }

    /** Registers further handlers after setDefaultImpl. */
    protected void onInit() {
    }

    protected void asBinder(String methodName, MethodHook handler) {
        if (methodName != null && handler != null) {
            handlers.put(methodName, handler);
        }
    }

    private synchronized void register() {
        if (!registered) {
            registered = true;
            setDefaultImpl();
            onInit();
        }
    }

    /** A proxy over the service object that routes its calls through the handlers. */
    public Object getProxyInterface() {
        register();
        List<Class<?>> interfaces = new ArrayList<>();
        for (Class<?> type = base.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> item : type.getInterfaces()) {
                if (!interfaces.contains(item)) {
                    interfaces.add(item);
                }
            }
        }
        return Proxy.newProxyInstance(base.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        register();
        MethodHook handler = handlers.get(method.getName());
        if (handler == null) {
            handler = DIRECT;
        }
        return handler.asBinder(base, method, args == null ? new Object[0] : args);
    }

    private static final MethodHook DIRECT = new MethodHook();
}
