/*
 * A search bar whose icon, editable field and read-only text view share one layout, with only one
 * of the two text views visible at a time. Styled attributes set the icon, background, hint and
 * editability at construction. The keyboard search key and the icon both lead to the listener
 * given to setSearchClickListener, so neither does anything until that is called.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.easy.abroad.R
import com.easy.abroad.databinding.ViewSearchLayoutBinding

import o.EditTextHelper

class SearchLayoutKit @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        ViewSearchLayoutBinding.bind(
            inflate(context, R.layout.view_search_layout, this)
        )

    /**
     * Set only by setTextEditable, which init calls before applying the hint. The hint is not
     * moved to the other view if editability changes later.
     */
    private var activeView: TextView? = null

    init {
        var hintText: CharSequence? = null
        var background: Drawable? = null
        var textEditable = true
        // Attributes are read by position in R.styleable.SearchLayout: 0 icon, 1 background,
        // 2 hint, 3 editable. Without attrs, the corner background is used and the field stays
        // editable.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.SearchLayout
            )
            hintText = typedArray.getText(2)
            background = typedArray.getDrawable(1)
            val iconSrc = typedArray.getDrawable(0)
            textEditable = typedArray.getBoolean(3, true)
            typedArray.recycle()

            iconSrc?.let {
                binding.ivSearch.setImageDrawable(iconSrc)
            }
        }

        this@SearchLayoutKit.background =
            background ?: ResourcesCompat.getDrawable(resources, R.drawable.bg_corners_search, null)

        // 设置搜索框是否可编辑
        setTextEditable(textEditable)

        // 设置当前显示的输入框的 hint
        activeView?.hint = hintText

        // 搜索框注册键盘搜索回调
        binding.edAppSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key replays the icon's click, so it runs whatever
                // setSearchClickListener installed on the icon.
                binding.ivSearch.performClick()
            }
            // Returning true consumes every editor action, not only search.
            true
        }
    }

    /**
     * 设置搜索框是否可编辑
     */
    fun setTextEditable(editable: Boolean) {
        if (editable) {
            binding.edAppSearch.visibility = View.VISIBLE
            binding.tvAppSearch.visibility = View.GONE
            activeView = binding.edAppSearch
        } else {
            binding.edAppSearch.visibility = View.GONE
            binding.tvAppSearch.visibility = View.VISIBLE
            activeView = binding.tvAppSearch
        }
    }

    fun setSearchClickListener(listener: View.OnClickListener) {
        // 搜索文本框 绑定搜索回调
        binding.tvAppSearch.setOnClickListener {
            listener.onClick(it)
        }

        // 搜索 icon 绑定搜索回调
        binding.ivSearch.setOnClickListener {
            // Only the icon path calls EditTextHelper.setup; the read-only text view just forwards
            // the click.
            EditTextHelper.setup(binding.edAppSearch)
            listener.onClick(it)
        }
    }

    /**
     * Reads the editable field even while it is hidden, giving an empty string when it has no
     * text.
     */
    fun getText(): String = binding.edAppSearch.text?.toString() ?: ""
}
