/*
 * Dismisses whatever popup the shared reference holds, and does nothing when it is null.
 */
package checker

import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

/**
 * 自定义封装Helper进行弹窗消失
 */
suspend fun dismissLoadingPopup(popupRef: Ref.ObjectRef<BasePopupView?>) {
    popupRef.element?.dismiss()
}
