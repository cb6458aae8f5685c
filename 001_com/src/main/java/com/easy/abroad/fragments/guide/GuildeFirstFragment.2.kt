package com.easy.abroad.fragments.guide

import app.RefreshStatus
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.adapters.LocalHotAdapter
import com.easy.abroad.databinding.FragmentThirdAppBinding
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.viewmodels.ThirdAppViewModel
import common.Logs
import common.Skeleton
import common.SkeletonBuilder

class GuildeFirstFragment : BaseCompatFragment(){


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return createBinding(inflater, container)
    }

    protected fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentThirdAppBinding {
        return FragmentThirdAppBinding.inflate(inflater)
    }

    override fun onRelease() {
        super.onRelease()
    }
    private var skeleton: Skeleton? = null
    override fun initView() {
        // Views, including the skeleton and card span counts, are set up before data loading
        // begins.
        setupViews()
        initData()
    }
    /**
     * Returning a tab view also toggles card visibility: index 0 shows the cards, and any other
     * index hides them.
     */
    fun getTabView(tabIndex: Int): View {
        return if (tabIndex == 0) {
            setCardsVisible(true)
            binding.firstTabLayout
        } else {
            setCardsVisible(false)
            binding.secondTabLayout
        }

    }
    private var spanCount: Int = 0
    private var spanSize = 0

    private fun setupViews() {
        skeleton = SkeletonBuilder.bind(binding.contentLayout)
            .setLayoutRes(R.layout.layout_app_skeleton)
            .setShimmer(false)
            .build()
        binding.firstCards.setSpanCount(computeSpanCount())
        binding.secondCards.setSpanCount(computeSpanCount())
        activity?.let {
            binding.firstCards.getCurAdapter().setPrimary(true)
            binding.secondCards.getCurAdapter().setPrimary(false)
        }
        binding.banner.mBanner.addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
        binding.banner.setBannerRound(resources.getDimensionPixelSize(R.dimen.dp_8))
        binding.banner.setIndicatorMargin(resources.getDimensionPixelSize(R.dimen.dp_16))
        setCardsVisible(true)
    }
    private var isFirstLoad = true
    fun setAnimatorEnabled(animatorEnabled: Boolean) {
        binding.secondCards.setAnimatorIsAble(animatorEnabled)
        binding.firstCards.setAnimatorIsAble(animatorEnabled)
    }

    /**
     * 观察页面状态并初始化列表
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInitialized() {
        viewModel.pageStateLive.observe(this){
            Logs.print("state",it.status)
            if (it.status == RefreshStatus.ERROR) {
                // The error view appears only when the first card list has no data; otherwise the
                // toast alone reports the error and the loaded cards stay visible.
                if (binding.firstCards.data.isEmpty())
                    binding.errorLayout.root.visibility = View.VISIBLE
                ToastUtils.showShort(it.message)
            } else {
                // Every non-error state hides both the error and the empty views.
                binding.errorLayout.root.visibility = View.GONE
                binding.emptyLayout.root.visibility = View.GONE
            }
        }
        setupAppList()
    }

    private fun setupAppList() {
        binding.appList.adapter = adapter
        // itemType 为 1 的条目横跨整行
        binding.appList.layoutManager = GridLayoutManager(context, 2,GridLayoutManager.VERTICAL,false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Any lookup failure, such as a position beyond the item list, is logged and
                    // falls back to a single column instead of throwing during layout.
                    return try {
                        // Span count is 2, so a width of 2 fills the row; a null itemType or any
                        // other value takes one column.
                        return adapter.getItems().get(position).itemType?.let { if (it == 1) 2 else 1 } ?: 1
                    }catch (e: Exception){
                        Logs.print(e)
                        1
                    }
                }
            }
        }
    }



    /**
     * 初始化数据
     */
    private fun initData() {
        loadData()
        bindListeners()
        observeData()
    }

    private val viewModel: ThirdAppViewModel by viewModels()
    private val adapter: LocalHotAdapter by lazy { LocalHotAdapter() }

}
