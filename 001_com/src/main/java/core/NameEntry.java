/*
 * Pairs a display name with fullName, which is both strings joined by a space, plus a flag that
 * defaults to false. For example, ("a","b") gives "a b". toString shows only the name.
 */
package core;

public class NameEntry {
    public String name;
    public String fullName;
    public boolean flag;

    public NameEntry(String time, String ts) {
        this(time, ts, false);
    }

    public NameEntry(String time, String ts, boolean day) {
        this.name = time;
        this.fullName = time + " " + ts;
        this.flag = day;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
