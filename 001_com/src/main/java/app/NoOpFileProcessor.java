package app;

/**
 * Never reads, writes or throws, even when given a null file.
 */
public class NoOpFileProcessor implements FileProcessor {
    // Intentionally ignores the given file.
    @Override
    public void process(java.io.File file) throws java.io.IOException {}
}
