package o;

/**
 * Base of the indexed entries (StringItem, VersionList, VersionNode, VersionPair). Each entry keeps
 * the index it was given in its table; -1 until one is set.
 */
public abstract class VersionBase {
    private int index = -1;

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
