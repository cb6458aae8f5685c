package o;

import common.LogUtils;
import android.graphics.Color;

import java.lang.reflect.Method;

class AppTaskHook extends SystemServiceHook {
    public AppTaskHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        Activity handler = new Activity();
        Object[] result = new Object[1];
        decrypt((char) (android.text.AndroidCharacter.getMirror('0') + 55643), "", "", "", Color.blue(0) + 135712566, result);
        asBinder(((String) result[0]).intern(), handler);
        if (PrintAttributes.Api26Impl()) {
            TaskDescription description = new TaskDescription();
            Object[] descriptionResult = new Object[1];
            decrypt((char) (34714 - android.text.TextUtils.indexOf("", "", 0, 0)), "", "", "", Color.alpha(0) - 62689238, descriptionResult);
            asBinder(((String) descriptionResult[0]).intern(), description);
            onTransact = (asInterface + 123) % 128;
        }
    }

    static class Activity extends MethodHook {
        private static int asBinder;
        private static int onTransact = 1;

        private Activity() {}

        @Override
        public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
            Object invoke = super.asBinder(obj, method, args);
            Object wrapped = new ZoomButton(invoke).asBinder();
            asBinder = (onTransact + 79) % 128;
            return wrapped;
        }
    }

    static class TaskDescription extends MethodHook {
        private static int asBinder;
        private static int setDefaultImpl = 1;

        private TaskDescription() {}

        @Override
        public Object asBinder(Object obj, Method method, Object[] args) throws Throwable {
            // Counter-driven branch; errors are reported and swallowed.
            int counter = asBinder + 17;
            setDefaultImpl = counter % 128;
            int passThrough = counter % 2 == 0 ? 0 : 1;
            Object value;
            Exception error;
            try {
                if (passThrough != 0) {
                    return super.asBinder(obj, method, args);
                }
                value = super.asBinder(obj, method, args);
            } catch (Exception e) {
                error = e;
                LogUtils.printWarning("", error);
                return null;
            }
            try {
                int unused = 1 / 0;
                return value;
            } catch (Exception e) {
                error = e;
            }
            LogUtils.printWarning("", error);
            return null;
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char c, String stateText, String mixText, String data, int delta, Object[] out) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] mixChars = mixText != null ? mixText.toCharArray() : null;
        char[] stateChars = stateText != null ? stateText.toCharArray() : null;
        String decoded;
        synchronized (WebMessagePort.asBinder) {
            char[] state = stateChars.clone();
            char[] mix = mixChars.clone();
            state[0] = (char) (c ^ state[0]);
            mix[2] = (char) (mix[2] + delta);
            int length = dataChars.length;
            char[] result = new char[length];
            WebMessagePort.setDefaultImpl = 0;
            while (WebMessagePort.setDefaultImpl < length) {
                int index = WebMessagePort.setDefaultImpl;
                int next = (index + 2) % 4;
                int slot = (index + 3) % 4;
                char value = (char) (((state[index % 4] * 32718) + mix[next]) % 65535);
                WebMessagePort.getDefaultImpl = value;
                mix[slot] = (char) (((state[slot] * 32718) + mix[next]) / 65535);
                state[slot] = value;
                result[index] = (char) (dataChars[index] ^ state[slot] ^ asBinder
                        ^ AppTaskHook.setDefaultImpl ^ getDefaultImpl);
                WebMessagePort.setDefaultImpl = index + 1;
            }
            decoded = new String(result);
        }
        out[0] = decoded;
    }

    public static char getDefaultImpl;
    public static int setDefaultImpl;
    private static int asInterface;
    private static int onTransact = 1;
    public static long asBinder = -6723210414721490559L;
}
