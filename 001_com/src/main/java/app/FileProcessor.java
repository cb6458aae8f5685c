/*
 * Callback that handles one file and may fail with IOException.
 */
package app;

import java.io.File;
import java.io.IOException;

public interface FileProcessor {

    void process(final File file) throws IOException;

}
