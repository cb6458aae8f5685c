/*
 * Stateless singleton Comparator that casts both arguments to ResolveInfo and passes them to
 * Comparisons.compareResolveInfo; any other type throws ClassCastException.
 */
package o;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

public final class ResolveInfoComparator implements Comparator {
    public static final ResolveInfoComparator INSTANCE = new ResolveInfoComparator();

    private ResolveInfoComparator() {
    }

    @Override
    public final int compare(Object o, Object o2) {
        return Comparisons.compareResolveInfo((ResolveInfo) o, (ResolveInfo) o2);
    }
}
