/*
 * Contract for applying an integer file mode to a file, given with a path.
 */
package o;

import java.io.File;

public interface ByteArrayOutputStream {
    void applyMode(File file, String path, int fileMode);
}
