package o

import android.graphics.Color
import android.text.TextUtils

/**
 * Parses a String into an Int
 * @return Int?
 */
fun String.parseColorOrNull(): Int? {
    return try {
        if (TextUtils.isEmpty(this)) {
            return null
        }
        // Unrecognised formats throw from Color.parseColor; the exception is caught here and null
        // is returned.
        Color.parseColor(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Parses a String into an Int
 * @param defaultValue Int
 * @return Int
 */
fun String.parseColorOr(defaultValue: Int): Int {
    // Empty or unparsable strings give defaultValue.
    return this.parseColorOrNull() ?: defaultValue
}
