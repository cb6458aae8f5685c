package util

import com.lxj.xpopup.core.BasePopupView
import common.PopupListener

/**
 * What the onboarding guide popup reports: a skip (a rightward swipe) and its dismissal.
 */
interface GuidePopupCallback : PopupListener {
    fun onSkip()

    fun onDismiss(anchor: BasePopupView?)

    override fun onDismissed(p0: BasePopupView?) = onDismiss(p0)
}
