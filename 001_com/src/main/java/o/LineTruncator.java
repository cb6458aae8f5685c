/*
 * Keeps the first maxLines newline-terminated lines of a string, including their newlines. For
 * example, "a\nb\nc" with maxLines 2 gives "a\nb\n", while "a\nb" is returned whole.
 */
package o;

/**
 * 行截断
 *
 */
public class LineTruncator {

  public static String truncateLines(String source, final int maxLines) {
    if (source == null || source.trim().isEmpty() || maxLines <= 0) {
      return "";
    }
    StringBuilder truncatedBuilder = new StringBuilder();

    int lines = 0;
    for (int i = 0; lines < maxLines && i < source.length(); i++) {
      final char c = source.charAt(i);
      truncatedBuilder.append(c);
      if (c == '\n') {
        lines++;
      }
    }
    return truncatedBuilder.toString();
  }
}
