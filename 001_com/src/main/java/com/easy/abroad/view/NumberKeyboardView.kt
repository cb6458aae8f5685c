/*
 * A LinearLayout that shows a custom numeric keypad and writes into whichever EditText was last
 * passed to attachEditText. Every key and both action icons route to onClick, which deletes,
 * clears to "0" or appends the key's label. Appending replaces a bare "0" or "0.00" and refuses a
 * second dot. A long press on delete also resets the field to "0". Until an EditText is attached,
 * key presses do nothing.
 */
package com.easy.abroad.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.easy.abroad.R
import util.DecimalInputFilter

/**
 * 自定义数字键盘
 */
class NumberKeyboardView : LinearLayout, View.OnClickListener, View.OnLongClickListener {

    private val tvOne by lazy {
        findViewById<TextView>(R.id.tv_one)
    }

    private val tvTwo by lazy {
        findViewById<TextView>(R.id.tv_two)
    }

    private val tvThree by lazy {
        findViewById<TextView>(R.id.tv_three)
    }

    private val tvFour by lazy {
        findViewById<TextView>(R.id.tv_four)
    }

    private val tvFive by lazy {
        findViewById<TextView>(R.id.tv_five)
    }

    private val tvSix by lazy {
        findViewById<TextView>(R.id.tv_six)
    }

    private val tvSeven by lazy {
        findViewById<TextView>(R.id.tv_seven)
    }

    private val tvEight by lazy {
        findViewById<TextView>(R.id.tv_eight)
    }

    private val tvNine by lazy {
        findViewById<TextView>(R.id.tv_nine)
    }

    private val tvZero by lazy {
        findViewById<TextView>(R.id.tv_zero)
    }

    private val tvZeroDouble by lazy {
        findViewById<TextView>(R.id.tv_zero_double)
    }

    private val tvDot by lazy {
        findViewById<TextView>(R.id.tv_dot)
    }

    private val ivDelete by lazy {
        findViewById<ImageView>(R.id.iv_delete)
    }

    private val ivClear by lazy {
        findViewById<ImageView>(R.id.iv_clear)
    }


    //点击了那个编辑框
    var mEditText: EditText? = null

    /**
     * Inflation must run before the lazy findViewById fields are touched, since they look up the
     * inflated layout.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_number_keyboard, this)

        tvOne.setOnClickListener(this)
        tvTwo.setOnClickListener(this)
        tvThree.setOnClickListener(this)
        tvFour.setOnClickListener(this)
        tvFive.setOnClickListener(this)
        tvSix.setOnClickListener(this)
        tvSeven.setOnClickListener(this)
        tvEight.setOnClickListener(this)
        tvNine.setOnClickListener(this)
        tvZero.setOnClickListener(this)
        tvZeroDouble.setOnClickListener(this)
        tvDot.setOnClickListener(this)
        ivDelete.setOnClickListener(this)
        ivClear.setOnClickListener(this)
        ivDelete.setOnLongClickListener(this)
    }

    /**
     * Attaching shows the keypad and replaces all filters on the field with a two-decimal filter;
     * a later NumberEditTextView.setText clears that filter again.
     */
    fun attachEditText(editText: EditText){
        mEditText = editText
        visibility = View.VISIBLE

        mEditText?.filters = arrayOf<InputFilter>(DecimalInputFilter().setDecimalDigits(2))


    }


    override fun onClick(view: View) {
        mEditText?.let {
            when(view.id){
                    R.id.iv_delete -> {
                        deleteLastChar()

                    }
                    R.id.iv_clear -> {
                        mEditText?.setText("0")
                    }else -> {
                        // Any id other than the two icons is treated as a TextView key, and its
                        // label is appended whole, so the double-zero key adds two characters at
                        // once.
                        val tv = view as TextView
                        appendDigit(tv.text.toString())
                    }

                }
        }

    }

    private fun appendDigit(digit: String) {

        mEditText?.let {
            if (isDotBlocked(digit)) return
            it.setText(
                if ((it.text.toString() == "0" && digit != ".") || it.text.toString() == "0.00") {
                    digit
                } else {
                    it.text.toString() + digit
                }
            )
        }
    }

    /**
     * This returns true only for a dot typed while the text already has one; with no attached
     * field it is false.
     */
    private fun isDotBlocked(digit: String): Boolean {
        val isDotExisting = mEditText?.text?.contains(".")
        return isDotExisting == true && digit == "."
    }

    private fun deleteLastChar() {
        mEditText?.let {
            val currentText = it.text.toString()
            // Examples: "12" becomes "1", while a one-character text such as "7", or an empty
            // text, becomes "0".
            if (currentText.length > 1) {
                it.setText(currentText.substring(0, currentText.length - 1))
            } else {
                it.setText("0")
            }
        }
    }

    override fun onLongClick(view: View?): Boolean {

        mEditText?.setText("0")

        // Returning true consumes the long press, so the delete click does not also fire after the
        // clear.
        return true
    }
}
