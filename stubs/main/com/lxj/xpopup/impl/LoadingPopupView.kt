/*
 * Part of the XPopup stand-in (see com/lxj/xpopup/XPopup.kt): a centred loading popup built from the
 * caller's layout (or a plain spinner); the title goes into the layout's first TextView.
 */
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

open class LoadingPopupView(context: Context, private val layoutId: Int = 0) : CenterPopupView(context) {

    enum class Style { Spinner, ProgressBar }

    private var title: CharSequence? = null
    private var style: Style = Style.Spinner

    override fun getImplLayoutId(): Int = layoutId

    override fun addInnerContent() {
        if (layoutId != 0) {
            super.addInnerContent()
        } else {
            contentView = ProgressBar(context)
            centerPopupContainer.addView(contentView)
        }
        applyTitle()
    }

    fun setStyle(style: Style): LoadingPopupView {
        this.style = style
        return this
    }

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        applyTitle()
        return this
    }

    private fun applyTitle() {
        val text = findTextView(centerPopupContainer) ?: return
        text.text = title
        text.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun findTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findTextView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
