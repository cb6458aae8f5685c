/*
 * Groups small helpers: a lowercase full match against a shared pattern, HTML-to-text with
 * fallback, null-tolerant truncation, and package info lookup through EngineFacade's service.
 */
package o

import android.content.pm.PackageInfo
import android.text.Html

object StringUtils {

    fun matchesPattern(fp: String): Boolean {
        val current = java.util.Locale.getDefault()
        val digest = fp.lowercase(current)
        val value = PatternHolder.instance.pattern()
        // matches() requires the whole lowercased string to match, not just a substring.
        val matcher = value.matcher(digest)
        return matcher.matches()
    }

    fun stripHtml(input: String): String {
        return try {
            Html.fromHtml(input, Html.FROM_HTML_MODE_LEGACY).toString()
        } catch (e: Exception) {
            // If HTML parsing fails, the original input is returned unchanged.
            input
        }
    }

    fun truncate(value: String?, length: Int): String? {
        if (length < 0) return value
        if (value == null) return null
        // For example, truncate("abcdef", 3) returns "abc", while a negative length returns the
        // value untouched.
        return if (value.length <= length) value else value.substring(0, length)
    }

    fun getPackageInfo(packageName: String, flags: Int = 0): PackageInfo? {
        return com.calvitia.sdk.EngineFacade.getService().getPackageInfo(
            packageName, flags
        )
    }
}
