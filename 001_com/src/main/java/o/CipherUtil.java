/*
 * Provides in-place reversal of an int array, and a round function that mixes a 32-bit value
 * through the four S-box tables held by CipherState.current.
 */
package o;

public class CipherUtil {
    public static int mState0;
    public static int mState1;
    public static int mState2;
    public static final Object mStateRunning = new Object();

    public static void reverse(int[] values) {
        // Swaps elements from the ends toward the middle, so an odd-length array keeps its centre:
        // [1,2,3] becomes [3,2,1].
        for (int i = 0; i < values.length / 2; i++) {
            int tmp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = tmp;
        }
    }

    // Round function: ((S0[a] + S1[b]) ^ S2[c]) + S3[d], with a..d the bytes of the input.
    public static int transform(int i) {
        int[][] sBoxes = CipherState.current.sBoxes;
        // The unsigned shift already puts i >>> 24 in 0..255 without a mask, so each of the four
        // indices falls in 0..255.
        return (sBoxes[0][i >>> 24] + sBoxes[1][i >>> 16 & 0xff] ^ sBoxes[2][i >>> 8 & 0xff])
                + sBoxes[3][i & 0xff];
    }
}
