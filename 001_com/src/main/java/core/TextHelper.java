/*
 * String helpers for emptiness tests, case conversion fixed to Locale.US, whitespace removal,
 * capitalization, percent-encoding of non-ASCII text, extracting link text, HTML-entity
 * unescaping, full-width and half-width conversion, and joining arrays. Several transforming
 * methods return null or empty input unchanged. In contrast, toLowerCase and lower throw on null,
 * and getLinkText returns EMPTY.
 */
package core;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHelper {
    public static final String EMPTY = "";

    /**
     * Fixing Locale.US keeps the result the same on every device. Under a Turkish locale, for
     * example, "I" would lowercase to a dotless i.
     */
    public static String toLowerCase(String str) {
        return str.toLowerCase(Locale.US);
    }

    public static String lower(String str) {
        return str.toLowerCase(Locale.US);
    }

    /**
     * Non-whitespace characters are copied into a buffer as long as the input. For example, " a b
     * " gives "ab". When nothing was removed, the original instance is returned.
     */
    public static String deleteWhitespace(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char[] chars = new char[str.length()];
        int i = 0;
        for (int j = 0; j < str.length(); j++) {
            if (!Character.isWhitespace(str.charAt(j))) {
                chars[i] = str.charAt(j);
                i++;
            }
        }
        return i == str.length() ? str : new String(chars, 0, i);
    }

    /**
     * trim removes every character at or below U+0020, so a string of only control characters also
     * counts as blank.
     */
    public static boolean isBlank(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence charSequence) {
        return !isEmpty(charSequence);
    }

    public static boolean isEqual(String str, String other) {
        return java.util.Objects.equals(str, other);
    }

    public static int length(CharSequence charSequence) {
        return charSequence == null ? 0 : charSequence.length();
    }

    public static String toStringOrEmpty(Object obj) {
        if (obj == null) {
            return "";
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return obj.toString();
    }

    /**
     * Only a first character that is a lowercase letter changes. "1abc" and "Abc" come back as
     * they are.
     */
    public static String capitalize(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char charAt = str.charAt(0);
        if (Character.isLetter(charAt) && !Character.isUpperCase(charAt)) {
            return new StringBuilder(str.length()).append(Character.toUpperCase(charAt)).append(str.substring(1)).toString();
        }
        return str;
    }

    /**
     * When the default-charset byte count equals the character count, as with pure ASCII under
     * UTF-8, the text is returned unencoded. So "a b" stays "a b", while "é" becomes "%C3%A9".
     */
    public static String encodeUtf8(String str) {
        if (isEmpty((CharSequence) str) || str.getBytes().length == str.length()) {
            return str;
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
        }
    }

    public static String encodeUtf8OrDefault(String str, String defaultValue) {
        if (isEmpty((CharSequence) str) || str.getBytes().length == str.length()) {
            return str;
        }
        try {
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException unused) {
            return defaultValue;
        }
    }

    // Returns the text inside an <a> tag, or the input when there is none.
    public static String getLinkText(String str) {
        if (isEmpty((CharSequence) str)) {
            return EMPTY;
        }
        // Flag 2 is Pattern.CASE_INSENSITIVE. The reluctant group stops at the first closing tag
        // after the text. For example, "x <a href='u'>Go</a> y" gives "Go". Since "." does not
        // match line breaks, a link spread over several lines is not found, and the whole input is
        // returned.
        Matcher matcher = Pattern.compile(".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*", 2).matcher(str);
        return matcher.matches() ? matcher.group(1) : str;
    }

    /**
     * &amp; is replaced last, so "&amp;lt;" gives "&lt;" rather than "<".
     */
    public static String unescapeHtml(String str) {
        return !isEmpty((CharSequence) str) ? str.replaceAll("&lt;", "<").replaceAll("&gt;", ">").replaceAll("&amp;", "&").replaceAll("&quot;", "\"") : str;
    }

    /**
     * U+3000 becomes an ASCII space. U+FF01 through U+FF5E shift down by 65248 onto U+0021 through
     * U+007E, so 'Ａ' (U+FF21) becomes 'A'. All other characters stay as they are.
     */
    public static String toHalfWidth(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '　') {
                chars[i] = ' ';
            } else if (chars[i] < '！' || chars[i] > '～') {
                chars[i] = chars[i];
            } else {
                chars[i] = (char) (chars[i] - 65248);
            }
        }
        return new String(chars);
    }

    /**
     * The inverse of toHalfWidth: an ASCII space becomes U+3000, and '!' through '~' shift up by
     * 65248. For example, 'A' becomes 'Ａ'.
     */
    public static String toFullWidth(String str) {
        if (isEmpty((CharSequence) str)) {
            return str;
        }
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == ' ') {
                chars[i] = '　';
            } else if (chars[i] < '!' || chars[i] > '~') {
                chars[i] = chars[i];
            } else {
                chars[i] = (char) (chars[i] + 65248);
            }
        }
        return new String(chars);
    }

    public static String join(Object[] array, char separator) {
        if (array == null) {
            return null;
        }
        return joinRange(array, separator, 0, array.length);
    }

    /**
     * The first element's length, or 16 if it is null, only sizes the buffer. A null element adds
     * no text but keeps its separator, so ["a", null, "b"] with ',' gives "a,,b". When end is not
     * after start, the result is "". Indices outside the array throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String joinRange(Object[] array, char separator, int start, int end) {
        if (array == null) {
            return null;
        }
        int count = end - start;
        if (count <= 0) {
            return "";
        }
        int length;
        if (array[start] == null) {
            length = 16;
        } else {
            length = array[start].toString().length();
        }
        StringBuffer stringBuffer = new StringBuffer((length + 1) * count);
        for (length = start; length < end; length++) {
            if (length > start) {
                stringBuffer.append(separator);
            }
            if (array[length] != null) {
                stringBuffer.append(array[length]);
            }
        }
        return stringBuffer.toString();
    }
}
