/*
 * Intercepts createSession calls on the recognition service manager. For components that the
 * virtual service resolver cannot find, it binds a recognition service through the host app's
 * context instead of forwarding the call. CreateSessionHandler chooses between the two paths. On
 * the lite path it builds a RecognitionConnection, which binds, wraps the connected binder in
 * RecognitionServiceProxyHook and hands that proxy to the caller's callback. Failures after
 * binding starts are reported through the callback's onError, while a failure before the
 * connection exists sends the call on to the real service.
 */
package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.speech.IRecognitionService;
import android.speech.IRecognitionServiceManagerCallback;

import java.lang.reflect.Method;

public class RecognitionServiceManagerHook extends ServiceHook {
    public static String SERVICE_ACTION = "android.speech.RecognitionService";
    private static int nextCursor = 122;
    private static int cursor = 1;

    public RecognitionServiceManagerHook(Object obj) {
        super(obj);
    }

    @Override
    protected void registerMethods() {
        // Only createSession is registered here, so it is the one call routed through
        // CreateSessionHandler by this hook.
        addMethodHook("createSession", new CreateSessionHandler());
        nextCursor = (cursor + 59) % 128;
    }

    static class CreateSessionHandler extends MethodHook {
        private static int index = 1;
        private static int lastIndex;

        private CreateSessionHandler() {
        }

        // Uses a lite connection when the resolver does not know the component, otherwise calls the real service.
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            ComponentName componentName = null;
            boolean lite = false;
            try {
                // The first argument is taken as the target ComponentName; a failed cast or
                // resolve is logged and leaves lite false, so the real service handles the call.
                componentName = (ComponentName) args[0];
                Intent intent = new Intent();
                intent.setComponent(componentName);
                lite = VirtualServiceResolver.get().resolve(intent, 0) == null;
            } catch (Exception e) {
                HookLog.error(e);
            }
            if (lite) {
                int i = lastIndex + 27;
                index = i % 128;
                if (i % 2 == 0) {
                    // Throws ArithmeticException when reached.
                    int unused = 6 / 0;
                }
                // A null component skips the lite path even when lite is true and falls through to
                // the real call.
                if (componentName != null) {
                    boolean created = false;
                    try {
                        // The callback is read from the last argument, whatever the argument
                        // count; the connection reports success or failure to it later.
                        IRecognitionServiceManagerCallback callback = (IRecognitionServiceManagerCallback) args[args.length - 1];
                        new RecognitionConnection(componentName, callback);
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("CreateSession lite environment ");
                        stringBuilder.append(componentName);
                        HookLog.info(stringBuilder.toString());
                        created = true;
                    } catch (Exception e) {
                        HookLog.error(e);
                    }
                    // If building the connection threw, created stays false and the session is
                    // created by the real service instead.
                    if (created) {
                        i = index + 107;
                        lastIndex = i % 128;
                        if (i % 2 == 0) {
                            return null;
                        }
                        throw null;
                    }
                }
            }
            // Reached when lite is false, the component is null, or the lite connection could not
            // be built.
            HookLog.info("CreateSession real environment ");
            return super.call(who, method, args);
        }
    }

    static class RecognitionConnection implements ServiceConnection {
        private static int counter = 1;
        private static int seq;
        private IRecognitionServiceManagerCallback callback;
        private IRecognitionService service;

        public RecognitionConnection(final ComponentName componentName, final IRecognitionServiceManagerCallback callback) {
            // Kept so that onServiceConnected and onServiceDisconnected can reach the caller's
            // callback.
            this.callback = callback;
            final RecognitionConnection recognitionConnection = this;
            // Binding is handed to BackgroundExecutor under the name "lite_recognition", so the
            // constructor itself never calls bindService.
            BackgroundExecutor.execute("lite_recognition",
                    () -> recognitionConnection.bindRecognizer(componentName, callback));
        }

        private void bindRecognizer(ComponentName componentName, IRecognitionServiceManagerCallback callback) {
            try {
                try {
                    Intent intent = new Intent();
                    intent.setComponent(componentName);
                    // The exact component is tried first for the current virtual user; if it is
                    // unknown, any service answering SERVICE_ACTION replaces it, and if neither
                    // resolves the intent keeps the original component.
                    if (VirtualPackageManager.get().resolveServiceInfo(intent, VirtualUserHandle.currentUserId()) == null) {
                        Intent actionIntent = new Intent();
                        actionIntent.setAction(SERVICE_ACTION);
                        ServiceInfo serviceInfo = VirtualPackageManager.get().resolveServiceInfo(actionIntent, VirtualUserHandle.currentUserId());
                        if (serviceInfo != null) {
                            intent.setComponent(new ComponentName(serviceInfo.packageName, serviceInfo.name));
                        }
                    }
                    // Flag 1 is Context.BIND_AUTO_CREATE; a true result means the outcome arrives
                    // later through onServiceConnected or onServiceDisconnected.
                    if (HostApp.getContext().bindService(intent, this, 1)) {
                        return;
                    }
                    counter = (seq + 5) % 128;
                    // A refused bind is reported to the callback as error 11, unless there is no
                    // callback.
                    if (callback == null) {
                        return;
                    }
                    callback.onError(11);
                    counter = (seq + 95) % 128;
                } catch (Throwable e) {
                    // Exceptions while resolving or binding are logged and reported like a refused
                    // bind.
                    HookLog.error(e);
                    if (callback != null) {
                        callback.onError(11);
                    }
                }
            } catch (Throwable e) {
                // Anything escaping the inner handler, such as a failure inside onError itself, is
                // rethrown unchecked.
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            try {
                int i = counter + 1;
                seq = i % 128;
                if (i % 2 == 0) {
                    this.service = IRecognitionService.Stub.asInterface(binder);
                    // Without a callback nobody can receive the session, so no proxy is built.
                    if (this.callback == null) {
                        return;
                    }
                } else {
                    this.service = IRecognitionService.Stub.asInterface(binder);
                    IRecognitionServiceManagerCallback callback = this.callback;
                    // Throws ArithmeticException when reached.
                    int unused = 14 / 0;
                    if (callback == null) {
                        return;
                    }
                }
                // The caller receives this injected proxy rather than the bare service interface,
                // so its calls pass through RecognitionServiceProxyHook.
                ProxyHook proxyHook = new RecognitionServiceProxyHook(this.service);
                proxyHook.inject();
                this.callback.onSuccess((IRecognitionService) proxyHook.getProxy());
                seq = (counter + 25) % 128;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            try {
                int i = counter;
                seq = (i + 97) % 128;
                IRecognitionServiceManagerCallback callback = this.callback;
                if (callback != null) {
                    i += 117;
                    seq = i % 128;
                    callback.onError(11);
                }
                // The session ends with the dropped connection, so its binding is released.
                HostApp.getContext().unbindService(this);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Declared to return RuntimeException so callers can write throw sneakyThrow(e); the
            // unchecked cast lets any Throwable through without a throws clause, and the method
            // never returns normally.
            throw (T) thrown;
        }
    }
}
