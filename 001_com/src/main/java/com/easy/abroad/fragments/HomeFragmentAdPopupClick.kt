/*
 * Handles a click on the ad popup by dismissing it, then reporting the ad event and routing the
 * ad's click action, if any, through ClickActionHandler.
 */
package com.easy.abroad.fragments

import app.PageCode
import com.easy.abroad.model.response.DiscoveryAdBean
import com.lxj.xpopup.core.BasePopupView
import common.ClickActionHandler
import common.PageType

class HomeFragmentAdPopupClick internal constructor(
    private val popupView: BasePopupView,
    private val fragment: HomeFragment,
    private val bean: DiscoveryAdBean
) : () -> Unit {
    override fun invoke() {
        // The work runs in the dismiss callback, after the popup closes.
        popupView.dismissWith {
            fragment.reportAdEvent("A16012", bean, PageCode._46100.code)
            bean.clickAction?.let {
                it.fromPage = PageType.ADS_DISCOVER_PAGE.code()
                it.pageSource = PageCode._46100
                ClickActionHandler.handle(it, fragment.requireContext(), bean.clickAction.id)
            }
        }
    }
}
