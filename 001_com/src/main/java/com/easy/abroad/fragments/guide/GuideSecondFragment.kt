package com.easy.abroad.fragments.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.easy.abroad.databinding.FragmentGuideSecondBinding
import com.easy.abroad.fragments.BaseCompatFragment

/**
 * The guide's second page (the region tab). The guide anchors its "all categories" tip to this
 * page's category list.
 */
class GuideSecondFragment : BaseCompatFragment<FragmentGuideSecondBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideSecondBinding {
        return FragmentGuideSecondBinding.inflate(inflater, container, false)
    }

    fun getAnchorView(): View = binding.categoryRecycler
}
