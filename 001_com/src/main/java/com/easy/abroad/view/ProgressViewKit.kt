/*
 * Draws a rounded progress bar on the canvas. First a full-size rounded rect in the border color,
 * then a filled rounded rect inset by innerMargin whose right edge scales with progress as a
 * percentage. Setting progress or progressColor redraws the view. setProgressInAnimator drives the
 * progress setter frame by frame. XML attributes are read once, in init.
 */
package com.easy.abroad.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.easy.abroad.R

class ProgressViewKit @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val radius = context.resources.getDimensionPixelSize(R.dimen.progress_radius).toFloat()
    private val innerMargin = context.resources.getDimensionPixelSize(R.dimen.progress_inner_margin)

    private val borderColor = ContextCompat.getColor(context, R.color.colorBorder)

    /**
     * Used as a percentage in onDraw. The value is not clamped, so above 100 the fill reaches past
     * the right inset.
     */
    var progress = 0
        set(value) {
            field = value
            invalidate()  // 当进度值变化时重绘视图
        }
        get() = field  // 获取进度值

    var progressColor = 0
        set(value) {
            field = value
            invalidate()
        }
        get() = field

    init {
        val defaultProgressColor =
            ContextCompat.getColor(context, R.color.colorPrimary)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ProgressViewKit
            )
            // Reads by index 0 and 1 of the ProgressViewKit styleable, so the attribute order in
            // that declaration decides which index is progress and which is color.
            progress = typedArray.getInt(0, 0)
            progressColor = typedArray.getColor(1, defaultProgressColor)
            typedArray.recycle()
        } else {
            progressColor = defaultProgressColor
        }
    }

    override fun onDraw(canvas: Canvas) {
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight

        // 绘制背景
        paint.color = borderColor
        val backgroundRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        canvas.drawRoundRect(backgroundRect, radius, radius, paint)

        // 绘制进度条
        if (progress > 0) {
            paint.color = progressColor
            // Example: width 200, margin 4, progress 50 gives a right edge of (200 - 4) * 0.5 =
            // 98. The fill then runs from x=4 to x=98. At progress 0 this branch is skipped and
            // only the background is drawn.
            val progressRect = RectF(
                innerMargin.toFloat(),
                innerMargin.toFloat(),
                (viewWidth - innerMargin) * (progress.toFloat() / 100 ),
                (viewHeight - innerMargin).toFloat()
            )
            canvas.drawRoundRect(progressRect, radius, radius, paint)
        }
    }

    fun setProgressInAnimator(progress: Int, duration: Long = 500) {
        // ObjectAnimator finds setProgress and getProgress by the name "progress" through
        // reflection. Each frame goes through the setter and its invalidate, and the animation
        // starts from the current progress.
        val animator = ObjectAnimator.ofInt(this, "progress", this.progress, progress)
            .setDuration(duration)
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

}
