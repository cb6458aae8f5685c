package com.easy.abroad.utils

import android.content.Context
import com.easy.abroad.R

/**
 * Name of a stored feedback type. The feedback form submits the values 0, 2, 3, 4, 5, 6 for the
 * entries of R.array.feedbackType in order; any other value is shown as the last entry.
 */
object FeedbackTypeNames {
    private val typeValues = intArrayOf(0, 2, 3, 4, 5, 6)

    @JvmStatic
    fun of(context: Context, type: Int): String {
        val names = context.resources.getStringArray(R.array.feedbackType)
        val index = typeValues.indexOf(type)
        return names[if (index >= 0) index else names.size - 1]
    }
}
