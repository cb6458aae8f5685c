/*
 * A permission row with a title, a description and an icon, styled by one flag. setPermInfo picks
 * a background and text color pair through applyColors, shows or removes the icon, then sets both
 * texts.
 */
package com.easy.abroad.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.easy.abroad.R

class PermInfoView(context: Context, attr: AttributeSet?): LinearLayout(context, attr) {

    private val constraintLayout: ConstraintLayout by lazy { findViewById(R.id.constraint) }
    private val ivIcon: ImageView by lazy { findViewById(R.id.iv_icon) }
    private val tvPerm: TextView by lazy { findViewById(R.id.tv_perm) }
    private val tvDesc: TextView by lazy { findViewById(R.id.tv_desc) }
    
    init {
        LayoutInflater.from(context).inflate(R.layout.view_perm_info, this)
    }

    /**
     * When true, the green-tinted background and primary text color are used and the icon is
     * shown. When false, the secondary background and third text color are used, and the icon is
     * GONE so it takes no space in the row.
     */
    fun setPermInfo(title: String, desc: String, boolean: Boolean) {
        if (boolean) {
            applyColors(R.drawable.rectangle_green_alpha_radius8, context.getColor(R.color.colorPrimary))
            ivIcon.visibility = View.VISIBLE
        } else {
            applyColors(R.drawable.shape_rect_solid_bg_color_secondary_c8, context.getColor(R.color.text_color_third))
            ivIcon.visibility = View.GONE
        }

        tvPerm.text = title
        tvDesc.text = desc

    }

    /**
     * The same color goes to both texts, so the title and description always match.
     */
    private fun applyColors(drawableResId: Int, textColor: Int) {
        constraintLayout.setBackgroundResource(drawableResId)
        tvPerm.setTextColor(textColor)
        tvDesc.setTextColor(textColor)
    }
}
