package common

import net.sourceforge.pinyin4j.PinyinHelper as Pinyin4j
import java.util.Locale

/**
 * Index letters for Chinese names (pinyin4j): the first letter of the first character's pinyin,
 * or the character itself when it is a Latin letter; "#" for anything else.
 */
object PinyinHelper {

    @JvmStatic
    fun getFirstLetters(text: String?): String {
        val c = text?.trim()?.firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.toString().lowercase(Locale.ROOT)
        val letter = Pinyin4j.toHanyuPinyinStringArray(c)?.firstOrNull()?.firstOrNull()
        return letter?.toString() ?: "#"
    }
}
