package server;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Marshals calls of an engine binder interface by method signature: the client side is a dynamic
 * proxy that writes the method's signature and its arguments, the server side (a Stub's
 * onTransact) looks the method up and invokes it on the service. Arguments and results go through
 * Parcel.writeValue; an IInterface travels as its binder and comes back through its Stub.
 */
public final class BinderCalls {
    public static final int TRANSACTION_CALL = IBinder.FIRST_CALL_TRANSACTION;

    private BinderCalls() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends IInterface> T proxy(Class<T> type, String descriptor, IBinder remote) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            switch (method.getName()) {
                case "asBinder":
                    return remote;
                case "hashCode":
                    return remote.hashCode();
                case "equals":
                    return args[0] instanceof IInterface && ((IInterface) args[0]).asBinder() == remote;
                case "toString":
                    return descriptor + "@" + remote;
                default:
                    break;
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                data.writeString(signature(method));
                Object[] values = args == null ? new Object[0] : args;
                for (Object value : values) {
                    write(data, value);
                }
                remote.transact(TRANSACTION_CALL, data, reply, 0);
                reply.readException();
                return method.getReturnType() == void.class ? null
                        : read(reply, method.getReturnType(), type.getClassLoader());
            } finally {
                reply.recycle();
                data.recycle();
            }
        });
    }

    /** Serves one call on the server side; false when the method is unknown. */
    public static boolean dispatch(Object service, Class<?> type, String descriptor, Parcel data, Parcel reply)
            throws RemoteException {
        data.enforceInterface(descriptor);
        String wanted = data.readString();
        for (Method method : type.getMethods()) {
            if (!signature(method).equals(wanted)) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = read(data, types[i], type.getClassLoader());
            }
            try {
                Object result = method.invoke(service, args);
                reply.writeNoException();
                if (method.getReturnType() != void.class) {
                    write(reply, result);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                reply.writeException(cause instanceof Exception ? (Exception) cause : new RuntimeException(cause));
            } catch (IllegalAccessException e) {
                reply.writeException(new IllegalStateException(e));
            }
            return true;
        }
        return false;
    }

    private static String signature(Method method) {
        StringBuilder sb = new StringBuilder(method.getName()).append('(');
        for (Class<?> type : method.getParameterTypes()) {
            sb.append(type.getName()).append(';');
        }
        return sb.append(')').toString();
    }

    private static void write(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeInt(1);
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else {
            parcel.writeInt(0);
            parcel.writeValue(value);
        }
    }

    private static Object read(Parcel parcel, Class<?> type, ClassLoader loader) {
        if (parcel.readInt() == 1) {
            return asInterface(type, parcel.readStrongBinder());
        }
        Object value = parcel.readValue(loader);
        if (value instanceof Parcelable[] && type.isArray() && !type.isInstance(value)) {
            Parcelable[] items = (Parcelable[]) value;
            Object typed = Array.newInstance(type.getComponentType(), items.length);
            System.arraycopy(items, 0, typed, 0, items.length);
            return typed;
        }
        return value;
    }

    /** Turns a binder into the interface type through that type's Stub.asInterface. */
    private static Object asInterface(Class<?> type, IBinder binder) {
        if (binder == null || type == IBinder.class) {
            return binder;
        }
        try {
            Class<?> stub = Class.forName(type.getName() + "$Stub", true, type.getClassLoader());
            return stub.getMethod("asInterface", IBinder.class).invoke(null, binder);
        } catch (ReflectiveOperationException e) {
            return binder;
        }
    }
}
