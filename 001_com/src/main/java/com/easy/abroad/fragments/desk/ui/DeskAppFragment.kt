/*
 * Shows the loaded app cards as swipeable pages. Once the view is set up, it observes the view
 * model's card list and then asks the model to load. Each non-empty list is cut into pages of 20
 * cards. Each page is serialized into default MMKV under a "pageIndexN" key, along with the total
 * page count, and becomes a DeskAppListFragment that receives only that key and its 1-based index.
 */
package com.easy.abroad.fragments.desk.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.easy.abroad.databinding.FragmentDeskAppBinding
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.fragments.desk.DynamicFragmentAdapter
import com.easy.abroad.fragments.desk.vm.DeskAppViewModel
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import common.PageKeys
import common.Serializer

@Deprecated("第一版废弃")
class DeskAppFragment : BaseCompatFragment<FragmentDeskAppBinding>() {
    
    private val viewModel: DeskAppViewModel by viewModels()
    
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeskAppBinding {
        return FragmentDeskAppBinding.inflate(inflater)
    }
    
    override fun onPrepare() {
        super.onPrepare()
        setupFragment(this)
    }
    
    override fun initView() {
        initListeners()
        // The observer is attached before loading starts, so the list produced by that load
        // reaches it.
        observeAppList()
        refreshApps()
    }
    

    
    private fun observeAppList() {
        viewModel.appCards.observe(this) { appList: List<BasicAppInfoCard>? ->
            val fragments = mutableListOf<Fragment>()
            try {
                // A null or empty list returns early, leaving the current adapter and any stored
                // pages as they were.
                if (appList.isNullOrEmpty()) return@observe
                // 保存页数总和
                MMKV.defaultMMKV().putInt(
                    PageKeys.pageCountKey(),
                    pageCount(appList.size, 20)
                )
                // For example, 45 cards give chunks of 20, 20 and 5, matching the stored page
                // count of 3.
                val pages = appList.chunked(20)
                // 1. 准备数据
                pages.forEachIndexed { index, value -> // 每页20条数据
                    println("forEachIndexed--${index+1}")
                    // 将每页数据存储到MMKV中
                    MMKV.defaultMMKV().putString(
                        "pageIndex${index + 1}",
                        Serializer.serialize(value)
                    )
                    val fragment = DeskAppListFragment()
                    val bundle = Bundle()
                    // The fragment receives the MMKV key, not the cards themselves.
                    bundle.putString(PageKeys.pageDataKey(), "pageIndex${index + 1}")
                    bundle.putInt(PageKeys.pageIndexKey(), index + 1)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                }
                // 2. 创建适配器实例，传入 Fragment 数组
                val adapter = DynamicFragmentAdapter(childFragmentManager, fragments)
                binding.viewPager.adapter = adapter
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    
    private fun initListeners() {
        
    }
    
    
    private fun refreshApps() {
        viewModel.loadApps(true)
    }
    
    
    /**
     * 计算页数总和
     * @param totalNumber 总元素个数
     * @param pageSize    每页大小
     * @return 页数总和
     */
    fun pageCount(totalNumber: Int, pageSize: Int): Int {
        // Dividing by a Double avoids integer truncation: 45 / 20.0 = 2.25, which rounds up to 3.
        return Math.ceil(totalNumber / pageSize.toDouble()).toInt()
    }
}
