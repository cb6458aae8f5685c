package common

import android.text.format.Formatter
import com.easy.abroad.MainApplication

/** Byte counts as the settings page shows them, e.g. "12 MB". */
object UsageTextFormatter {

    fun format(bytes: Long): String = Formatter.formatShortFileSize(MainApplication.getContext(), bytes)
}
