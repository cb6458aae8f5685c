package o;

import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Method;

public class ServiceManagerHook extends SystemServiceHook {
    public ServiceManagerHook(Object obj) {
        super(obj);
    }

    public static char[] onTransact = {};

    public static char asInterface = 3;

    private static int asBinder;

    private static int setDefaultImpl = 1;

    @Override
    protected void setDefaultImpl() {
        // Returns a replacement binder for the requested name when one is available.
        MethodHook handler = new MethodHook() {
            private static int onTransact;
            private static int setDefaultImpl = 1;

            @Override
            public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
                setDefaultImpl = (onTransact + 41) % 128;
                String name = (String) args[0];
                Object invoke = method.invoke(obj, args);
                android.os.IBinder binder = DecelerateInterpolator.asBinder(name);
                if (binder == null) {
                    return invoke;
                }
                setDefaultImpl = (onTransact + 73) % 128;
                return binder;
            }
        };
        Object[] result = new Object[1];
        decode((byte) (MotionEvent.axisFromString("") + 105), 10 - View.resolveSize(0, 0), "", result);
        asBinder(((String) result[0]).intern(), handler);
        int i = setDefaultImpl + 79;
        asBinder = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(byte b, int length, String data, Object[] out) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (UrlInterceptHandler.setDefaultImpl) {
            char[] table = onTransact;
            char base = asInterface;
            char[] result = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (dataChars[pairLength] - b);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                UrlInterceptHandler.write = 0;
                while (UrlInterceptHandler.write < pairLength) {
                    UrlInterceptHandler.ResultReceiver = dataChars[UrlInterceptHandler.write];
                    UrlInterceptHandler.asBinder = dataChars[UrlInterceptHandler.write + 1];
                    if (UrlInterceptHandler.ResultReceiver == UrlInterceptHandler.asBinder) {
                        result[UrlInterceptHandler.write] = (char) (UrlInterceptHandler.ResultReceiver - b);
                        result[UrlInterceptHandler.write + 1] = (char) (UrlInterceptHandler.asBinder - b);
                    } else {
                        UrlInterceptHandler.onTransact = UrlInterceptHandler.ResultReceiver / base;
                        UrlInterceptHandler.asInterface = UrlInterceptHandler.ResultReceiver % base;
                        UrlInterceptHandler.getDefaultImpl = UrlInterceptHandler.asBinder / base;
                        UrlInterceptHandler.RemoteActionCompatParcelizer = UrlInterceptHandler.asBinder % base;
                        if (UrlInterceptHandler.asInterface == UrlInterceptHandler.RemoteActionCompatParcelizer) {
                            UrlInterceptHandler.onTransact = ((UrlInterceptHandler.onTransact + base) - 1) % base;
                            UrlInterceptHandler.getDefaultImpl = ((UrlInterceptHandler.getDefaultImpl + base) - 1) % base;
                            result[UrlInterceptHandler.write] = table[(UrlInterceptHandler.onTransact * base) + UrlInterceptHandler.asInterface];
                            result[UrlInterceptHandler.write + 1] = table[(UrlInterceptHandler.getDefaultImpl * base) + UrlInterceptHandler.RemoteActionCompatParcelizer];
                        } else if (UrlInterceptHandler.onTransact == UrlInterceptHandler.getDefaultImpl) {
                            UrlInterceptHandler.asInterface = ((UrlInterceptHandler.asInterface + base) - 1) % base;
                            UrlInterceptHandler.RemoteActionCompatParcelizer = ((UrlInterceptHandler.RemoteActionCompatParcelizer + base) - 1) % base;
                            result[UrlInterceptHandler.write] = table[(UrlInterceptHandler.onTransact * base) + UrlInterceptHandler.asInterface];
                            result[UrlInterceptHandler.write + 1] = table[(UrlInterceptHandler.getDefaultImpl * base) + UrlInterceptHandler.RemoteActionCompatParcelizer];
                        } else {
                            result[UrlInterceptHandler.write] = table[(UrlInterceptHandler.onTransact * base) + UrlInterceptHandler.RemoteActionCompatParcelizer];
                            result[UrlInterceptHandler.write + 1] = table[(UrlInterceptHandler.getDefaultImpl * base) + UrlInterceptHandler.asInterface];
                        }
                    }
                    UrlInterceptHandler.write += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            decoded = new String(result);
        }
        out[0] = decoded;
    }
}
