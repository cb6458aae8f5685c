package o

import android.app.Activity
import com.easy.abroad.popup.AlertPopup
import com.lxj.xpopup.XPopup

/** Asks before a link leaves the app for the named app; [onConfirm] runs when the user agrees. */
object PackageSharedLibraryUpdater {
    @JvmStatic
    fun setDefaultImpl(activity: Activity, appLabel: String, onConfirm: () -> Unit) {
        XPopup.Builder(activity)
            .asCustom(
                AlertPopup(
                    activity,
                    content = "即将打开$appLabel",
                    leftText = "取消",
                    rightText = "打开",
                    listener = { onConfirm.invoke() }
                )
            )
            .show()
    }
}
