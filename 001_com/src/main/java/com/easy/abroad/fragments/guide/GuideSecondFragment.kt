package com.easy.abroad.fragments.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.adapters.app.AppCategoryAdapter
import com.easy.abroad.adapters.app.AppCategoryAppZoneAdapter
import com.easy.abroad.databinding.FragmentGuideSecondBinding
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.viewmodels.AppCategoryViewModel
import common.CardListHelper
import common.MmkvStore
import kotlinx.coroutines.launch

/**
 * The guide's second page (the region tab): the categories page's list of categories and the
 * first category's apps, from the store. The guide anchors its "all categories" tip to the list.
 */
class GuideSecondFragment : BaseCompatFragment<FragmentGuideSecondBinding>() {

    private val viewModel: AppCategoryViewModel by viewModels()
    private val adapter = AppCategoryAdapter()
    private val zoneAdapter = AppCategoryAppZoneAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideSecondBinding {
        return FragmentGuideSecondBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.categoryRecycler.adapter = adapter
        binding.appListRecycler.adapter = zoneAdapter
        lifecycleScope.launch {
            viewModel.getAppCategoryData(MmkvStore.selectedRegionId()).collect { zones ->
                adapter.setList(zones?.map { it.name ?: "" })
                zoneAdapter.setList(CardListHelper.asCollection(zones?.firstOrNull()?.appList.orEmpty()))
            }
        }
    }

    fun getAnchorView(): View = binding.categoryRecycler
}
