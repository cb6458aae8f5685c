/*
 * Lists the installed apps in two places: a paged grid recycler whose row count depends on the app
 * count, and the irvApp view, which is fed by a second adapter holding the list doubled. Tapping
 * an irvApp item removes that position from irvApp. The add button appends the second adapter's
 * first entry to irvApp.
 */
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
import common.ScreenHelper
import util.InstalledApps
import com.chad.library.adapter.base.listener.OnItemClickListener
class TestActivity : BaseCompatActivity<ActivityTestBinding>(), OnItemClickListener {
    /**
     * adapter backs the paged grid recycler, while pagerAdapter backs irvApp.
     */
    val adapter = InstallAppAdapter()
    val pagerAdapter = InstallAppAdapter()
    override fun inflateBinding(inflater: LayoutInflater): ActivityTestBinding {
        return ActivityTestBinding.inflate(inflater)
    }

    override fun initViews() {
        adapter.setDiffCallback(DiffInstallAppCallback())
        pagerAdapter.setDiffCallback(DiffInstallAppCallback())
        val installedApps: List<InstalledAppCard> = InstalledApps.getInstalledApps()
        // Two rows of four when there are more than four apps, one row otherwise
        if (installedApps.size > 4) {
            val layoutParams = binding.recycler.layoutParams
            // 170 dp is twice the 85 dp single-row height, so the box fits both rows.
            layoutParams.height = ScreenHelper.dp(170f)
            binding.recycler.layoutParams = layoutParams
            val pagedManager =
                PagerGridLayoutManager(2, 4, 1)
            binding.recycler.layoutManager = pagedManager
        } else {
            val layoutParams = binding.recycler.layoutParams
            layoutParams.height = ScreenHelper.dp(85f)
            binding.recycler.layoutParams = layoutParams
            val pagedManager =
                PagerGridLayoutManager(1, 4, 1)
            binding.recycler.layoutManager = pagedManager
        }
        (binding.recycler.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        val pageSnapHelper = PagerGridSnapHelper()
        pageSnapHelper.attachToRecyclerView(binding.recycler)
        binding.recycler.adapter = adapter
        adapter.setDiffNewData(installedApps.toMutableList())
        // Adding the same list twice leaves pagerAdapter with each app two times, so three apps
        // give six entries.
        pagerAdapter.addData(installedApps)
        pagerAdapter.addData(installedApps)
        binding.irvApp
            .setAdapter(pagerAdapter, 4, true)
        pagerAdapter.setOnItemClickListener(this)
        binding.btnAdd.setOnClickListener(View.OnClickListener {
            // This guard keeps data[0] from throwing on an empty list.
            if (pagerAdapter.data.isEmpty()) return@OnClickListener
            binding.irvApp
                .addItem(pagerAdapter.data[0])
        })
    }

    /**
     * position comes from pagerAdapter's click listener and is passed unchanged to irvApp.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        binding.irvApp
            .removeItem(position)
    }
}
