/*
 * A LinearLayout that inflates view_number_edittext and forwards its text and focus calls to the
 * inner AppCompatEditText. The inner field uses TYPE_NULL input, so it does not open the system
 * soft keyboard. setText also guards against over-long or failing values.
 */
package com.easy.abroad.view

import core.CrashReporter
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.easy.abroad.R
class NumberEditTextView : LinearLayout{

    private val editTextView by lazy {
        findViewById<AppCompatEditText>(R.id.editText)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_number_edittext, this)
        // Inflation must come first, because the lazy editTextView lookup searches the inflated
        // children.
        editTextView.inputType = InputType.TYPE_NULL

    }

    /**
     * 设置焦点变化监听
     */
    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener){
        editTextView.onFocusChangeListener = listener
    }

    fun requestEditFocus(){
        editTextView.requestFocus()
    }

    override fun hasFocus(): Boolean{
        return editTextView.hasFocus()
    }

    fun getView(): AppCompatEditText{
        return editTextView
    }

    fun getText(): String{
        return editTextView.text.toString()
    }

    /**
     * 筛选EditText 长度
     */
    fun setText(amount : String){
        // Filters are removed first so that earlier filters, such as the decimal one set by
        // NumberKeyboardView.attachEditText, cannot alter this value; that filter stays off until
        // it is attached again.
        editTextView.filters = arrayOf()
        try {
            // A value over 20 characters, or one whose setText throws, is replaced with "0".
            if (amount.length > 20){
                editTextView.setText("0")
            }else{
                editTextView.setText(amount)
            }
        } catch (e: Exception) {
            CrashReporter.handle(e)
            editTextView.setText("0")
        }

    }
}
