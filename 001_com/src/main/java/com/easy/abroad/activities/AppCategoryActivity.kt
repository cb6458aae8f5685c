/*
 * Screen whose only wired action is the search icon, which opens SearchAppActivity; the activity
 * itself serves as the click listener and dispatches on the view id.
 */
package com.easy.abroad.activities

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityAppCategoryBinding
import common.ClickHelper

class AppCategoryActivity : BaseCompatActivity<ActivityAppCategoryBinding>(), View.OnClickListener {

    override fun inflateBinding(inflater: LayoutInflater): ActivityAppCategoryBinding {
        return ActivityAppCategoryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        ClickHelper.setOnClick(binding.ivMainSearch, this)
    }

    override fun onClick(v: View) {

        // Only iv_main_search is registered in initViews, so no other id arrives here.
        when (v.id) {
            R.id.iv_main_search -> {
                startActivity(Intent(this,SearchAppActivity::class.java))
            }
        }
    }

}
