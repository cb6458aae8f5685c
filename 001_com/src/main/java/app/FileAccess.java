/*
 * Contract for storing FileEntry objects by name, with a reset.
 */
package app;

public interface FileAccess {
    void reset();

    FileEntry open(String name);

    void write(String name, FileEntry entry);
}
