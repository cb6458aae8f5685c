package o;

/**
 * Base of the comparable value items. Each item keeps the index it was given in its table; -1
 * until one is set.
 */
public abstract class ComparableItem implements Comparable {
    private int itemIndex = -1;

    public int getItemIndex() {
        return this.itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }
}
