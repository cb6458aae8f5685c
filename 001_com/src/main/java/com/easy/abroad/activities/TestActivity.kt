package com.easy.abroad.activities

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.adapters.InstallAppAdapter
import com.easy.abroad.adapters.diff.DiffInstallAppCallback
import com.easy.abroad.adapters.helper.PagerGridLayoutManager
import com.easy.abroad.adapters.helper.PagerGridSnapHelper
import com.easy.abroad.databinding.ActivityTestBinding
import com.easy.abroad.model.InstalledAppCard
import common.DimensionUtils
import common.InstalledAppRepository
import com.chad.library.adapter.base.listener.OnItemClickListener
class TestActivity : BaseCompatActivity<ActivityTestBinding>(), OnItemClickListener {
    val adapter = InstallAppAdapter()
    val pagerAdapter = InstallAppAdapter()
    override fun inflate(inflater: LayoutInflater): ActivityTestBinding {
        return ActivityTestBinding.inflate(inflater)
    }

    override fun initViews() {
        adapter.setDiffCallback(DiffInstallAppCallback())
        pagerAdapter.setDiffCallback(DiffInstallAppCallback())
        val installedApps: List<InstalledAppCard> = InstalledAppRepository.installedApps
        // Two rows of four when there are more than four apps, one row otherwise
        if (installedApps.size > 4) {
            val layoutParams = binding.recyclerView.layoutParams
            // Each row is 85dp high, so two rows need 170dp.
            layoutParams.height = DimensionUtils.dp(170f)
            binding.recyclerView.layoutParams = layoutParams
            val pagedManager =
                PagerGridLayoutManager(2, 4, 1)
            binding.recyclerView.layoutManager = pagedManager
        } else {
            val layoutParams = binding.recyclerView.layoutParams
            layoutParams.height = DimensionUtils.dp(85f)
            binding.recyclerView.layoutParams = layoutParams
            val pagedManager =
                PagerGridLayoutManager(1, 4, 1)
            binding.recyclerView.layoutManager = pagedManager
        }
        (binding.recyclerView.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        val pageSnapHelper = PagerGridSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        // The visible grid uses adapter, which holds each installed app once.
        adapter.setDiffNewData(installedApps.toMutableList())
        // pagerAdapter holds the app list twice over and is never shown in the grid. It drives
        // only the indicator.
        pagerAdapter.addData(installedApps)
        pagerAdapter.addData(installedApps)
        binding.indicator
            .attach(pagerAdapter, 4, true)
        pagerAdapter.setItemClickListener(this)
        binding.actionButton.setOnClickListener(View.OnClickListener {
            // This needs at least one installed app, because data[0] throws on an empty list.
            binding.indicator
                .show(pagerAdapter.data[0])
        })
    }

    /**
     * The listener is set on pagerAdapter, so position indexes its doubled list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.indicator
            .select(position)
    }
}
