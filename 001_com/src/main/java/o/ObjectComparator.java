/*
 * Stateless singleton Comparator that passes each pair of objects to Comparisons.compareObjects.
 */
package o;

import java.util.Comparator;

public final class ObjectComparator implements Comparator {
    public static final ObjectComparator INSTANCE = new ObjectComparator();

    private ObjectComparator() {
    }

    @Override
    public final int compare(Object o, Object o2) {
        return Comparisons.compareObjects(o, o2);
    }
}
