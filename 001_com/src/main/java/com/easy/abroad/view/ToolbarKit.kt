/*
 * A toolbar view that inflates its own layout and, when it is built from XML, applies the
 * ToolbarKit attributes: a left icon (a back arrow by default unless hidden), a right icon and a
 * title. Tapping the left icon then calls the host Activity's onBackPressed. The setters can
 * change icons and listeners later, and titleWidget exposes the title TextView.
 */
package com.easy.abroad.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.easy.abroad.R
import com.easy.abroad.databinding.LayoutToolbarKitBinding


/**
 * 描述: toolbar小组件
 */
class ToolbarKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay declared above the init block, because Kotlin runs initializers in order and
     * init uses binding. The inflate call attaches the layout to this view, and bind looks the
     * child views up inside it.
     */
    private val binding: LayoutToolbarKitBinding = LayoutToolbarKitBinding.bind(
        inflate(
            context, R.layout.layout_toolbar_kit, this
        )
    )

    init {
        // This runs only when attributes are given, so a toolbar created in code without them gets
        // no back icon set and no left click listener attached.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.ToolbarKit)
            // Indices 0 to 3 must follow the attribute order in
            // R.styleable.ToolbarKit.
            val leftIcon = typedArray.getDrawable(0)
            val hideLeftIcon =
                typedArray.getBoolean(1, false)
            val rightIcon = typedArray.getDrawable(2)
            val title = typedArray.getString(3)
            // Every value is read into a local first, because the TypedArray must not be used
            // after it is recycled.
            typedArray.recycle()
            if (hideLeftIcon) {
                setLeftIconDrawable(null)
            } else {
                setLeftIconDrawable(leftIcon ?: ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null))
            }
            binding.tvTitle.text = title
            setRightIconDrawable(rightIcon)
            // This replaces any earlier left listener, and a later setOnLeftClickListener call
            // replaces it in turn.
            setOnLeftClickListener { v: View -> onBackPressed(context, v) }
        }
    }

    private fun onBackPressed(context: Context, v: View) {
        // Only an Activity context can go back; with any other context the click does nothing.
        if (context is Activity) {
            context.onBackPressed()
        }
    }

    fun setLeftIconDrawable(drawable: Drawable?) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        if (drawable == null) {
            binding.ivLeft.visibility = INVISIBLE
        } else {
            binding.ivLeft.visibility = VISIBLE
            binding.ivLeft.setImageDrawable(drawable)
        }
    }

    fun setRightIconDrawable(drawable: Drawable?) {
        if (drawable == null) {
            binding.ivRight.visibility = INVISIBLE
        } else {
            binding.ivRight.visibility = VISIBLE
            binding.ivRight.setImageDrawable(drawable)
        }
    }

    fun setOnLeftClickListener(l: OnClickListener?) {
        binding.ivLeft.setOnClickListener(l)
    }

    fun setOnRightClickListener(l: OnClickListener?) {
        binding.ivRight.setOnClickListener(l)
    }

    val titleWidget: TextView
        get() = binding.tvTitle
}
