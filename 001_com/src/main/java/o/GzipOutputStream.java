/*
 * Compresses written bytes into gzip form on a wrapped OutputStream. The constructor writes the
 * header at once, so it reaches the stream before any data. Each write feeds a raw Deflater,
 * drains its output through the shared buffer and adds the bytes to a running CRC32. finish
 * flushes the remaining compressed data and appends the CRC and input size; close calls finish,
 * then releases the Deflater and closes the wrapped stream. After finish any further write throws.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/** Delegating stream that writes gzip data compressed in the "deflate" format. */
public class GzipOutputStream extends FilterStreamBase {
    /**
     * Flag bits in the gzip FLG byte that announce a zero-terminated file name and comment after
     * the fixed header.
     */
    private static final int FLAG_NAME    = 0x08;
    private static final int FLAG_COMMENT = 0x10;

    private final CRC32     crc = new CRC32();
    private final OutputStream  out;
    private final Deflater      deflater;
    private final byte[]        buffer;
    private       boolean       closed;

    public GzipOutputStream (OutputStream out, DeflateOptions options) throws IOException {
        this.out      = out;
        // nowrap=true gives raw deflate without zlib header or Adler-32, since gzip supplies its
        // own header and CRC.
        deflater = new Deflater(options.getLevel(), true);
        buffer   = new byte[options.getBufferSize()];
        writeHeader(options);
    }

    public GzipOutputStream (OutputStream out) throws IOException {
        this(out, new DeflateOptions());
    }

    private void writeHeader (DeflateOptions options) throws IOException {
        String fileName = options.getFileName();
        String comment  = options.getComment();
        ByteBuffer  header = ByteBuffer.allocate(10);
        header.order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian order puts the magic bytes 1F then 8B on the stream.
        header.putShort((short) 0x8B1F);    // GZIP Magic value
        header.put((byte) 0x08);            // Compression method, 0x08 = "deflate"
        header.put((byte) ((fileName == null ? 0 : FLAG_NAME) | (comment == null ? 0 : FLAG_COMMENT)));
        // Divides by 1000 to give the seconds the MTIME field holds; the cast keeps only 32 bits.
        header.putInt((int) (options.getModificationTime() / 1000L));
        // Extra flags derived from the compression level
        int level = options.getLevel();
        // Per RFC 1952, 2 marks maximum compression and 4 the fastest; other levels write 0.
        if (level == Deflater.BEST_COMPRESSION) header.put((byte) 2);
        else if (level == Deflater.BEST_SPEED ) header.put((byte) 4);
        else header.put((byte) 0);
        header.put((byte) options.getOsType());
        out.write(header.array());
        if (fileName != null) {
            // Name and comment are Latin-1 and end with a 0 byte, matching the FNAME and FCOMMENT
            // flags set above.
            out.write(fileName.getBytes(StandardCharsets.ISO_8859_1));
            out.write(0);
        }
        if (comment != null) {
            out.write(comment.getBytes(StandardCharsets.ISO_8859_1));
            out.write(0);
        }
    }

    private void writeTrailer() throws IOException {
        ByteBuffer  trailer = ByteBuffer.allocate(8);
        trailer.order(ByteOrder.LITTLE_ENDIAN);
        // CRC32 yields a long; only its low 32 bits belong in the trailer.
        trailer.putInt((int) crc.getValue());
        trailer.putInt(deflater.getTotalIn());          // Input size mod 2^32
        out.write(trailer.array());
    }

    @Override
    public void write (int b) throws IOException {
        // A single byte goes through the array path so the checksum and finished check apply.
        write(new byte[]{(byte) (b & 0xFF)}, 0, 1);
    }

    @Override
    public void write (byte[] b) throws IOException {
        write(b, 0, b.length);
    }

    @Override
    public void write (byte[] b, int off, int len) throws IOException {
        if (deflater.finished()) {
            throw new IOException("Cannot write more data, the end of the compressed data stream has been reached");
        }
        if (len > 0) {
            deflater.setInput(b, off, len);
            // Deflates buffer-sized chunks until the input is consumed; the Deflater may still
            // hold data until finish.
            while (!deflater.needsInput()) {
                deflatePending();
            }
            // The checksum covers the uncompressed bytes, as gzip requires.
            crc.update(b, off, len);        // Compute checksum for data processed
        }
    }

    private void deflatePending () throws IOException {
        int len = deflater.deflate(buffer, 0, buffer.length);
        if (len > 0) {
            out.write(buffer, 0, len);
        }
    }

    public void finish () throws IOException {
        // Once the Deflater is finished, later calls do nothing, so the trailer is written only
        // once.
        if (!deflater.finished()) {
            deflater.finish();
            while (!deflater.finished()) {
                deflatePending();
            }
            writeTrailer();
        }
    }

    @Override
    public void flush () throws IOException {
        // Flushes only the wrapped stream; data still held by the Deflater is not pushed out.
        out.flush();
    }

    @Override
    public void close () throws IOException {
        if (!closed) {
            try {
                finish();
            } finally {
                deflater.end();
                out.close();
                closed = true;
            }
        }
    }

}
