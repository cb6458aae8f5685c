/*
 * Shows the tips_android_p string resource in a ToastPopup attached to the given activity.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.R
import com.easy.abroad.popup.ToastPopup

fun showTips(activity: AppCompatActivity) {
    val tips =  activity.getString(R.string.tips_android_p)
    ToastPopup(activity, tips)
        .show()
}
