package o;

import android.content.pm.ProviderInfo;

import java.util.Comparator;

public final class ProviderInfoComparator implements Comparator {
    /**
     * Shared instance. The constructor is private.
     */
    public static final ProviderInfoComparator INSTANCE = new ProviderInfoComparator();
    private static int sequence = 1;
    private static int lastSequence;

    static {
        int divisor = sequence;
        int sequence99 = divisor + 99;
        int i = sequence99 % 128;
        lastSequence = i;
        int sequence992 = sequence99 % 2;
    }

    private ProviderInfoComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The ordering comes only from ProviderUtils.compareProviders. Arguments that are not
        // ProviderInfo throw ClassCastException at the cast.
        int i = sequence + 77;
        lastSequence = i % 128;
        int result;
        if ((i % 2 != 0 ? 81 : 19) != 81) {
            result = ProviderUtils.compareProviders((ProviderInfo) obj, (ProviderInfo) obj2);
        } else {
            result = ProviderUtils.compareProviders((ProviderInfo) obj, (ProviderInfo) obj2);
            int i2 = 4 / 0;
        }
        int i2 = lastSequence + 103;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }
}
