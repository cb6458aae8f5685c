/*
 * Listener that passes environment-upgrade progress to LoadingProgress and acts on the terminal
 * statuses. 101 finishes the upgrade and launches the card's app through AppStarter, while -2 or
 * -3 show a failure toast.
 */
package common

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard

class AppLauncherUpgradeListener(
    private val activity: Activity,
    private val card: BasicAppInfoCard,
    private val source: String
) : EnvUpgradeManager.Listener {
    override fun onStatusChanged(count: Int, speed: Long) {
        // Every status, including the terminal codes, goes to the progress UI before it is
        // handled.
        LoadingProgress.update(count)
        when (count) {
            // 101 launches the app, -2 and -3 report a failed environment upgrade
            101 -> {
                LoadingProgress.dismiss()
                EnvUpgradeManager.removeListener(this)
                EnvUpgradeManager.reset()
                AppStarter.launch(
                    activity,
                    card.packageName,
                    card.name,
                    card.iconUrl,
                    false,
                    card.isSocialApp,
                    source,
                    card.versionCode
                )
            }

            -2, -3 -> {
                LoadingProgress.dismiss()
                ToastUtils.showShort("环境升级失败，请稍后重试")
                // Unlike the success branch, failure unregisters this listener without resetting
                // the manager.
                EnvUpgradeManager.removeListener(this)
            }
        }
    }
}
