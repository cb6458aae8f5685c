/*
 * Full-size loading overlay with a spinner and an optional caption. It is inflated from
 * view_loading_layout and set to the non-light style when built. Its companion functions reuse the
 * overlay found by the loading_layout_kit id, or add a match-parent instance when none is found,
 * and remove it on hide. The instance show and hide methods only flip visibility.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.easy.abroad.R

class LoadingLayoutKit @JvmOverloads constructor(
    context: Context, attributes: AttributeSet? = null, defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttrs) {
    private var titleView: TextView? = null
    private var loadingView: ImageView? = null

    init {
        inflate(context, R.layout.view_loading_layout, this)
        titleView = findViewById(R.id.tv_title)
        loadingView = findViewById(R.id.loading_view)
        if (attributes != null) {
            val typeArray = context.obtainStyledAttributes(
                attributes,
                R.styleable.LoadingLayoutKit
            )
            val titleText = typeArray.getString(0)
            typeArray.recycle()
            setText(titleText)
        }
        // Runs after the caption is read, so each instance starts with the plain ic_loading image
        // and white text whether or not attributes were given.
        setLightStyle(false)
    }

    fun setLightStyle(light: Boolean) {
        if (light) {
            setBackgroundColor(Color.TRANSPARENT)
            loadingView?.setImageResource(R.mipmap.ic_loading_white)
            titleView?.setTextColor(Color.WHITE)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            titleView?.setTextColor(Color.WHITE)
            loadingView?.setImageResource(R.mipmap.ic_loading)
        }
    }

    /**
     * The default null hides the caption view, so calling setText() with no argument clears it.
     */
    fun setText(text: CharSequence? = null) {
        titleView?.run {
            if (text == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setText(text)
            }
        }
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Visibility is set before the text, so a null text still shows the overlay, just without a
     * caption.
     */
    fun show(text: CharSequence?) {
        visibility = View.VISIBLE
        setText(text)
    }

    fun hide() {
        visibility = View.GONE
    }


    companion object {
        fun show(container: View, @StringRes textResId:Int = R.string.label_loading_list) {
            val text = container.resources.getString(textResId)
            show(container, text)
        }

        fun show(container: View, text: CharSequence?) {
            if (container is ViewGroup) {
                // Because of the as? cast, a LoadingDeskLayoutKit with the same id is treated as
                // missing, and a LoadingLayoutKit is added beside it.
                val loadingViewKit =
                    container.findViewById<View>(R.id.loading_layout_kit) as? LoadingLayoutKit
                if (loadingViewKit == null) {
                    val newKit = LoadingLayoutKit(container.context)
                    newKit.id = R.id.loading_layout_kit
                    newKit.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    newKit.setText(text)
                    container.addView(newKit)
                } else {
                    loadingViewKit.setText(text)
                }
            }
        }

        /**
         * Containers that are not ViewGroups, and containers with no matching overlay, are skipped
         * without effect.
         */
        fun hide(container: View) {
            if (container is ViewGroup) {
                (container.findViewById<View>(R.id.loading_layout_kit) as? LoadingLayoutKit)
                    ?.run { container.removeView(this) }
            }
        }
    }
}
