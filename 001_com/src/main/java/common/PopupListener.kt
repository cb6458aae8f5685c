package common

import app.PopupCallback
import com.lxj.xpopup.core.BasePopupView

/**
 * A popup callback whose every method has a default that does nothing, so callers override only
 * what they need. Besides the popup lifecycle it carries the popups' own outcomes: confirm, cancel
 * and a yes/no result.
 */
interface PopupListener : PopupCallback {
    override fun onPopupCreated(p0: BasePopupView?) {}
    override fun onBeforeShow(p0: BasePopupView?) {}
    override fun onShown(p0: BasePopupView?) {}
    override fun onBeforeDismiss(p0: BasePopupView?) {}
    override fun onDragged(p0: BasePopupView?, p1: Int, p2: Float, p3: Boolean) {}
    override fun onDismissed(p0: BasePopupView?) {}
    override fun onKeyboardChanged(p0: BasePopupView?, p1: Int) {}
    override fun onBackPressed(p0: BasePopupView?): Boolean = false
    override fun onOutsideClick(p0: BasePopupView?) {}

    fun onConfirm() {}
    fun onCancel() {}
    fun onResult(ok: Boolean) {}
}
