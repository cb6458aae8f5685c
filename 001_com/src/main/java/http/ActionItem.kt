/*
 * Contract for an item that gives an icon and title resource, an id and a bind hook; by default
 * onClickWithReturn returns true and the deprecated onClick does nothing.
 */
package http

import android.app.Activity
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ActionItem {
    @DrawableRes
    fun icon(): Int

    fun onBind(context: Context?)

    fun id(): Int

    fun onClickWithReturn(activity: Activity): Boolean {
        return true
    }

    @Deprecated(message = "\u8bf7\u4f7f\u7528onClickWithReturn\u4ee3\u66ff")
    fun onClick(context: Context?) {}

    @StringRes
    fun title(): Int
}
