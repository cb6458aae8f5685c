package o;

import java.io.File;

/**
 * Keeps the target file for subclasses, which supply println.
 */
public abstract class FileLogAppender implements Logger.Appender {

    private final File file;

    public FileLogAppender(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean isEnabled() {
        // Always enabled, so Logger writes to it even while its config is disabled.
        return true;
    }
}
