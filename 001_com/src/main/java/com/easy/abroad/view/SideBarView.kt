/*
 * Draws a vertical column of letters and reports the letter under the finger while it is touched
 * or dragged. The letter set lives in the companion, so setCurrCharacters replaces it for every
 * instance. Letters are centered among 26 equal slots spanning the top 85% of the view, and
 * drawing and touch use the same slot math so a touch maps to the drawn letter. setCurrCharacter
 * only moves the highlight and never calls the listener.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.easy.abroad.R
import com.easy.abroad.model.CountryCard

import java.util.SortedMap

class SideBarView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var listener: OnTouchingLetterChangedListener? = null

    // 当前选中的字母
    private var currentCharacter: String = "A"

    // 字母槽位总数，字母在其中居中排布
    private val letterCount: Int = 26

    // 选中
    private var lastIndex: Int = -1

    private val paint = Paint()

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val height = (height * HEIGHT_RATIO).toInt()
        val letterHeight = height / letterCount
        // Blank slots are split above and below the letters. With 20 letters the offset is (26 -
        // 20) / 2 = 3, so letter i gets its baseline at letterHeight * (i + 4).
        val offset = (letterCount - letters.size) / 2
        for (i in letters.indices) {
            paint.color = normalColor
            // 抗锯齿
            paint.isAntiAlias = true
            paint.textSize = resources.getDimension(R.dimen.sidebarview_textsize)
            //  选中的状态
            if (letters[i] == currentCharacter) {
                paint.color = selectedColor
                paint.isFakeBoldText = true // 加粗

            }
            // x坐标等于中间-字符串宽度的一半.
            val xPos: Float = (width / 2 - paint.measureText(letters[i]) / 2).toFloat()
            val yPos: Float = (letterHeight * (i + offset + 1)).toFloat()
            canvas.drawText(letters[i], xPos, yPos, paint)
            // Reset after each letter so the bold and selected color do not carry over to the next
            // one.
            paint.reset() // 重置画笔
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action                   //获取用户操作
        val y = event.y
        val lastIndex = lastIndex                     //获取被选中的index字母
        val listener = listener                       //获取自定义OnTouchingLetterChangedListener对象
        val offset = (letterCount - letters.size) / 2
        // This inverts the drawing layout. On a 1000 px view the letter area is 850 px, so y = 425
        // gives 425 / 850 * 26 = 13, and subtracting offset 3 gives index 10.
        val index = (y / (height * HEIGHT_RATIO) * letterCount).toInt() - offset
        when (action) {
            // Lifting the finger clears lastIndex, so touching the same letter again fires the
            // listener anew.
            MotionEvent.ACTION_UP -> {
                background = ColorDrawable(Color.TRANSPARENT)
                this.lastIndex = -1
                invalidate()
            }

            else -> {
                // The listener fires only when the finger enters a different slot that holds a
                // letter. Touches on blank slots are still consumed.
                if (lastIndex != index) {
                    if (index >= 0 && index < letters.size) {
                        listener?.onTouchingLetterChanged(letters[index])
                        this.lastIndex = index
                        invalidate()
                    }
                }
            }
        }
        return true
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }

    fun setCurrCharacter(char: String) {
        if (currentCharacter != char) {
            currentCharacter = char
            invalidate()
        }
    }

    fun setCurrCharacters(letters: SortedMap<String, List<CountryCard>>) {
        // The keys become the letters in the map's sorted order.
        SideBarView.letters = letters.keys.toTypedArray()
        invalidate()
    }

    companion object {
        private const val HEIGHT_RATIO = .85

        // 26个字母
        var letters = arrayOf(
            "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"
        )

        private val selectedColor = Color.parseColor("#FF26BF8C")
        private val normalColor = Color.parseColor("#FF626665")
    }
}
