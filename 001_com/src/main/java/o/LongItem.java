/*
 * Holds a long as a ComparableItem ordered numerically, with compareTo returning only 1, 0 or -1,
 * and toString giving the value's decimal digits.
 */
package o;

public class LongItem extends ComparableItem {
    private final long value;

    public LongItem(long value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        LongItem other = (LongItem) obj;
        if (this.value > other.value) {
            return 1;
        }
        if (this.value == other.value) {
            return 0;
        }
        return -1;
    }

    public long getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "" + this.value;
    }
}
