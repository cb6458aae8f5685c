/*
 * Abstract step bound to one file given at construction; it reports itself supported unless a
 * subclass overrides isSupported.
 */
package o;

import java.io.File;

public abstract class FileActivity implements Operations.Step {

    private final File file;

    public FileActivity(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
