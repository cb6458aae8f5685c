package o;

public class Version extends VersionBase implements Comparable {
    private final String value;

    public Version(String value) {
        this.value = value;
    }

    @Override
    public int compareTo(Object obj) {
        return this.value.compareTo(((Version) obj).value);
    }

    @Override
    public String toString() {
        return this.value;
    }

    public String getValue() {
        return this.value;
    }
}
