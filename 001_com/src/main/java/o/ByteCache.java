package o;

public interface ByteCache {

    /**
     * In MemoryByteSource, offset is the position in the source, bytes land from buffer index 0,
     * and -1 means end.
     */
    int read(byte[] buffer, long offset, int length) throws FileDescriptor;

    void close() throws FileDescriptor;

    void append(byte[] data, int length) throws FileDescriptor;

    long length() throws FileDescriptor;

    boolean isClosed();

    void flush() throws FileDescriptor;
}
