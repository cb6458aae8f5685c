/*
 * Converts bytes to and from hexadecimal text and renders byte ranges as a hex dump with an ASCII
 * column. Encoders index one of two 16-digit tables by a 4-bit nibble. The int and byte toHex
 * overloads go through toBytes into the ranged toHex, and fromHex reverses the encoding through
 * hexValue, accepting either letter case.
 */
package o;

public class HexCodec
{
    private static final char[] LOWER_HEX;
    private static final char[] UPPER_HEX;
    
    static {
        UPPER_HEX = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        LOWER_HEX = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    }
    
    public static StringBuilder appendHex(final StringBuilder sb, final byte b, final boolean b2) {
        final char[] array = b2 ? HexCodec.UPPER_HEX : HexCodec.LOWER_HEX;
        sb.append(array[b >> 4 & 0xF]);
        sb.append(array[b & 0xF]);
        return sb;
    }
    
    public static String dump(final byte[] array) {
        if (array == null) {
            return "(null)";
        }
        return dump(array, 0, array.length);
    }
    
    /**
     * Each row holds 16 bytes: a newline, the eight-digit offset, " XX" per byte, then the
     * printable characters. Indexes n through n + n2 - 1 must exist in the array.
     */
    public static String dump(final byte[] array, final int n, final int n2) {
        if (array == null) {
            return "(null)";
        }
        final StringBuilder sb = new StringBuilder();
        final byte[] array2 = new byte[16];
        sb.append("\n0x");
        sb.append(toHex(n));
        int n3 = 0;
        for (int i = n; i < n + n2; ++i) {
            int n4 = n3;
            if (n3 == 16) {
                sb.append(" ");
                for (n4 = 0; n4 < 16; ++n4) {
                    // Only codes 33 to 125 print as themselves; space, '~' and negative bytes show
                    // as '.'.
                    if (array2[n4] > 32 && array2[n4] < 126) {
                        sb.append(new String(array2, n4, 1));
                    }
                    else {
                        sb.append(".");
                    }
                }
                sb.append("\n0x");
                sb.append(toHex(i));
                n4 = 0;
            }
            final byte b = array[i];
            sb.append(" ");
            final char[] upper_HEX = HexCodec.UPPER_HEX;
            sb.append(upper_HEX[b >>> 4 & 0xF]);
            sb.append(upper_HEX[b & 0xF]);
            array2[n4] = b;
            n3 = n4 + 1;
        }
        // n3 is at most 16, so the last row always gets three spaces per missing byte plus one
        // separator, e.g. 3 bytes leave 13 * 3 + 1 = 40 spaces. An empty range gives the header
        // and 49 spaces.
        if (n3 <= 16) {
            for (int j = 0; j < (16 - n3) * 3 + 1; ++j) {
                sb.append(" ");
            }
            for (int k = 0; k < n3; ++k) {
                if (array2[k] > 32 && array2[k] < 126) {
                    sb.append(new String(array2, k, 1));
                }
                else {
                    sb.append(".");
                }
            }
        }
        return sb.toString();
    }
    
    /**
     * Expects an even length: "1f" gives 1 << 4 | 15 = 31 and "FF" gives -1. An odd length throws
     * StringIndexOutOfBoundsException on the last pair.
     */
    public static byte[] fromHex(final String s) {
        final int length = s.length();
        final byte[] array = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            array[i / 2] = (byte)(hexValue(s.charAt(i)) << 4 | hexValue(s.charAt(i + 1)));
        }
        return array;
    }
    
    /**
     * Letters subtract their range's first letter and add 10, e.g. 'c' gives 12; any other char
     * throws.
     */
    private static int hexValue(final char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        char c2;
        if (c >= 'A' && c <= 'F') {
            c2 = 'A';
        }
        else {
            if (c < 'a' || c > 'f') {
                throw new RuntimeException(new StringBuilder("Invalid hex char '").append(c).append("'").toString());
            }
            c2 = 'a';
        }
        return c - c2 + 10;
    }
    
    public static byte[] toBytes(final byte b) {
        return new byte[] { b };
    }
    
    /**
     * Big-endian, so 0x01020304 becomes {1, 2, 3, 4} and toHex(255) gives "000000FF".
     */
    public static byte[] toBytes(final int n) {
        return new byte[] { (byte)(n >> 24 & 0xFF), (byte)(n >> 16 & 0xFF), (byte)(n >> 8 & 0xFF), (byte)(n & 0xFF) };
    }
    
    public static String toHex(final byte b) {
        return toHex(toBytes(b));
    }
    
    public static String toHex(final int n) {
        return toHex(toBytes(n));
    }
    
    public static String toHex(final byte[] array) {
        return toHex(array, 0, array.length, true);
    }
    
    public static String toHex(final byte[] array, final int n, final int n2) {
        return toHex(array, n, n2, true);
    }
    
    /**
     * Each byte is sign-extended to int before the shift and the 0xF mask drops the extra bits,
     * e.g. (byte)0xAB gives 'A' then 'B'. An n2 of zero returns an empty string.
     */
    public static String toHex(final byte[] array, final int n, final int n2, final boolean b) {
        final char[] array2 = b ? HexCodec.UPPER_HEX : HexCodec.LOWER_HEX;
        final char[] array3 = new char[n2 * 2];
        int n3 = 0;
        for (int i = n; i < n + n2; ++i) {
            final byte b2 = array[i];
            final char c = array2[b2 >>> 4 & 0xF];
            int n4 = n3 + 1;
            array3[n3] = c;
            n3 = n4 + 1;
            array3[n4] = array2[b2 & 0xF];
        }
        return new String(array3);
    }
    
    public static String toHex(final byte[] array, final boolean b) {
        return toHex(array, 0, array.length, b);
    }
}
