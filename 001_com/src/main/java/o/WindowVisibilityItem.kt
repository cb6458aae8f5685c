package o

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils

/** Opens a web address in the system's browser rather than in the app. */
object WindowVisibilityItem {
    @JvmStatic
    fun setDefaultImpl(activity: Activity, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showShort("未安装浏览器")
        }
    }
}
