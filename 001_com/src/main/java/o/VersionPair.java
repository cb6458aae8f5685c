/*
 * Combines a VersionSegment with a VersionNode, ordered by segment and then by node, and carries
 * two mutable int slots that other code fills through the setters.
 */
package o;

public class VersionPair extends VersionBase implements Comparable {
    private final VersionSegment segment;
    private final VersionNode node;
    /**
     * Both indexes start at -1 and change only through setPrimaryIndex and setSecondaryIndex.
     */
    private int primaryIndex = -1;
    private int secondaryIndex = -1;

    public VersionPair(VersionSegment segment, VersionNode node) {
        this.segment = segment;
        this.node = node;
    }

    @Override
    public String toString() {
        return "" + this.segment + ": " + this.node;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof VersionPair) {
            VersionPair other = (VersionPair) obj;
            // The node comparison runs only when the two segment values are equal as strings.
            int compareTo = this.segment.compareTo(other.segment);
            return compareTo == 0 ? this.node.compareTo(other.node) : compareTo;
        }
        // A non-VersionPair argument, null included, yields 0 instead of throwing.
        return 0;
    }

    public int getSegmentIndex() {
        return this.segment.getItemIndex();
    }

    public VersionSegment getSegment() {
        return this.segment;
    }

    public int getNodeIndex() {
        return this.node.getIndex();
    }

    public VersionNode getNode() {
        return this.node;
    }

    public int getPrimaryIndex() {
        return this.primaryIndex;
    }

    public void setPrimaryIndex(int primaryIndex) {
        this.primaryIndex = primaryIndex;
    }

    public int getSecondaryIndex() {
        return this.secondaryIndex;
    }

    public void setSecondaryIndex(int secondaryIndex) {
        this.secondaryIndex = secondaryIndex;
    }
}
