/*
 * Blends two packed ARGB colors channel by channel, moving each 8-bit component the given ratio of
 * the way from the start value to the end value.
 */
package o;

public class ArgbEvaluator {
    public static int evaluate(float ratio, int startVal, int endVal) {
        //获取起始值中的字段a,r,g,b
        int sA = (startVal >> 24) & 0xff;
        int sR = (startVal >> 16) & 0xff;
        int sG = (startVal >> 8) & 0xff;
        int sB = startVal & 0xff;
        //获取终止值中的字段a,r,g,b
        int eA = (endVal >> 24) & 0xff;
        int eR = (endVal >> 16) & 0xff;
        int eG = (endVal >> 8) & 0xff;
        int eB = endVal & 0xff;
        // Each channel moves in a straight line and the cast truncates, so ratio 0.5 from 0x00 to
        // 0xFF gives 0 + (int) 127.5 = 127.
        sA = sA + (int) ((eA - sA) * ratio);
        sR = sR + (int) ((eR - sR) * ratio);
        sG = sG + (int) ((eG - sG) * ratio);
        sB = sB + (int) ((eB - sB) * ratio);
        return ((sA << 24) | (sR << 16) | (sG << 8) | sB);

    }
}
