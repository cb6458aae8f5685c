/*
 * Converts byte counts to gigabytes and computes percentages, both rounded half-up with
 * BigDecimal.
 */
package o;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeUtils {

    public static double bytesToGb(long totalBytes) {
        // Divides by 1024³ to two decimals, so 1610612736 bytes gives 1.5.
        return BigDecimal.valueOf(totalBytes)
                .divide(BigDecimal.valueOf(1024L * 1024L * 1024L), 2, RoundingMode.HALF_UP)
                .doubleValue();
    }

    public static double percent(final long part, final long total) {
        // Rounds the ratio to four places and then scales it: 1 of 3 gives 0.3333, then 33.33. A
        // total of 0 throws ArithmeticException.
        return BigDecimal.valueOf(part)
                .divide(BigDecimal.valueOf(total), 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(100L))
                .setScale(2, RoundingMode.HALF_UP)
                .doubleValue();
    }

}
