/*
 * Wraps a StringItem's value as a string-ordered item and records, during construction, whether
 * the value contains a character at or below '-'.
 */
package o;

public class VersionSegment extends ComparableItem implements Comparable {
    private final StringItem version;
    private final String value;
    /** True if any character of the value sorts at or below '-'. */
    private final boolean hasLowChar;

    public VersionSegment(StringItem version) {
        this.version = version;
        this.value = version.getValue();
        char[] charArray = this.value.toCharArray();
        boolean found;
        int i = 0;
        // Stops at the first such character: "1-2" sets true at index 1, while "abc" scans every
        // character and sets false.
        while (true) {
            if (i >= charArray.length) {
                found = false;
                break;
            } else if (charArray[i] <= '-') {
                found = true;
                break;
            } else {
                i++;
            }
        }
        this.hasLowChar = found;
    }

    @Override
    public int compareTo(Object obj) {
        // Plain String ordering, so "10" sorts before "9".
        return this.value.compareTo(((VersionSegment) obj).value);
    }

    @Override
    public String toString() {
        return this.value;
    }

    public int getVersionIndex() {
        return this.version.getIndex();
    }

    public boolean hasLowChar() {
        return this.hasLowChar;
    }
}
