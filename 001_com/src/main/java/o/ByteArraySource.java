package o;

import java.io.ByteArrayInputStream;

/**
 * In-memory source over a fixed byte array; open must run before read.
 */
public class ByteArraySource implements FileOutputStream
{
    private ByteArrayInputStream stream;
    private final byte[] data;
    
    public ByteArraySource(final byte[] data) {
        this.data = data;
    }
    
    @Override
    public int read(final byte[] b) throws FileDescriptor {
        return this.stream.read(b, 0, b.length);
    }
    
    @Override
    public long length() throws FileDescriptor {
        // Always the full array size, whatever position open skipped to.
        return this.data.length;
    }
    
    @Override
    public void open(final long n) throws FileDescriptor {
        (this.stream = new ByteArrayInputStream(this.data)).skip(n);
    }
    
    @Override
    public void close() throws FileDescriptor {
    }
}
