package com.easy.abroad.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.easy.abroad.model.NewsInfo
import com.easy.abroad.model.NewsTab
import com.easy.abroad.model.request.DiscoveryAdBody
import com.easy.abroad.model.response.DiscoveryAdBean
import common.ApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.TimeZone

/**
 * 首页（发现页）数据：banner、中外服务、资讯分类与资讯分页、发现页弹窗广告。
 *
 * loadState 取值：0 无数据，1 没有更多，3 加载失败，4 第一页（替换列表），5 后续页（追加）。
 */
class HomeViewModel : BaseViewModel() {

    private val homeData = MutableLiveData<List<Any>>()
    private val newsData = MutableLiveData<List<NewsInfo>>()
    private val loadState = MutableLiveData<Int>()
    private val discoveryAd = MutableLiveData<DiscoveryAdBean?>()

    private var countryId = -1
    private var tabId = ""
    private var page = 1

    fun homeData(): LiveData<List<Any>> = homeData

    fun newsData(): LiveData<List<NewsInfo>> = newsData

    fun loadState(): LiveData<Int> = loadState

    fun discoveryAd(): LiveData<DiscoveryAdBean?> = discoveryAd

    fun setDiscoveryAd(bean: DiscoveryAdBean?) {
        discoveryAd.value = bean
    }

    fun setCountryId(id: Int) {
        countryId = id
    }

    fun setTabId(id: String) {
        tabId = id
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun currentTabId(): String = tabId

    fun currentPage(): Int = page

    fun pageSize(): Int = PAGE_SIZE

    /**
     * 加载首页全部数据：banner、服务、资讯分类，以及当前分类（默认第一个）的第一页资讯
     */
    fun loadHome(isRefresh: Boolean) {
        if (isRefresh) page = 1
        viewModelScope.launch {
            try {
                val api = ApiClient.service()
                val banners = async { api.getHomeBannerList(countryId) }
                val services = async { api.getServiceList(countryId) }
                val tabs = api.getNewsTabList(countryId)
                val tabList = tabs.data.orEmpty()
                if (!tabs.isSucceed) {
                    loadState.value = 3
                    return@launch
                }
                if (tabId.isEmpty() || tabList.none { it.id.toString() == tabId }) {
                    tabId = tabList.firstOrNull()?.id?.toString() ?: ""
                }
                tabList.forEach { it.select = it.id.toString() == tabId }
                val news = if (tabId.isEmpty()) emptyList() else
                    api.getNewsList(1, tabId, PAGE_SIZE, countryId = countryId).data?.infoList.orEmpty()
                val all = ArrayList<Any>()
                all.addAll(news)
                all.addAll(services.await().data.orEmpty())
                all.addAll(banners.await().data.orEmpty())
                all.addAll(tabList)
                page = 1
                homeData.value = all
                if (news.isEmpty()) loadState.value = 0
            } catch (e: Exception) {
                e.printStackTrace()
                loadState.value = 3
            }
        }
    }

    /**
     * 加载某分类的某一页资讯
     */
    fun loadNews(page: Int, tabId: String) {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getNewsList(page, tabId, PAGE_SIZE, countryId = countryId)
                if (!res.isSucceed) {
                    loadState.value = 3
                    return@launch
                }
                val list = res.data?.infoList.orEmpty()
                this@HomeViewModel.page = page
                loadState.value = when {
                    list.isEmpty() -> if (page == 1) 0 else 1
                    page == 1 -> 4
                    else -> 5
                }
                newsData.value = list
            } catch (e: Exception) {
                e.printStackTrace()
                loadState.value = 3
            }
        }
    }

    /**
     * 切换资讯分类并加载该分类的 page 页；cleared 表示调用方已清空了列表
     */
    fun switchTab(page: Int, tabId: String, cleared: Boolean) {
        this.tabId = tabId
        this.page = page
        loadNews(page, tabId)
    }

    /**
     * 请求发现页弹窗广告
     */
    fun requestDiscoveryAd() {
        viewModelScope.launch {
            try {
                val res = ApiClient.service().getDiscoveryAd(
                    DiscoveryAdBody(Locale.getDefault().country, TimeZone.getDefault().id)
                )
                if (res.isSucceed) discoveryAd.value = res.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
