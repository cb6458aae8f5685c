/*
 * Binds one time zone row. It fills in the name and code text, and picks a background and divider
 * from the model's position in its group. A tap hands the code to the owning activity's
 * saveResult, which returns it to the caller and closes the screen.
 */
package com.easy.abroad.activities.login.ui

import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.ItemTimeZoneBinding
import com.easy.abroad.model.response.PositionType
import com.easy.abroad.model.response.TimeZoneModel

class TimeZoneItemBinder(private val activity: TimeZoneListActivity) :
    (View, TimeZoneModel) -> Unit {
    override fun invoke(view: View, model: TimeZoneModel) {
        val binding = ItemTimeZoneBinding.bind(view)
        binding.tvName.text = model.timeZone?.name
        binding.tvCode.text = model.timeZone?.code
        // A single-entry group, the first entry and the last entry each get their own background.
        // Every other position value falls to the else branch.
        val drawableResId = when (model.positionType) {
            PositionType.one -> R.drawable.bg_hh_001_r12
            PositionType.first -> R.drawable.bg_hh_001_r12_top
            PositionType.last -> R.drawable.bg_hh_001_r12_bottom
            else -> R.drawable.bg_hh_001
        }
        binding.layout.setBackgroundResource(drawableResId)

        // The divider is hidden for single and last entries and shown for all other position
        // values.
        val isHideLine = when (model.positionType) {
            PositionType.one,
            PositionType.last,
                -> true

            else -> false
        }
        binding.viewLine.visibility = if (isHideLine) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A missing code falls back to an empty string before being returned.
        binding.layout.setOnClickListener {
            activity.saveResult(model.timeZone?.code ?: "")
        }
    }
}
