package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;

public class TrueAndHundredAnswerHook extends SystemServiceHook {

    /**
     * branchState keeps the value computed at the end of setDefaultImpl, reduced modulo 128.
     */
    private static int branchState = 1;
    private static int branchSeed;
    // Round keys of the block cipher used by decode.
    public static int[] roundKeys = new int[18];

    public TrueAndHundredAnswerHook(Object source) {
        super(source);
    }

    @Override
    protected void setDefaultImpl() {
        MethodHook.FixedAnswerHook firstValue = new MethodHook.FixedAnswerHook(Boolean.TRUE);
        int[] firstData = new int[]{-1867407002, -63585841, -347757353, 1976202063, 241023134, 1328923590, 1519215468, 378542936, 1391081280, 995479116};
        int indexOf = TextUtils.indexOf("", '0', 0, 0);
        Object[] firstResult = new Object[1];
        // The length passed must not exceed the 20 chars that ten ints decode to.
        decode(firstData, indexOf + 20, firstResult);
        asBinder(((String) firstResult[0]).intern(), firstValue);
        MethodHook.FixedAnswerHook secondValue = new MethodHook.FixedAnswerHook(100);
        int[] secondData = new int[]{-1776240356, -579071680, -347757353, 1976202063, 241023134, 1328923590, 1519215468, 378542936, 1391081280, 995479116};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] secondResult = new Object[1];
        // degrees is 0.0 for an input of 0, so the sign term is 0 and 19 of the 20 decoded chars
        // are kept.
        decode(secondData, 19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), secondResult);
        asBinder(((String) secondResult[0]).intern(), secondValue);
        int next = branchSeed + 111;
        branchState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decrypts pairs of ints as 64-bit blocks into chars and keeps the first length chars.
    private static void decode(int[] data, int length, Object[] result) {
        String decoded;
        // Chronometer's static fields carry the block halves and loop index, so the whole decode
        // holds that shared lock.
        synchronized (Chronometer.asBinder) {
            char[] block = new char[4];
            // Two chars per int, so data.length must be even; otherwise reading data[index] after
            // index++ goes out of bounds.
            char[] chars = new char[data.length << 1];
            // Works on a copy, so changes made through keys never reach roundKeys.
            int[] keys = roundKeys.clone();
            Chronometer.onTransact = 0;

            while (true) {
                int index = Chronometer.onTransact;
                if (index >= data.length) {
                    break;
                }
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                index++;
                block[2] = (char) (data[index] >> 16);
                block[3] = (char) data[index];
                Chronometer.setDefaultImpl = (block[0] << 16) + block[1];
                Chronometer.getDefaultImpl = (block[2] << 16) + block[3];
                Chronometer.setDefaultImpl(keys);

                // Sixteen rounds use keys 0 to 15; keys 16 and 17 are applied once, after the last
                // swap is undone.
                for (int round = 0; round < 16; round++) {
                    Chronometer.getDefaultImpl = Chronometer.asInterface(Chronometer.setDefaultImpl ^= keys[round])
                            ^ Chronometer.getDefaultImpl;
                    int swap = Chronometer.setDefaultImpl;
                    Chronometer.setDefaultImpl = Chronometer.getDefaultImpl;
                    Chronometer.getDefaultImpl = swap;
                }

                int lastLeft = Chronometer.setDefaultImpl;
                Chronometer.setDefaultImpl = Chronometer.getDefaultImpl;
                Chronometer.getDefaultImpl = lastLeft;
                Chronometer.getDefaultImpl = lastLeft ^ keys[16];
                Chronometer.setDefaultImpl ^= keys[17];
                int left = Chronometer.setDefaultImpl;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = Chronometer.getDefaultImpl;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                Chronometer.setDefaultImpl(keys);
                int position = Chronometer.onTransact;
                int offset = position << 1;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                // Steps two ints per block; the output offset is twice the input index, so index 4
                // fills chars 8 to 11.
                Chronometer.onTransact = position + 2;
            }

            // A length above twice data.length throws; a shorter one drops trailing chars.
            decoded = new String(chars, 0, length);
        }
        result[0] = decoded;
    }
}
