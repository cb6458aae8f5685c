package o

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Readies a search field before its search runs: the field gives up focus and the soft keyboard
 * that was open for it is hidden.
 */
object EditTextHelper {
    fun setup(editText: EditText) {
        editText.clearFocus()
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
