package o;

public class QualifierItem extends ComparableItem {
    private final String value;
    private final StringItem version;

    public QualifierItem(StringItem version) {
        this.version = version;
        this.value = version.getValue();
    }

    @Override
    public int compareTo(Object obj) {
        return this.value.compareTo(((QualifierItem) obj).value);
    }

    @Override
    public String toString() {
        return this.value;
    }

    public int getVersionIndex() {
        return this.version.getIndex();
    }
}
