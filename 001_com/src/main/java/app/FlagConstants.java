/*
 * Defines single-bit int flags at bits 0, 10, 20 and 30, so they OR together without overlap;
 * FlagDef is kept only in source.
 */
package app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class FlagConstants {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagDef {
    }

    public static final int FLAG_BIT_0 = 1;
    public static final int FLAG_BIT_10 = 1 << 10;
    public static final int FLAG_BIT_20 = 1 << 20;
    public static final int FLAG_BIT_30 = 1 << 30;
}
