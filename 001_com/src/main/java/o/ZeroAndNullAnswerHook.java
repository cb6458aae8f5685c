package o;

public class ZeroAndNullAnswerHook extends SystemServiceHook {
    private static int counterA = 0;
    private static int counterB = 1;
    public static char[] table = {};

    public ZeroAndNullAnswerHook(Object obj) {
        super(obj);
    }

    @Override
    protected void setDefaultImpl() {
        MethodHook.FixedAnswerHook stateListAnimator = new MethodHook.FixedAnswerHook(0);
        int[] params = {};
        Object[] result = new Object[1];
        decode(false, params, "", result);
        asBinder(((String) result[0]).intern(), stateListAnimator);
        MethodHook.FixedAnswerHook stateListAnimator2 = new MethodHook.FixedAnswerHook(null);
        int[] params2 = {};
        Object[] result2 = new Object[1];
        decode(false, params2, "", result2);
        asBinder(((String) result2[0]).intern(), stateListAnimator2);
        counterB = (counterA + 43) % 128;
    }

    // Decodes a slice of the character table into out[0].
    private static void decode(boolean reverse, int[] params, String mask, Object[] out) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            String decodedString;
            synchronized (HttpAuthHandler.onTransact) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    HttpAuthHandler.setDefaultImpl = 0;
                    char previous = '\0';
                    while (HttpAuthHandler.setDefaultImpl < length) {
                        int index = HttpAuthHandler.setDefaultImpl;
                        if (bytes[index] == 1) {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) - previous);
                        }
                        previous = decoded[index];
                        HttpAuthHandler.setDefaultImpl = index + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    HttpAuthHandler.setDefaultImpl = 0;
                    while (HttpAuthHandler.setDefaultImpl < length) {
                        int index = HttpAuthHandler.setDefaultImpl;
                        reversed[index] = chars[length - index - 1];
                        HttpAuthHandler.setDefaultImpl = index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    HttpAuthHandler.setDefaultImpl = 0;
                    while (HttpAuthHandler.setDefaultImpl < length) {
                        int index = HttpAuthHandler.setDefaultImpl;
                        chars[index] -= params[2];
                        HttpAuthHandler.setDefaultImpl = index + 1;
                    }
                }
                decodedString = new String(chars);
            }
            out[0] = decodedString;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
