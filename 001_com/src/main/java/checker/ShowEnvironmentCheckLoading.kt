/*
 * Shows a spinner popup while the environment is checked and stores it in the shared reference, so
 * later steps can dismiss it.
 */
package checker

import com.lxj.xpopup.XPopup
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import kotlin.jvm.internal.Ref

/**
 * 环境判断Helper弹窗
 */
suspend fun showEnvironmentCheckLoading(
    popupRef: Ref.ObjectRef<BasePopupView?>,
    activity: AppCompatActivity
) {
    // Touching outside and back presses cannot close this popup, so it stays until code dismisses
    // it.
    popupRef.element = XPopup.Builder(activity).hasShadowBg(false).isDestroyOnDismiss(
        true
    ).dismissOnTouchOutside(false
    ).dismissOnBackPressed(
        false
    ).asLoading("正在检测环境是否正常...",
        R.layout.layout_loading,
        LoadingPopupView.Style.Spinner
    ).show()
}
