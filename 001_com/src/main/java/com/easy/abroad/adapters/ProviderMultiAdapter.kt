package com.easy.abroad.adapters

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.easy.abroad.model.NewsInfo
import common.NewsItemProvider

/**
 * 首页资讯瀑布流：资讯卡片由 NewsItemProvider 绑定，支持加载更多
 */
class ProviderMultiAdapter : BaseProviderMultiAdapter<NewsInfo>(), LoadMoreModule {

    init {
        addItemProvider(NewsItemProvider())
    }

    override fun getItemType(data: List<NewsInfo>, position: Int): Int = 0

    /**
     * 换国家后列表将重新加载：加载更多回到初始的关闭状态，等第一页到达后再按数量开启
     */
    fun reset() {
        loadMoreModule.isEnableLoadMore = false
    }
}
