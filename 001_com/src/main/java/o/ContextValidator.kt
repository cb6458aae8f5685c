/*
 * Gives a place to check a Context; validate currently accepts any context without checking it.
 */
package o

import android.content.Context

object ContextValidator {

    /**
     * 当前不做任何检查
     */
    fun validate(context: Context) {
    }
}
