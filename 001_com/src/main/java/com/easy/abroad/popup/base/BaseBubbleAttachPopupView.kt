/*
 * Lets subclasses supply a bubble popup's body: addInnerContent builds it through
 * createContentView and adds it to the bubble container, keeping a reference.
 */
package com.easy.abroad.popup.base

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BubbleAttachPopupView

abstract class BaseBubbleAttachPopupView(context: Context) : BubbleAttachPopupView(context) {

    // 内容 View
    private var contentView: View? = null

    abstract fun createContentView(): View

    override fun addInnerContent() {
        contentView = createContentView()
        bubbleContainer.addView(contentView)
    }
}
