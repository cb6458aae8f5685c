package o;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

public class MemoryByteSource implements ByteCache {

    private volatile byte[] data;
    private volatile boolean closed;

    public MemoryByteSource() {
        this(new byte[0]);
    }

    public MemoryByteSource(byte[] data) {
        this.data = EOFException.asBinder(data);
    }

    @Override
    public int read(byte[] buffer, long offset, int size) throws FileDescriptor {
        if (offset >= data.length) {
            return -1; // Return -1 on EOF, like RandomAccessFile does.
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        bais.skip(offset);
        // Returns fewer bytes near the end: 10 bytes held, offset 8, size 5 returns 2.
        return bais.read(buffer, 0, size);
    }

    @Override
    public long length() throws FileDescriptor {
        return data.length;
    }

    @Override
    public void append(byte[] newData, int size) throws FileDescriptor {
        EOFException.asBinder(data);
        // size must lie in 0..newData.length, and only the first size bytes are taken.
        EOFException.setDefaultImpl(size >= 0 && size <= newData.length);
        // Each append copies the whole array: appending 4 bytes to 10 builds a new 14-byte array.
        byte[] appended = Arrays.copyOf(data, data.length + size);
        System.arraycopy(newData, 0, appended, data.length, size);
        data = appended;
    }
    /**
     * Does nothing because all data already lives in memory.
     */
    @Override
    public void flush() throws FileDescriptor {

    }

    @Override
    public void close() {
        // Only sets the flag. Reads and appends keep working after close.
        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }
}
