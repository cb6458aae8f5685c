/*
 * A password input made of an edit text and an eye icon, both taken from the inflated layout.
 * Tapping the icon switches the field between masked and plain display and swaps the icon to
 * match. Callers read the typed value through text, reach the edit text itself through view, and
 * set the placeholder with setHint. The lazy lookups first run after the inflate call in init, so
 * the views already exist when they are resolved.
 */
package com.easy.abroad.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import com.easy.abroad.R

class PasswordEditTextView(context: Context, attr: AttributeSet?): LinearLayout(context, attr) {

    private val etPsd: AppCompatEditText by lazy { findViewById(R.id.et_psd) }
    private val ivHide: ImageView by lazy { findViewById(R.id.iv_hide) }

    val text: String
        get() = etPsd.text.toString()

    val view: AppCompatEditText
        get() = etPsd

    /**
     * Starts true, so the first tap shows plain text with the hide icon; each tap flips it after
     * the display change.
     */
    private var textVisible: Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.view_password_edittext, this)
        ivHide.setOnClickListener { toggleTextVisibility() }
        etPsd.addTextChangedListener(EmptyTextWatcher())
    }

    fun setHint(hint: String) {
        etPsd.hint = hint
    }

    private fun toggleTextVisibility() {
        if (textVisible) {
            ivHide.setImageResource(R.drawable.ic_eye_hide)
            etPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            ivHide.setImageResource(R.drawable.ic_eye)
            etPsd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // After the display mode changes, puts the cursor back at the end of the typed text.
        etPsd.setSelection(text.length)
        textVisible = !textVisible
    }

    class EmptyTextWatcher : TextWatcher {

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun afterTextChanged(p0: Editable?) {

        }
    }
}
