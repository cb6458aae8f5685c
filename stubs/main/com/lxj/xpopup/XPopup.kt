/*
 * Stand-in for XPopup (com.lxj.xpopup), a popup library that no registry here serves. Only the
 * members this project calls, written from its callers. Popups are real views: show() puts the
 * popup on a full-screen transparent Dialog (or, in view mode, on the activity's decor view) and
 * dismiss() takes it off again, so screens that use popups work under Robolectric.
 */
package com.lxj.xpopup

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.ImageLoader
import app.PopupCallback
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.LoadingPopupView

class XPopup {

    /** Collects the display options, then attaches them to the popup passed to asCustom. */
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnBackPressed(value: Boolean?) = apply { info.isDismissOnBackPressed = value ?: true }
        fun dismissOnTouchOutside(value: Boolean?) = apply { info.isDismissOnTouchOutside = value ?: true }
        fun hasShadowBg(value: Boolean?) = apply { info.hasShadowBg = value ?: true }
        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }
        fun isDarkTheme(value: Boolean) = apply { info.isDarkTheme = value }
        fun isViewMode(value: Boolean) = apply { info.isViewMode = value }
        fun enableDrag(value: Boolean) = apply { info.enableDrag = value }
        fun hasStatusBar(value: Boolean) = apply { info.hasStatusBar = value }
        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }
        fun isCenterHorizontal(value: Boolean) = apply { info.isCenterHorizontal = value }
        fun atView(view: View?) = apply { info.atView = view }
        fun offsetX(value: Int) = apply { info.offsetX = value }
        fun offsetY(value: Int) = apply { info.offsetY = value }
        fun maxWidth(value: Int) = apply { info.maxWidth = value }
        fun animationDuration(value: Int) = apply { info.animationDuration = value }
        fun popupAnimation(value: PopupAnimation?) = apply { info.popupAnimation = value }
        fun setPopupCallback(callback: PopupCallback?) = apply { info.xPopupCallback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = info
            return popupView
        }

        fun asLoading(title: CharSequence?, layoutId: Int, style: LoadingPopupView.Style): LoadingPopupView {
            val popup = LoadingPopupView(context, layoutId).setStyle(style)
            popup.setTitle(title)
            asCustom(popup)
            return popup
        }

        fun asImageViewer(srcView: ImageView?, url: Any?, loader: ImageLoader?): ImageViewerPopupView {
            val popup = ImageViewerPopupView(context).setSingleSrcView(srcView, url)
            popup.viewerLoader = loader
            asCustom(popup)
            return popup
        }
    }
}
