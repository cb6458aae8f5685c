/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a popup whose content fills the
 * screen.
 */
package com.lxj.xpopup.impl

import android.content.Context
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView

open class FullScreenPopupView(context: Context) : BasePopupView(context) {

    override fun addInnerContent() {
        super.addInnerContent()
        popupImplView?.let {
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.isClickable = true
        }
    }
}
