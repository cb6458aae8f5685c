package common

import android.app.AppOpsManager
import android.content.Context
import android.os.Process

/**
 * 使用情况访问权限（查看应用使用情况）
 */
object UsagePermission {

    @JvmStatic
    fun hasPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as? AppOpsManager ?: return false
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
