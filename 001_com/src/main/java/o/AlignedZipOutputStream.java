package o;

import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class AlignedZipOutputStream extends ZipOutputStream {

    /**
     * Counts every byte passed on to the wrapped stream, so putNextEntry knows the current file
     * offset.
     */
    static class CountingOutputStream extends java.io.OutputStream {

        private long count = 0;
        private java.io.OutputStream out;

        private CountingOutputStream(java.io.OutputStream out) {
            this.out = out;
        }

        @Override
        public void write(byte[] b) throws IOException {
            out.write(b);
            count += b.length;
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            count += 1;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            count += len;
        }

        private long getCount() {
            return count;
        }
    }

    private CountingOutputStream counter;
    private int alignment;

    public static AlignedZipOutputStream create(java.io.OutputStream out, int alignment) {
        CountingOutputStream counter = new CountingOutputStream(out);
        AlignedZipOutputStream feedback = new AlignedZipOutputStream(counter, alignment);
        // The zip stream writes through this same counter, so its count tracks the zip's offset.
        feedback.counter = counter;
        return feedback;
    }

    private AlignedZipOutputStream(CountingOutputStream out, int alignment) {
        super(out);
        this.alignment = alignment;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public int getAlignment() {
        return alignment;
    }

    @Override
    public void putNextEntry(ZipEntry ze) throws IOException {
        // Only stored entries are padded; compressed entries keep their extra field as given.
        if (ze.getMethod() == ZipEntry.STORED) {
            int nameLen = ze.getName().getBytes().length;

            // 30 bytes of local file header precede the name; pad the extra field so data starts aligned
            long start = counter.getCount() + nameLen + 30;
            // Alignment must be nonzero or the modulo throws. For example, with 100 bytes written
            // and an 11-byte name, start is 141; at alignment 4 this gives 3 bytes of padding, so
            // data begins at 144.
            long padding = alignment - (start % alignment);
            ze.setExtra(new byte[(int) padding]);
        }
        super.putNextEntry(ze);
    }
}
