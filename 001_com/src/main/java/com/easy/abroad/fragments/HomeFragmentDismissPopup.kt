package com.easy.abroad.fragments

import com.lxj.xpopup.core.BasePopupView

/**
 * A no-argument callback that dismisses the popup given at construction.
 */
class HomeFragmentDismissPopup internal constructor(private val popupView: BasePopupView) : () -> Unit {
    override fun invoke() {
        // Closes the popup without any follow-up action.
        popupView.dismissWith { }
    }
}
