/*
 * Binds a letter header row of the time zone list, writing the model's letter into the row's
 * letter text view.
 */
package com.easy.abroad.activities.login.ui

import android.view.View
import com.easy.abroad.databinding.ItemTimeZoneFirstLetterBinding
import com.easy.abroad.model.response.TimeZoneModel

internal object FirstLetterBinder : (View, TimeZoneModel) -> Unit {
    override fun invoke(view: View, model: TimeZoneModel) {
        val binding = ItemTimeZoneFirstLetterBinding.bind(view)
        binding.tvLetter.text = model.letter
    }
}
