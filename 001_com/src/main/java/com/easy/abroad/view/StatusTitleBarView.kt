/*
 * Builds a title bar from a layout holding a spacer sized like the status bar, plus a content row
 * with left, centre and right text views, and configures it from XML attributes. Both constructors
 * inflate the binding first, seed the visibility fields, then call applyAttributes.
 * applyAttributes reads each styled attribute and passes it to the matching public setter, so XML
 * and code take the same path. Setters return the view for chaining. Most setters ignore 0 or
 * non-positive values, so an attribute that is not set leaves the layout's own defaults in place.
 */
package com.easy.abroad.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.easy.abroad.R
import com.easy.abroad.databinding.ViewStatusTitleBarBinding

class StatusTitleBarView : FrameLayout {
    private var transparentBackground = false
    private var backgroundRes = 0
    private var fitStatusBar = false
    /**
     * The Visibility fields have no initializer and there is no primary constructor, so each
     * constructor must assign them before it finishes.
     */
    private var statusBarVisibility: Visibility
    private var titleText: String? = null
    private var contentVisibility: Visibility
    private var titleColor = 0
    private var titleTextSize = 0f
    private var titleVisibility: Visibility
    private var leftIconRes = 0
    private var leftText: String? = null
    private var leftTextColor = 0
    private var leftTextSize = 0f
    private var leftVisibility: Visibility
    private var rightIconRes = 0
    private var rightText: String? = null
    private var rightTextColor = 0
    private var rightTextSize = 0f
    private var rightVisibility: Visibility
    /**
     * Set by initBinding; every setter reads it, so no setter may run before initBinding.
     */
    lateinit var binding: ViewStatusTitleBarBinding

    /**
     * Mirrors the 0/1/2 integer values read from the visibility attributes. fromInt maps any other
     * number to VISIBLE, for example 5 gives VISIBLE.
     */
    private enum class Visibility(var value: Int) {
        VISIBLE(0), INVISIBLE(1), GONE(2);

        companion object {
            fun fromInt(value: Int): Visibility {
                return when (value) {
                    1 -> INVISIBLE
                    2 -> GONE
                    else -> VISIBLE
                }
            }
        }

    }

