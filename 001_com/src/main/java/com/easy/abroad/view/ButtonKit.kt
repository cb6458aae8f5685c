/*
 * A button-like view built by inflating a layout that holds one TextView into this
 * ConstraintLayout, and styled from XML attributes in the constructor. Text, text color, size,
 * vertical padding and compound drawables go to the inner TextView, while the background and
 * enabled state are set on the container itself. When no background drawable is given, a selector
 * resource is copied and its fill recolored, so each instance can carry its own color. After
 * construction the text is exposed through setText and getText.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.easy.abroad.R

class ButtonKit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Looked up once in init right after inflation; every text call is forwarded to it.
     */
    private val textView: TextView

    init {
        View.inflate(context, R.layout.view_button, this)
        textView = findViewById(R.id.textView)

        // Defaults used when an attribute is missing: colorPrimary fill, white text, enabled, and
        // the medium text size and padding from dimens.
        var text: String?
        var background = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
        var enabled = true
        var drawable: Drawable? = null
        var textColor = Color.WHITE
        var textSize: Int
        var padding: Int
        var leftDrawable: Drawable? = null
        var topDrawable: Drawable? = null
        var rightDrawable: Drawable? = null
        var bottomDrawable: Drawable? = null

        // Without attributes, as when built from code, the TextView keeps what its layout defines;
        // only the background and enabled state below are still applied.
        if (attrs != null) {
            val ty = context.obtainStyledAttributes(attrs, R.styleable.ButtonKit)
            text = ty.getString(R.styleable.ButtonKit_android_text)
            enabled = ty.getBoolean(R.styleable.ButtonKit_android_enabled, enabled)
            background = ty.getColor(R.styleable.ButtonKit_android_solidColor, background)
            textColor = ty.getColor(R.styleable.ButtonKit_android_textColor, textColor)
            // Left and right drawables each have a second attribute as fallback
            leftDrawable = ty.getDrawable(R.styleable.ButtonKit_android_drawableLeft) ?: ty.getDrawable(R.styleable.ButtonKit_android_drawableStart)
            topDrawable = ty.getDrawable(R.styleable.ButtonKit_android_drawableTop)
            rightDrawable = ty.getDrawable(R.styleable.ButtonKit_android_drawableRight) ?: ty.getDrawable(R.styleable.ButtonKit_android_drawableEnd)
            bottomDrawable = ty.getDrawable(R.styleable.ButtonKit_android_drawableBottom)
            drawable = ty.getDrawable(R.styleable.ButtonKit_android_background)
            textSize = ty.getDimensionPixelSize(R.styleable.ButtonKit_android_textSize, resources.getDimensionPixelSize(R.dimen.button_kit_medium_text_size))
            // One value serves as both top and bottom padding; horizontal padding is set to zero
            // below.
            padding = ty.getDimensionPixelSize(R.styleable.ButtonKit_android_paddingVertical, resources.getDimensionPixelSize(R.dimen.button_kit_medium_padding))
            // Everything is copied into locals first, because the TypedArray cannot be read after
            // recycle.
            ty.recycle()

            textView.setTextColor(textColor)
            textView.setPadding(0, padding, 0, padding)
            // The dimension was read in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
            // second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            textView.text = text
            textView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
        }

        // Without a custom background, the default selector is tinted with the background color
        if (drawable == null) {
            // mutate gives this drawable its own state, so setColor below does not recolor other
            // buttons that load the same resource.
            drawable = ResourcesCompat.getDrawable(resources, R.drawable.selector_button_kit, null)?.mutate()

            val colorDrawable = if (drawable is GradientDrawable) {
                drawable
            } else if (drawable is RippleDrawable) {
                // For a ripple, the fill is taken from its first layer, which is expected to be a
                // GradientDrawable.
                drawable.getDrawable(0) as GradientDrawable?
            } else {
                null
            }

            // For any other drawable type colorDrawable is null, and the solid color is not
            // applied.
            colorDrawable?.setColor(background)
            this.background = drawable
        } else {
            this.background = drawable
        }

        // Applies to the container; the inner TextView's enabled flag is left unchanged.
        isEnabled = enabled
    }

    fun setText(text: CharSequence?) {
        textView.text = text
    }

    fun getText(): CharSequence? = textView.text
}
