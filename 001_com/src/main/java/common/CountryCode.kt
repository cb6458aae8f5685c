package common

import net.sourceforge.pinyin4j.PinyinHelper as Pinyin4j
import util.TimeZoneBigData

/** An item that a letter-indexed list (sidebar.PyAdapter) files under the first letter of its pinyin. */
interface PinyinEntity {
    fun pinyin(): String
}

/** Told which calling code the user picked (the code's digits, as CountryCode.toResult gives them). */
interface OnCountrySelectedListener {
    fun onCountrySelected(selectedCode: String)
}

/**
 * A country or region of the calling-code picker with its calling code, as the backend's
 * calling-code list (sms/getOverseasSMScodePrefix) gives them; util.TimeZoneBigData keeps the
 * last list fetched.
 */
class CountryCode(val name: String, val code: Int) : PinyinEntity {

    /** The code as it is dialled, e.g. "+86", so that a search for it finds the country. */
    val alias: String get() = "+$code"

    /** The name in pinyin letters, e.g. "zhongguo"; Latin letters and other characters stay as they are. */
    override fun pinyin(): String = name.map { c ->
        Pinyin4j.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.toString()
    }.joinToString("")

    fun toResult(): String = code.toString()

    companion object {
        /** Every entry of the saved list; entries without a name or a numeric code are left out. */
        fun all(): List<CountryCode> = TimeZoneBigData.getTimeZoneLetters().orEmpty()
            .flatMap { it.timeZoneVoList.orEmpty() }
            .mapNotNull { bean ->
                val code = bean.code?.trim()?.removePrefix("+")?.toIntOrNull()
                if (bean.name.isNullOrEmpty() || code == null) null else CountryCode(bean.name, code)
            }
    }
}
