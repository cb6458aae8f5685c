package common

import android.content.Context
import com.easy.abroad.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * The app's one loading dialog: a spinner with a message over the current screen, which neither a
 * back press nor a tap outside closes. A new show replaces the one still open.
 */
object LoadingHelper {

    private var loading: BasePopupView? = null

    fun show(context: Context, text: CharSequence) {
        dismiss()
        loading = XPopup.Builder(context).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asLoading(text, R.layout.layout_loading, LoadingPopupView.Style.Spinner)
            .show()
    }

    fun dismiss() {
        loading?.dismiss()
        loading = null
    }
}
