package o;

import common.LogUtils;

import java.io.File;

/**
 * Keeps the target file for subclasses, which supply println.
 */
public abstract class FileLogAppender implements LogUtils.LogPrinter {

    private final File file;

    public FileLogAppender(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    @Override
    public boolean isEnabled() {
        // Always enabled, so LogUtils writes to it even while its config is disabled.
        return true;
    }
}
