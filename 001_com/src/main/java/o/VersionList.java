/*
 * Orders named versions, each holding a StringItem and a list of VersionSegment objects. compareTo
 * treats equal names as equal, then puts parenthesized versions after the others, then fewer
 * segments first, then compares segments from last to first, and finally falls back to the name.
 */
package o;

import java.util.List;

public class VersionList extends VersionBase implements Comparable {
    private final String name;
    private final StringItem version;
    private final boolean parenthesized;
    private final List segments;

    public VersionList(String name, StringItem version, List segments) {
        this.name = name;
        this.version = version;
        this.segments = segments;
        this.parenthesized = version.toString().startsWith("(");
    }

    @Override
    public int compareTo(Object obj) {
        int result = 0;
        if (this.name.equals(((VersionList) obj).name)) {
            return 0;
        }
        if (this.parenthesized && !((VersionList) obj).parenthesized) {
            return 1;
        }
        if (((VersionList) obj).parenthesized && !this.parenthesized) {
            return -1;
        }
        // Example: 2 segments against 3 returns -1, so a shorter list sorts first whatever its
        // contents.
        if (this.segments.size() - ((VersionList) obj).segments.size() != 0) {
            return this.segments.size() - ((VersionList) obj).segments.size();
        }
        if (this.segments.size() > 0) {
            // Compare segments from the last one backwards.
            int size = this.segments.size() - 1;
            while (true) {
                if (size < 0) {
                    break;
                }
                // Both indexes are valid because the sizes were found equal above; the first
                // nonzero segment result, counting from the end, decides.
                result = ((VersionSegment) this.segments.get(size)).compareTo((VersionSegment) ((VersionList) obj).segments.get(size));
                if (result != 0) {
                    break;
                }
                size--;
            }
            if (result != 0) {
                return result;
            }
        }
        // Reached when every segment compares equal or both lists are empty; the names differ
        // here, since equal names returned at the top, so this result is never 0.
        return this.name.compareTo(((VersionList) obj).name);
    }

    public int getVersionIndex() {
        return this.version.getIndex();
    }

    public List getSegments() {
        return this.segments;
    }

    @Override
    public String toString() {
        return this.name;
    }

    public String getName() {
        return this.name;
    }

    public StringItem getVersion() {
        return this.version;
    }
}
