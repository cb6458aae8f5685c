/*
 * A screen that inflates the feedback list layout and sets up nothing in initViews, so it shows
 * only that layout's default state.
 */
package com.easy.abroad.activities.feedback

import android.view.LayoutInflater
import com.easy.abroad.activities.BaseCompatActivity
import com.easy.abroad.databinding.ActivityFeedbackListBinding

class FeedbackDetailActivity : BaseCompatActivity<ActivityFeedbackListBinding>() {
    override fun inflateBinding(inflater: LayoutInflater): ActivityFeedbackListBinding {
        return ActivityFeedbackListBinding.inflate(inflater)
    }

    override fun initViews() {
    }

}
