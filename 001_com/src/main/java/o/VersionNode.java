/*
 * Pairs a StringItem with a VersionList and orders nodes by the list first, using the StringItem
 * only to break ties; toString joins them as version:list.
 */
package o;

public class VersionNode extends VersionBase implements Comparable {
    private final VersionList list;
    private final StringItem version;

    public VersionNode(StringItem version, VersionList list) {
        this.version = version;
        this.list = list;
    }

    @Override
    public String toString() {
        return "" + this.version + ":" + this.list;
    }

    @Override
    public int compareTo(Object obj) {
        if (obj instanceof VersionNode) {
            VersionNode other = (VersionNode) obj;
            int compareTo = this.list.compareTo(other.list);
            return compareTo == 0 ? this.version.compareTo(other.version) : compareTo;
        }
        // Any argument that is not a VersionNode, null included, compares as equal instead of
        // throwing.
        return 0;
    }

    public int getVersionIndex() {
        return this.version.getIndex();
    }

    public String getVersionValue() {
        return this.version.getValue();
    }

    public int getListIndex() {
        return this.list.getIndex();
    }
}