    /**
     * The binding is created before applyAttributes because every setter it calls writes into
     * binding views.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
        // These defaults only satisfy Kotlin's assignment rules; applyAttributes overwrites all
        // five fields.
        statusBarVisibility = Visibility.VISIBLE
        contentVisibility = Visibility.VISIBLE
        titleVisibility = Visibility.GONE
        leftVisibility = Visibility.VISIBLE
        rightVisibility = Visibility.GONE
        applyAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initBinding()
        statusBarVisibility = Visibility.VISIBLE
        contentVisibility = Visibility.VISIBLE
        titleVisibility = Visibility.GONE
        leftVisibility = Visibility.VISIBLE
        rightVisibility = Visibility.GONE
        applyAttributes(context, attrs, defStyleAttr)
    }

    private fun initBinding() {
        // The layout is inflated without attaching so the root gets layout params from this
        // FrameLayout, then it is added as the only child.
        binding = ViewStatusTitleBarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    // Numbers passed to the getters are attribute indices within R.styleable.StatusTitleBarView
    @SuppressLint("Recycle", "CustomViewStyleable")
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.StatusTitleBarView, defStyleAttr, 0)
        // The transparent flag is applied before the background resource. A non-zero resource read
        // next therefore replaces the transparent colour.
        transparentBackground = a.getBoolean(3, false)
        setBackground(transparentBackground)
        backgroundRes = a.getResourceId(2, 0)
        setBackgroundRes(backgroundRes)
        // When true, the spacer takes the system status bar height through setStatusBarHeight(0);
        // otherwise it keeps the height from the layout.
        fitStatusBar = a.getBoolean(0, false)
        if (fitStatusBar) {
            setStatusBarHeight(0)
        }
        // If the attribute is absent this defaults to GONE, not the VISIBLE seeded in the
        // constructor.
        statusBarVisibility = Visibility.fromInt(
            a.getInt(
                1, Visibility.GONE.value
            )
        )
        // View uses 0, 4 and 8 for VISIBLE, INVISIBLE and GONE, so the enum's 0/1/2 values are
        // translated here rather than passed through.
        when (statusBarVisibility) {
            Visibility.VISIBLE -> {
                setStatusBarVisibility(View.VISIBLE)
            }
            Visibility.INVISIBLE -> {
                setStatusBarVisibility(View.INVISIBLE)
            }
            Visibility.GONE -> {
                setStatusBarVisibility(View.GONE)
            }
        }
        contentVisibility =
            Visibility.fromInt(a.getInt(19,
                Visibility.VISIBLE.value))
        when (contentVisibility) {
            Visibility.VISIBLE -> {
                setContentVisibility(
                    View.VISIBLE
                )
            }
            Visibility.INVISIBLE -> {
                setContentVisibility(
                    View.INVISIBLE
                )
            }
            Visibility.GONE -> {
                setContentVisibility(
                    View.GONE
                )
            }
        }
        titleText = a.getString(15)
        setTitle(titleText)
        // A missing colour reads as 0, which setTitleColor skips, so the layout's colour stays;
        // fully transparent black cannot be set this way.
        titleColor = a.getColor(16, 0)
        setTitleColor(titleColor)
        // getDimension returns pixels, so the size is applied in PX directly instead of through
        // setTitleTextSize, which would treat it as sp.
        titleTextSize = a.getDimension(17, 0F)
        if (titleTextSize > 0) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        titleVisibility = Visibility.fromInt(
            a.getInt(
                18, Visibility.GONE.value
            )
        )
        when (titleVisibility) {
            Visibility.VISIBLE -> {
                setTitleVisibility(View.VISIBLE)
            }
            Visibility.INVISIBLE -> {
                setTitleVisibility(View.INVISIBLE)
            }
            Visibility.GONE -> {
                setTitleVisibility(View.GONE)
            }
        }
        leftIconRes = a.getResourceId(4, 0)
        setLeftIcon(leftIconRes)
        leftText = a.getString(5)
        setLeftText(leftText)
        leftTextColor = a.getColor(6, 0)
        setLeftTextColor(leftTextColor)
        // The left size is read as a plain float and applied in sp by setLeftTextSize, unlike the
        // title and right sizes. For example, 14 becomes 14sp, and 0 is skipped.
        leftTextSize = a.getFloat(7, 0F)
        setLeftTextSize(leftTextSize)
        leftVisibility = Visibility.fromInt(
            a.getInt(8, Visibility.VISIBLE.value)
        )
        when (leftVisibility) {
            Visibility.VISIBLE -> {
                setLeftVisibility(View.VISIBLE)
            }
            Visibility.INVISIBLE -> {
                setLeftVisibility(
                    View.INVISIBLE
                )
            }
            Visibility.GONE -> {
                setLeftVisibility(View.GONE)
            }
        }
        rightIconRes = a.getResourceId(9, 0)
        setRightIcon(rightIconRes)
        rightText = a.getString(10)
        setRightText(rightText)
        rightTextColor = a.getColor(11, 0)
        setRightTextColor(rightTextColor)
        // Read in pixels like the title size and applied in PX only when positive.
        rightTextSize = a.getDimension(12, 0F)
        if (rightTextSize > 0) {
            binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        }
        rightVisibility = Visibility.fromInt(
            a.getInt(
                13, Visibility.GONE.value
            )
        )
        when (rightVisibility) {
            Visibility.VISIBLE -> {
                setRightVisibility(View.VISIBLE)
            }
            Visibility.INVISIBLE -> {
                setRightVisibility(
                    View.INVISIBLE
                )
            }
            Visibility.GONE -> {
                setRightVisibility(View.GONE)
            }
        }
        // Returns the TypedArray for reuse; no attribute may be read after this.
        a.recycle()
    }


    /**
     * The transparent flag wins over res. With transparent false and res left at 0, the current
     * background is kept.
     */
    @SuppressLint("ResourceType")
    fun setBackground(transparent: Boolean, res: Int = 0): StatusTitleBarView {
        if (transparent) {
            setBackgroundRes(R.color.transparent)
        } else {
            setBackgroundRes(res)
        }
        return this
    }

    /**
     * 0 means no resource, so the background is left unchanged.
     */
    fun setBackgroundRes(res: Int): StatusTitleBarView {
        if (res != 0) {
            binding.rootLayout.setBackgroundResource(res)
        }
        return this
    }

