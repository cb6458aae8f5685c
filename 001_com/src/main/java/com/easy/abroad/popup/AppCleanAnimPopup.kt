/*
 * Shows a full-screen clean animation: display() reports an event and then opens this view through
 * an XPopup builder with no shadow background, so taps outside it do not close it.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupAppCleanAnimBinding
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class AppCleanAnimPopup(context: Context) : FullScreenPopupView(context) {

    /**
     * Bound on first access. popupImplView must be non-null by then, or the !! throws.
     */
    private val binding by lazy {
        PopupAppCleanAnimBinding.bind(popupImplView!!)
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_app_clean_anim
    }


    fun display() {
        EventTracker.report("A0911")

        XPopup.Builder(context).hasShadowBg(false).dismissOnTouchOutside(false).asCustom(this).show()
    }
}
