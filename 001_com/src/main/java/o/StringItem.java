package o;

public class StringItem extends VersionBase implements Comparable {
    private final String value;

    public StringItem(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        return this.value.compareTo(((StringItem) obj).value);
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }
}
