/*
 * Dispatches integer values carried by broadcasts. It reads one int extra from the intent, using a
 * key that decode builds from the static tables. If the extra holds OperationResult.noValue it
 * stops. Otherwise it compares the action with up to three more decoded strings and passes the
 * value to access$22800, access$21700 or access$24700 for the first match; an action matching none
 * of them is ignored. decode shares the scratch fields of DecoderState, so it serializes on
 * DecoderState.lock.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

class FallbackEventHandler$9 extends BroadcastReceiver {
    private static int phase = 1;
    private static int mark = 1;
    /**
     * Added to lengthDelta in decode; if the sum is -1, the length is read from the table instead.
     */
    public static int lengthOffset = 6;
    /**
     * Added to decode's firstChar argument to give the first character of each decoded string.
     */
    public static int charOffset = 2138277407;
    /**
     * Read by decode only when byteTable is null.
     */
    public static short[] shortTable;
    private static int round;
    /**
     * Encoded character deltas read by decode, walking backwards from a computed position.
     */
    public static byte[] byteTable = {26, 81, -30, 96, -27, 81, -31, 69, -27, 92, 88, -81, 37, 71, 88, 86, -5, 31,
            -108, -16, -31, 89, -16, -19, 19, 36, 83, 84, 85, -24, 96, -27, 34, 25, 41, -111, -106, -116, 37, 37, -121,
            -121, 38, 26, 113, 84, 25, -110, 31, -125, -106, 101, -34, -110, -117, 35, -110, -113, 93, 78, 29, 30, 23,
            -118, 34, -121, 101, 75, 35, -115, 23, 34, 32, -125, -35, -34, -33, -128, -47, -47, -112, -124, -69, -98,
            -125, -36, -119, -19, -32, -49, 72, -36, -43, -115, -36, -39, -57, -104, -121, -120, -127, -44, -116, -47,
            -49, -107, -115, -41, -127, -116};
    /**
     * Added to start in decode to index into byteTable or shortTable.
     */
    public static int indexOffset = -21584976;
    private static int turn;
    final FallbackEventHandler eventHandler;

    static {
        int i = 1 + 43;
        turn = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            int i1 = 47 / 0;
        }
    }

    FallbackEventHandler$9(FallbackEventHandler fallbackEventHandler) {
        this.eventHandler = fallbackEventHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int i = turn + 59;
        phase = i % 128;
        int i1 = i % 2;
        round = (mark + 95) % 128;
        String action = intent.getAction();
        // noValue is the default, so a missing extra and an extra equal to noValue are treated the
        // same way.
        int defaultValue = OperationResult.noValue;
        // Each decode call builds its five arguments from platform queries combined with fixed
        // offsets, so the key string depends on these values.
        short s = (short) (95 - (android.os.Process.myPid() >> 22));
        int windowTouchSlop = ViewConfiguration.getWindowTouchSlop();
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        byte b = (byte) (73 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] out = new Object[1];
        decode(s, (windowTouchSlop >> 8) - 7, (scrollBarFadeDuration >> 16) - 2138277310, capsMode + 21584976, b, out);
        // intern returns the canonical instance; equals compares by content either way.
        int intExtra = intent.getIntExtra(((String) out[0]).intern(), defaultValue);
        if (intExtra == OperationResult.noValue) {
            int i2 = phase + 17;
            turn = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return;
            }
            return;
        }
        short s1 = (short) (41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        int edgeSlop = ViewConfiguration.getEdgeSlop();
        int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0);
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        byte b1 = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 67);
        Object[] out1 = new Object[1];
        decode(s1, (edgeSlop >> 16) - 7, lastIndexOf - 2138277288, 21585008 - makeMeasureSpec, b1, out1);
        // The first decoded action wins, and the later comparisons are made only when it does not
        // match.
        if ((((String) out1[0]).intern().equals(action) ? 1 : 0) != 0) {
            FallbackEventHandler.access$22800(this.eventHandler, intExtra);
            round = (mark + 95) % 128;
        } else {
            short s2 = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 79);
            char mirror = AndroidCharacter.getMirror('0');
            int capsMode1 = TextUtils.getCapsMode("", 0, 0);
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte b2 = (byte) (45 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] out2 = new Object[1];
            decode(s2, mirror - 55, -2138277289 - capsMode1, resolveSizeAndState + 21585048, b2, out2);
            // The nested conditionals reduce to this: a match with the second decoded string takes
            // the else branch to access$21700, and a mismatch goes on to the third comparison.
            if (((((String) out2[0]).intern().equals(action) ? 0 : 1) != 0 ? 82 : 87) != 87) {
                short s3 = (short) (41 - TextUtils.indexOf("", ""));
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                int scrollDefaultDelay = ViewConfiguration.getScrollDefaultDelay();
                byte b3 = (byte) (-67 - View.resolveSize(0, 0));
                Object[] out3 = new Object[1];
                decode(s3, -7 - absoluteGravity, -2138277289 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        21585008 - (scrollDefaultDelay >> 16), b3, out3);
                int i2;
                if (((String) out3[0]).intern().equals(action)) {
                    int i3 = turn + 119;
                    phase = i3 % 128;
                    i2 = (i3 % 2 == 0 ? 29 : 65) != 29 ? 76 : 27;
                } else {
                    i2 = 26;
                }
                // i2 is 76 or 27 after a match and 26 otherwise, so every match with the third
                // string reaches access$24700.
                if (i2 != 26) {
                    int i3 = phase + 13;
                    turn = i3 % 128;
                    int i4 = i3 % 2;
                    FallbackEventHandler.access$24700(this.eventHandler, intExtra);
                }
            } else {
                round = (mark + 107) % 128;
                FallbackEventHandler.access$21700(this.eventHandler, intExtra);
            }
        }
    }

    // Decodes an encoded string from the byte table (or the short table) into out[0].
    private static void decode(short key, int lengthDelta, int firstChar, int start, byte mask, Object[] out) {
        String result;
        // DecoderState's position, current, previous and count fields are shared statics, so
        // concurrent decodes without this lock would corrupt each other.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = lengthOffset;
            // For example, lengthDelta -7 plus lengthOffset 6 gives -1, which selects the
            // table-stored length; any other sum is used directly as the length.
            int length = lengthDelta + offset;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    // The stored length is narrowed to byte or short after adding the offset, so
                    // it can be negative.
                    length = (byte) (bytes[indexOffset + start] + offset);
                } else {
                    length = (short) (shortTable[indexOffset + start] + offset);
                }
            }
            // A length of zero or less yields an empty string in out[0].
            if (length > 0) {
                // Characters are read backwards starting here; fromTable shifts the start by one
                // when the length came from the table.
                DecoderState.position = start + length - 2 + indexOffset + fromTable;
                builder.append(DecoderState.current = (char) (firstChar + charOffset));
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < length) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecoderState.position--];
                        // Each character is the previous one plus the table entry shifted by key,
                        // narrowed, then XORed with mask; the sum is truncated to a 16-bit char.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + key) ^ mask));
                    } else {
                        short value = shortTable[DecoderState.position--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + key) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            result = builder.toString();
        }
        // The result is written outside the lock, because it is a local value no other caller can
        // reach.
        out[0] = result;
    }
}
