/*
 * Declares a writable, positionable output: implementations write byte ranges, flush, close, and
 * move position by seek or skip.
 */
package core;

import java.io.IOException;

public interface StreamSink {
    void close() throws IOException;

    void flush() throws IOException;

    void seek(long pos) throws IOException, IllegalAccessException;

    void skip(long pos) throws IOException, IllegalAccessException;

    void write(byte[] bytes, int offset, int len) throws IOException;
}
