/*
 * Holds an int as a ComparableItem ordered by numeric value, where compareTo returns only 1, 0 or
 * -1 and throws ClassCastException for a non-IntItem argument.
 */
package o;

public class IntItem extends ComparableItem {
    private final int value;

    public IntItem(int value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        IntItem other = (IntItem) obj;
        if (this.value > other.value) {
            return 1;
        }
        if (this.value == other.value) {
            return 0;
        }
        return -1;
    }

    public int getValue() {
        return this.value;
    }
}
