package util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps a number field to at most one decimal point and decimalDigits digits after it: an edit
 * that would break that is refused.
 */
class DecimalInputFilter : InputFilter {
    private var decimalDigits = 2

    fun setDecimalDigits(digits: Int): DecimalInputFilter {
        decimalDigits = digits
        return this
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        val dot = result.indexOf('.')
        if (dot < 0) return null
        if (result.indexOf('.', dot + 1) >= 0) return ""
        return if (result.length - dot - 1 > decimalDigits) "" else null
    }
}
