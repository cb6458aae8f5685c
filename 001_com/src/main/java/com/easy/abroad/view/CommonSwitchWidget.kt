/*
 * A labelled switch row: a title, a hint and a switch, inflated from a binding layout straight
 * into this ConstraintLayout. All four constructors run initView, which applies optional title and
 * hint text and colors from attributes. Checked state and its listener are delegated directly to
 * the inner switch, so the widget keeps no state of its own.
 */
package com.easy.abroad.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.easy.abroad.databinding.ContentCommonSwitchBinding
import com.easy.abroad.R

class CommonSwitchWidget : ConstraintLayout {
    /**
     * Assigned in initView, which every constructor calls, so the binding exists before any public
     * method can run.
     */
    private lateinit var contentBinding:ContentCommonSwitchBinding

    constructor(context: Context) : super(context) {
        initView(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs, defStyleAttr, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        contentBinding = ContentCommonSwitchBinding.inflate(LayoutInflater.from(context),this)
        // When built from code without attributes, the layout's own texts and colors stay as they
        // are.
        if (attrs == null) return
        val ty = context.obtainStyledAttributes(attrs, R.styleable.CommonSwitchWidget,defStyleAttr,defStyleRes)
        // getIndex visits only attributes actually set in XML, so absent ones keep the layout
        // values instead of a default.
        for (index in 0 until ty.indexCount){
            when(val attIndex = ty.getIndex(index)){
                0->{
                    val title = ty.getString(attIndex) ?: ""
                    contentBinding.apply {
                        tvTitle.text = title
                        // The title is hidden only when the attribute is present but empty; the
                        // hint below stays visible even when empty.
                        tvTitle.isVisible = !TextUtils.isEmpty(title)
                    }
                }
                1->{
                    contentBinding.apply {
                        // The current color is the fallback, so the color is left unchanged when
                        // none resolves.
                        tvTitle.setTextColor(ty.getColor(attIndex,tvTitle.currentTextColor))
                    }
                }
                2->{
                    val title = ty.getString(attIndex) ?: ""
                    contentBinding.apply {
                        tvHint.text = title
                    }
                }
                3->{
                    contentBinding.apply {
                        tvHint.setTextColor(ty.getColor(attIndex,tvHint.currentTextColor))
                    }
                }
            }
        }
        ty.recycle()
    }

    fun setChecked(isChecked:Boolean){
        contentBinding.switchBtn.isChecked = isChecked
    }
    fun isChecked():Boolean{
        return contentBinding.switchBtn.isChecked
    }
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener){
        // CompoundButton also calls this listener when setChecked changes the state from code, and
        // the view it passes is the inner switch, not this widget.
        contentBinding.switchBtn.setOnCheckedChangeListener(listener)
    }
}
