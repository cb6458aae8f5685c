/*
 * Turns a location result into a launch decision after closing the loading popup held in the
 * shared reference. Each branch first checks a skip flag and proceeds when it is set.
 */
package checker

import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

/**
 * 环境判断Helper弹窗结果交互
 */
suspend fun handleLocationResult(
    popupRef: Ref.ObjectRef<BasePopupView?>,
    inMainland: Boolean?,
    check: AppLaunchHelper.EnvironmentCheck,
    activity: AppCompatActivity,
    card: BasicAppInfoCard
) {
    popupRef.element?.dismiss()
    when (inMainland) {
        true -> {
            if (CheckFlags.isSkipped(1)) {
                check.proceed()
                return
            }

            check.reject(6, "定位在大陆")
        }

        false -> {
            if (CheckFlags.isSkipped(2)) {
                check.proceed()
                return
            }

            // When no overseas check is required the launch proceeds; otherwise the overseas check
            // runs, and this function neither proceeds nor rejects.
            if (!OverseasCheck.isRequired()) {
                check.proceed()
                return
            }
            AppLaunchHelper.runOverseasCheck(activity, card)
        }

        // An unknown location is handled like a mainland one: skip flag 1 proceeds, otherwise
        // reject with code 6.
        null -> {
            if (CheckFlags.isSkipped(1)) {
                check.proceed()
                return
            }

            check.reject(6, "定位在大陆")
        }
    }
}
