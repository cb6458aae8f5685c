/*
 * Registers three named entries through the inherited register method, each name rebuilt at run
 * time by decode from a packed int array. decode runs a 16-round block routine over the shared
 * CipherState fields under CipherState.lock. It turns each pair of ints into four chars and keeps
 * a requested prefix. registerDefaults then updates decodeCounter from decodeeKey and either
 * returns or throws.
 */
package o;

public class DecodingTextClock extends ObfuscatedTextClock {
    private static int decodeCounter = 1;
    private static int decodeeKey = 0;

    // Key table used by decode(); the values are placeholders.
    public static int[] keyTable = { 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public DecodingTextClock(Object owner) {
        super(owner);
    }

    @Override
    protected void registerDefaults() {

        // The first name maps to an entry holding null, and the next two map to entries holding
        // Boolean.TRUE.
        ValueStore.Entry entry = new ValueStore.Entry(null);
        int[] firstName = {539060790, -123528779, -1804129835, 417485335, -1839096883, -915305329, 1246025509, -1681657637};
        int cacheSize = android.view.ViewConfiguration.getMaximumDrawingCacheSize();
        Object[] firstResult = new Object[1];
        // Keeps 13 minus the top byte of the maximum drawing-cache size chars, out of the 16 chars
        // that eight ints yield.
        decode(firstName, 13-(cacheSize>>24), firstResult);
        // intern() makes each registered name the canonical String instance for its text.
        register(((String)firstResult[0]).intern(), entry);
        entry = new ValueStore.Entry(Boolean.TRUE);
        int[] secondName = {-2096002161, -939580151, -847532354, -28714781, 70575938, -1155974466, -243504962, -981058561, 1825183632, -1266384846};
        // An empty string holds no '0', so this gives -1 and the kept length becomes 16 - (-1) =
        // 17 of the 20 chars ten ints yield.
        int charIndex = android.text.TextUtils.indexOf("", '0', 0);
        Object[] secondResult = new Object[1];
        decode(secondName, 16-charIndex, secondResult);
        register(((String)secondResult[0]).intern(), entry);
        entry = new ValueStore.Entry(Boolean.TRUE);
        int[] thirdName = {-1936880507, -990293381, -247013998, 1845646543, 70575938, -1155974466, -243504962, -981058561, 1825183632, -1266384846};
        // An empty needle matches at index 0, so the third name also keeps 17 - 0 = 17 chars.
        int textIndex = android.text.TextUtils.indexOf("", "");
        Object[] thirdResult = new Object[1];
        decode(thirdName, 17-textIndex, thirdResult);
        register(((String)thirdResult[0]).intern(), entry);
        // With decodeeKey at 0, counter is 107. Since 107 is odd, the ternary yields 80 and the
        // method returns, leaving decodeCounter at 107.
        int counter = decodeeKey + 107;
        decodeCounter = counter % 128;
        if ((counter % 2 == 0 ? 44 : 80) == 80) {
            return;
        }
        // an even counter ends in a NullPointerException
        throw null;
    }

    // Decrypts the packed cipher blocks with keyTable and stores the first 'length' chars as a String in objects[0].
    private static void decode(int[] input, int length, Object[] objects) {
        String decoded;
        // Every CipherState field used here is a shared static, so the lock keeps concurrent
        // decodes from overwriting each other's halves and index.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            // The schedule is worked on a clone, so keyTable itself is never handed to
            // reverseKeys.
            int[] keys = keyTable.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                // Each pass consumes two ints, so input is expected to hold an even count.
                if (index >= input.length) {
                    break;
                }
                block[0] = (char) (input[index] >> 16);
                block[1] = (char) (input[index]);
                ++index;
                block[2] = (char) (input[index] >> 16);
                block[3] = (char) (input[index]);
                // Reassembles two 32-bit halves from the four 16-bit chars split out above.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.reverseKeys(keys);
                // The sixteen rounds use keys[0] through keys[15]. After the loop the last swap is
                // undone, and keys[16] and keys[17] are mixed into the two halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherState.reverseKeys(keys);
                int position = CipherState.index;
                // Two ints produce four chars, so the block starting at int n lands at chars 2n
                // through 2n+3; for example, ints 2 and 3 fill output[4..7].
                int offset = position << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                CipherState.index = position + 2;
            }
            // length must not exceed output.length, which is twice the int count, or the String
            // constructor throws.
            decoded = new String(output, 0, length);
        }
        objects[0] = decoded;
    }

}
