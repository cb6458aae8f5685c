/*
 * Closes the popup held in the shared reference, then lets the environment check proceed.
 */
package checker

import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

/**
 * 关闭环境判断弹窗并继续
 */
suspend fun dismissAndProceed(
    popupRef: Ref.ObjectRef<BasePopupView?>,
    check: AppLaunchHelper.EnvironmentCheck
) {
    popupRef.element?.dismiss()
    check.proceed()
}
