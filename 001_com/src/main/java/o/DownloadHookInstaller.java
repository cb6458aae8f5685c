/*
 * Builds a content-provider hook that registers two call handlers, an InsertHook and a QueryHook,
 * in the inherited methodHandlers map, each keyed by a string that decodeString assembles from the
 * static tables. The tables are filled by the static initializer, so they are ready before any
 * instance binds its handlers. Both hooks keep a reference to this installer, and InsertHook uses
 * the shared constants here and resolveFileUri to rewrite download rows. The static counters state
 * and stateIndex are updated modulo 128 by most methods, and their parity selects which branch
 * resolveFileUri and parseFileUri take.
 */
package o;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.util.Map;

public class DownloadHookInstaller extends ContentProviderHook {
    public static int decodeOffset;
    private static final String NOTIFICATION_PACKAGE = "notificationpackage";
    private static final String NOTIFICATION_CLASS = "notificationclass";
    public static final String VISIBLE_IN_DOWNLOADS_UI = "is_visible_in_downloads_ui";
    public static final String DESCRIPTION = "description";
    public static final String HINT = "hint";
    public static final String VISIBILITY = "visibility";
    public static int decodeBias = 0;
    public static byte[] encodedBytes = null;
    public static int charBase = 0;
    public static short[] encodedShorts = null;
    /**
     * InsertHook strips these keys from each rewritten insert, after it has copied
     * notificationclass into description.
     */
    public static final String[] KEYS_TO_REMOVE = {"otheruid", "notificationclass"};
    /**
     * Shared counter that resolveFileUri and parseFileUri read and advance; the parity of the sums
     * taken from it chooses their branch.
     */
    static int state = 1;
    static int stateIndex = (state + 83) % 128;

    /**
     * Must run before decodeString, which reads decodeBias, decodeOffset, charBase and
     * encodedBytes; with encodedBytes set, the encodedShorts path is not taken.
     */
    static void initTables() {
        decodeBias = 60;
        decodeOffset = 1165621595;
        charBase = -809548574;
        encodedBytes = new byte[]{2, 13, -14, 5, 5, 7, 13, -16, 4, 0, 0};
    }

    static {
        initTables();
    }

    @Override
    public void onBindMethods() {
        // The superclass registers its handlers first, so a put below with the same key replaces
        // the inherited entry, since Map.put overwrites.
        super.onBindMethods();
        Map<String, MethodHandler> handlers = methodHandlers;
        InsertHook insertHook = new InsertHook(this);
        int axisFromString = MotionEvent.axisFromString("");
        byte threadPriority = (byte) (Process.getThreadPriority(0) + 20 >> 6);
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short quartSecSign = (short) (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] firstKey = new Object[1];
        // Each decodeString argument mixes a constant with the result of a platform query, and the
        // decoded key comes back through the one-slot array.
        decodeString(809548680 + axisFromString, threadPriority, (windowTouchSlop >> 8) - 54, quartSecSign,
                -1165621594 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), firstKey);
        // The decoded key is interned before it is stored, so the handler map keys on a canonical
        // String instance.
        handlers.put(((String) firstKey[0]).intern(), insertHook);
        Map<String, MethodHandler> clipRectAnimation = methodHandlers;
        QueryHook queryHook = new QueryHook(this);
        float maxVolume = AudioTrack.getMaxVolume();
        byte maxKeyCode = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short metaState = (short) KeyEvent.normalizeMetaState(0);
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] secondKey = new Object[1];
        decodeString(809548688 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), maxKeyCode,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 55, metaState,
                -1165621590 - (longPressTimeout >> 16), secondKey);
        // The second handler goes into the same map, which is only read through a second local
        // alias.
        clipRectAnimation.put(((String) secondKey[0]).intern(), queryHook);
        stateIndex = (state + 51) % 128;
    }

    /**
     * Hands back parseFileUri's result, which is null unless the string has the file scheme;
     * InsertHook treats null as a signal to keep the hint unchanged.
     */
    static Uri resolveFileUri(String uriString) {
        int i = state + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            Uri uri = parseFileUri(uriString);
            state = (stateIndex + 115) % 128;
            return uri;
        }
        parseFileUri(uriString);
        throw null;
    }

    // Returns the parsed URI only when its scheme is "file".
    static Uri parseFileUri(String uriString) {
        Uri parse;
        int i = state + 61;
        stateIndex = i % 128;
        boolean isFile = false;
        if (i % 2 != 0) {
            parse = Uri.parse(uriString);
            if (TextUtils.equals(parse.getScheme(), "file")) {
                isFile = true;
            }
            int trap = 68 / 0;
        } else {
            parse = Uri.parse(uriString);
            if (TextUtils.equals(parse.getScheme(), "file")) {
                isFile = true;
            }
        }
        if (!isFile) {
            return null;
        }
        state = (stateIndex + 85) % 128;
        return parse;
    }

    public DownloadHookInstaller(Object obj) {
        super(obj, true);
    }

    // Decodes a string from the encoded tables and stores it in out[0].
    private static void decodeString(int charOffset, byte xorKey, int length, short addend, int start, Object[] out) {
        String obj;
        // The lock is needed because the walk keeps its cursor, current and previous characters
        // and count in shared static fields of StringDecoderState.
        synchronized (StringDecoderState.lock) {
            StringBuilder sb = new StringBuilder();
            int bias = decodeBias;
            // Length is stored minus the bias, so the real character count is length plus
            // decodeBias.
            int count = length + bias;
            int fromTable;
            // A count of -1 means the length is read from the table entry at decodeOffset + start
            // instead, and fromTable then shifts the read window one entry up, past that length
            // entry.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The byte cast wraps the biased table length into -128..127, so a value that
                    // wraps to zero or below produces an empty string.
                    count = (byte) (bytes[decodeOffset + start] + bias);
                } else {
                    count = (short) (encodedShorts[decodeOffset + start] + bias);
                }
            }
            // With a count of zero or less the builder stays empty, and out[0] receives "".
            if (count > 0) {
                // The first character does not come from the table, so count n reads n-1 entries
                // going backward; with fromTable 0 these run from decodeOffset+start+n-2 down to
                // decodeOffset+start.
                StringDecoderState.index = start + count - 2 + decodeOffset + fromTable;
                // The first character is charOffset plus charBase, cast to char, so only the low
                // 16 bits of the sum count.
                sb.append(StringDecoderState.current = (char) (charOffset + charBase));
                StringDecoderState.previous = StringDecoderState.current;
                StringDecoderState.count = 1;
                while (StringDecoderState.count < count) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        // Each later character is the previous one plus (entry + addend) after it
                        // is narrowed to a byte and XORed with xorKey, so every entry encodes a
                        // difference and not an absolute character.
                        byte value = bytes[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((byte) (value + addend) ^ xorKey));
                    } else {
                        short value = encodedShorts[StringDecoderState.index--];
                        StringDecoderState.current = (char) (StringDecoderState.previous + ((short) (value + addend) ^ xorKey));
                    }
                    sb.append(StringDecoderState.current);
                    StringDecoderState.previous = StringDecoderState.current;
                    StringDecoderState.count++;
                }
            }
            obj = sb.toString();
        }
        // The result is returned through the caller's array slot, which the caller then reads as
        // out[0].
        out[0] = obj;
    }
}
