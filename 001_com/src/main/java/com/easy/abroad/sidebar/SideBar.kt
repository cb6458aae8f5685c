package com.easy.abroad.sidebar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.easy.abroad.R

/**
 * An A–Z index column: touching or dragging over it reports the letter under the finger; lifting
 * the finger reports that the touch ended.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnLetterChangeListener {
        fun onLetterChanged(letter: String)

        /** The finger left the bar (both names are in use by the screens that listen). */
        fun onLetterReleased() {}
        fun onLetterChangeFinished() {}
    }

    private var letters = ('A'..'Z').map { it.toString() } + "#"
    private var listener: OnLetterChangeListener? = null
    private var current = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = resources.getDimension(R.dimen.sidebarview_textsize)
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener?) {
        this.listener = listener
    }

    fun setLetters(letters: List<String>) {
        this.letters = letters
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters.isEmpty()) return
        val slot = height.toFloat() / letters.size
        for (i in letters.indices) {
            paint.color = if (i == current) context.getColor(R.color.colorPrimary) else Color.parseColor("#FF626665")
            canvas.drawText(letters[i], width / 2f, slot * i + slot / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return false
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> if (index != current) {
                current = index
                listener?.onLetterChanged(letters[index])
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                listener?.onLetterReleased()
                listener?.onLetterChangeFinished()
                invalidate()
            }
        }
        return true
    }
}
