package o;

import common.LogUtils;
import com.calvitia.sdk.server.ServerGuardService;

import server.BinderEventCallback;
import server.ServerServices;

public class MainServerDelegate implements ServerProviderDelegate {
    // Round keys used by decode(); 18 words are read per block.
    public static int[] keys = new int[18];
    private final BinderEventCallback.Stub callback = new ReceiverCallback(this);

    @Override
    public boolean onCreate(android.content.ContentProvider provider) {
        android.content.Context context = provider.getContext();
        HostEnvironment.attach(context);
        this.startGuard(context, 0);
        ServerServiceRegistry.get().killAllAppProcess();
        return true;
    }

    private void startGuard(android.content.Context context, int attempt) {
        if (attempt > 1) {
            return;
        }
        try {
            context.startService(new android.content.Intent(context, ServerGuardService.class));
        } catch (Exception e) {
            // Try again later; the runnable calls back into retryGuard().
            HostEnvironment.getHandler().postDelayed(new GuardRetryRunnable(this, context, attempt), 1500L);
            LogUtils.report(e);
        }
    }

    private void scheduleRetry(android.content.Context context, int attempt) {
        this.startGuard(context, attempt + 1);
    }

    public static void retryGuard(MainServerDelegate patterns, android.content.Context context, int attempt) {
        patterns.scheduleRetry(context, attempt);
    }

    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        if (!decode(new int[]{-2102793503, -1812137883, -29768673, 322816516, 374133902, 1062820324, 1208275707,
                -689774843}, 16).intern().equals(method)) {
            if (decode(new int[]{-898786693, 815501528, 1931495829, -605917091, 1851471005, 1290026369, -617519891,
                    -612399468, 398468054, 881620908}, 18).intern().equals(method)) {
                android.os.Bundle result = new android.os.Bundle();
                BinderEventCallback.Stub callback = this.callback;
                result.putBinder(decode(new int[]{1931495829, -605917091, 1851471005, 1290026369, -617519891,
                        -612399468, 398468054, 881620908}, 14).intern(), callback);
                return result;
            }
            return null;
        }

        if (extras != null) {
            android.os.IBinder binder = extras.getBinder(decode(new int[]{-594749012, 1644930719, -1419575654,
                    -502341445, 753405437, -1333482049, 1099703962, 741343757, -1305980768, -29454447, 2084154794,
                    -100974511}, 21).intern());
            String nameKey = decode(new int[]{413541137, 529131852, -672875364, 892678474, 400799453, -1686056718},
                    12);
            ServerServices.get().registerService(extras.getString(nameKey.intern()), binder);
        }

        android.os.Bundle result = new android.os.Bundle();
        ServerServiceRegistry singleton = ServerServiceRegistry.get();
        result.putBinder(decode(new int[]{-403194980, -1980768667, -691082857, 1752025513, -1224634286, -1378051106,
                1577820619, 1782448275, 540879557, 876329237, -1109216422, 376159606}, 23).intern(), singleton);
        return result;
    }

    // Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network and keeps the first length chars.
    private static String decode(int[] data, int length) {
        String result;
        synchronized (Chronometer.lock) {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            int[] roundKeys = (int[]) keys.clone();
            Chronometer.position = 0;
            while (Chronometer.position < data.length) {
                int position = Chronometer.position;
                block[0] = (char) (data[position] >> 16);
                block[1] = (char) data[position];
                position++;
                block[2] = (char) (data[position] >> 16);
                block[3] = (char) data[position];
                Chronometer.left = (block[0] << 16) + block[1];
                Chronometer.right = (block[2] << 16) + block[3];
                Chronometer.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    Chronometer.right = Chronometer.roundFunction(Chronometer.left ^= roundKeys[round])
                            ^ Chronometer.right;
                    int swap = Chronometer.left;
                    Chronometer.left = Chronometer.right;
                    Chronometer.right = swap;
                }
                int swap = Chronometer.left;
                Chronometer.left = Chronometer.right;
                Chronometer.right = swap ^ roundKeys[16];
                Chronometer.left ^= roundKeys[17];
                int left = Chronometer.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = Chronometer.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                Chronometer.mixKeys(roundKeys);
                int current = Chronometer.position;
                int offset = current << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                Chronometer.position = current + 2;
            }
            result = new String(chars, 0, length);
        }
        return result;
    }

    @Override
    public String getType(android.content.ContentProvider provider, android.net.Uri uri) {
        return null;
    }

    @Override
    public android.database.Cursor query(android.content.ContentProvider provider, android.net.Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public android.net.Uri insert(android.content.ContentProvider provider, android.net.Uri uri,
            android.content.ContentValues values) {
        return null;
    }

    @Override
    public int update(android.content.ContentProvider provider, android.net.Uri uri,
            android.content.ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(android.content.ContentProvider provider, android.net.Uri uri, String selection,
            String[] selectionArgs) {
        return 0;
    }
}
