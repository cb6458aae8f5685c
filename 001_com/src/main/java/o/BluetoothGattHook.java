package o;

import common.LogUtils;
import android.content.AttributionSource;

import java.lang.reflect.Method;

public class BluetoothGattHook extends SystemServiceHook {
    public BluetoothGattHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        Activity handler = new Activity();
        Object[] result = new Object[1];
        decrypt("", 1 - (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16), result);
        asBinder(((String) result[0]).intern(), handler);
        handler = new Activity();
        Object[] secondResult = new Object[1];
        decrypt("", 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), secondResult);
        asBinder(((String) secondResult[0]).intern(), handler);
        int i = onTransact + 37;
        asInterface = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Checks the Bluetooth permission before forwarding the call.
    static class Activity extends TaskDescription {
        private static int getDefaultImpl;
        private static int onTransact = 1;

        private Activity() {
            super();
        }

        @Override
        public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
            onTransact = (getDefaultImpl + 125) % 128;
            String permission = PrintAttributes.Api26Impl() ? "android.permission.BLUETOOTH_SCAN" : "android.permission.BLUETOOTH";
            if (SearchIndexableResource.asInterface().asBinder(permission, HostEnvironment.asBinder()) == 0) {
                int i = onTransact + 79;
                getDefaultImpl = i % 128;
                if (i % 2 == 0) {
                    return super.asBinder(obj, method, args);
                }
                super.asBinder(obj, method, args);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            LogUtils.printInfo(method.getName() + permission + " denied");
            return null;
        }
    }


    // Replaces the AttributionSource argument with one carrying this app's uid and package.
    static class TaskDescription extends MethodHook {
        private static int asInterface;
        private static int getDefaultImpl = 1;

        private TaskDescription() {}

        @Override
        public boolean asInterface(Object obj, Method method, Object[] args) {
            if (PrintAttributes.Api26Impl()) {
                int i = getDefaultImpl + 125;
                asInterface = i % 128;
                if (i % 2 != 0) {
                    MethodHook.asInterface(args, AttributionSource.class);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int index = MethodHook.asInterface(args, AttributionSource.class);
                if (index >= 0) {
                    AttributionSource attributionSource = (AttributionSource) args[index];
                    if (attributionSource != null) {
                        AttributionSource newInstance = (AttributionSource) ReflectionHelper.newInstance(AttributionSource.class, attributionSource, attributionSource.getNext());
                        if (newInstance != null) {
                            args[index] = newInstance;
                            Object mAttributionSourceState = VrListenerService.mAttributionSourceState(newInstance);
                            VoiceInteractionSessionService.setUid(mAttributionSourceState, HostEnvironment.read());
                            VoiceInteractionSessionService.setPackageName(mAttributionSourceState, HostEnvironment.asBinder());
                        } else {
                            SearchRecentSuggestions.getDefaultImpl("AttributionSource", "BluetoothGattStub FixAttributionSource AttributionSource is null", null);
                        }
                    }
                }
            }
            boolean result = super.asInterface(obj, method, args);
            int i = asInterface + 47;
            getDefaultImpl = i % 128;
            if (i % 2 != 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static long getDefaultImpl = -8856205594616845985L;

    private static int asInterface;
    private static int onTransact = 1;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(String data, int offset, Object[] out) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        String decoded;
        synchronized (TableLayout.setDefaultImpl) {
            char[] chars = TableLayout.asInterface(getDefaultImpl, dataChars, offset);
            TableLayout.asInterface = 4;
            while (TableLayout.asInterface < chars.length) {
                TableLayout.onTransact = TableLayout.asInterface - 4;
                int index = TableLayout.asInterface;
                chars[index] = (char) (chars[index] ^ chars[index % 4] ^ TableLayout.onTransact * getDefaultImpl);
                TableLayout.asInterface++;
            }
            decoded = new String(chars, 4, chars.length - 4);
        }

        out[0] = decoded;
    }
}