    // A height of 0 or less uses the system status bar height
    fun setStatusBarHeight(it: Int): StatusTitleBarView {
        val layoutParams = binding.fakeStatusBar.layoutParams as ViewGroup.LayoutParams
        var value = it
        if (value <= 0) {
            value = getStatusBarHeight(context)
        }
        layoutParams.height = value
        // The params are reassigned so the view requests a new layout with the changed height.
        binding.fakeStatusBar.layoutParams = layoutParams
        return this
    }

    fun setStatusBarVisibility(value: Int): StatusTitleBarView {
        binding.fakeStatusBar.visibility = value
        return this
    }

    fun setContentVisibility(value: Int): StatusTitleBarView {
        binding.layout.visibility = value
        return this
    }

    /**
     * null is shown as an empty string.
     */
    fun setTitle(text: String?): StatusTitleBarView {
        binding.tvTitle.text = text.orEmpty()
        return this
    }

    fun setTitleVisibility(visibility: Int): StatusTitleBarView {
        binding.tvTitle.visibility = visibility
        return this
    }

    fun setTitleColor(color: Int): StatusTitleBarView {
        if (color != 0) {
            binding.tvTitle.setTextColor(color)
        }
        return this
    }

    /**
     * Assigning textSize interprets the value in sp, so this differs from the PX size applied from
     * XML.
     */
    fun setTitleTextSize(size: Float): StatusTitleBarView {
        if (size > 0) {
            binding.tvTitle.textSize = size
        }
        return this
    }

    /**
     * Attaching a listener forces the title visible, even when the listener is null.
     */
    fun setTitleClickListener(listener: OnClickListener?): StatusTitleBarView {
        setTitleVisibility(View.VISIBLE)
        binding.tvTitle.setOnClickListener(listener)
        return this
    }

    fun setLeftIcon(res: Int): StatusTitleBarView {
        if (res != 0) {
            // The drawable goes in the start slot at its intrinsic size. The other three slots are
            // cleared, so earlier compound drawables are dropped.
            binding.tvLeft.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, res), null, null, null
            )
        }
        return this
    }

    fun setLeftText(text: String?): StatusTitleBarView {
        binding.tvLeft.text = text.orEmpty()
        return this
    }

    fun setLeftTextColor(color: Int): StatusTitleBarView {
        if (color != 0) {
            binding.tvLeft.setTextColor(color)
        }
        return this
    }

    fun setLeftTextSize(size: Float): StatusTitleBarView {
        if (size > 0) {
            binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
        return this
    }

    fun setLeftVisibility(visibility: Int): StatusTitleBarView {
        binding.tvLeft.visibility = visibility
        return this
    }

    /**
     * Like the title, this makes the left view visible whatever listener is passed.
     */
    fun setLeftClickListener(listener: OnClickListener?): StatusTitleBarView {
        setLeftVisibility(View.VISIBLE)
        binding.tvLeft.setOnClickListener(listener)
        return this
    }

    fun setRightIcon(res: Int): StatusTitleBarView {
        if (res != 0) {
            // The drawable is set in the fourth (bottom) slot, below the text, and the other slots
            // are cleared.
            binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, ContextCompat.getDrawable(context, res)
            )
        }
        return this
    }

    fun setRightText(text: String?): StatusTitleBarView {
        binding.tvRight.text = text.orEmpty()
        return this
    }

    fun setRightTextColor(color: Int): StatusTitleBarView {
        if (color != 0) {
            binding.tvRight.setTextColor(color)
        }
        return this
    }

    /**
     * Treated as sp like setTitleTextSize; values of 0 or less are skipped.
     */
    fun setRightTextSize(size: Float): StatusTitleBarView {
        if (size > 0) {
            binding.tvRight.textSize = size
        }
        return this
    }

    fun setRightVisibility(visibility: Int): StatusTitleBarView {
        binding.tvRight.visibility = visibility
        return this
    }

    /**
     * Makes the right view visible before attaching the listener.
     */
    fun setRightClickListener(listener: OnClickListener?): StatusTitleBarView {
        setRightVisibility(View.VISIBLE)
        binding.tvRight.setOnClickListener(listener)
        return this
    }


    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is not found, and the method then returns a height of 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0
        val resources = context.resources
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

}
