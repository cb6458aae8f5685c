package com.easy.abroad.fragments.guide

import common.ScreenHelper
import common.JsonUtils
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.R
import com.easy.abroad.databinding.FragmentThirdAppBinding
import com.easy.abroad.fragments.BaseCompatFragment
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.BasicAppInfoCard
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
/**
 * Fills the guide screen backed by FragmentThirdAppBinding: one banner card and two switchable
 * tabs.
 */
class GuildeFirstFragment : BaseCompatFragment() {
    private var position = 0
    /**
     * Holds the last value passed to updateTabs.
     */
    private var selectedState = false
    private fun loadBanners() {
        // The flag defaults to true, so the banner shows until the key is stored as false.
        if (!MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            return
        }
        val banner = "[{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/347/mobile\",\"id\":3,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5NzM1NDU=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNDcvbW9iaWxlXzE3MDEyNDY5ODI4Njk=.webp\",\"sequence\":2},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"http://www.travelhelper.example/ticketActivity.html\",\"id\":6,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY3MDkx.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cHM6Ly93d3cuY2h1amluZ2FwcC5jb20vdGlja2V0QWN0aXZpdHkuaHRtbF8xNjk5MDA3NTY4NTg4.webp\",\"sequence\":3},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://www.travelhelper.example/booking.html\",\"id\":7,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/de5914e5a3ff2d13d21ab458e61d2b7f.webp\",\"redirectToArticle\":false,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/d5e5e786d552ddc40f1afedb9a3850c8.webp\",\"sequence\":4},{\"cacheMode\":2,\"enabled\":true,\"forwardUrl\":\"https://web.travelhelper.example/ooc_assistant/files/dist/#/article/375/mobile\",\"id\":4,\"isPortrait\":true,\"isSystemBrowser\":false,\"picUrl\":\"https://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTU4NzIxMTg0NDY=.webp\",\"redirectToArticle\":true,\"screenPicUrl\":\"http://prod-static.travelhelper.example/ooc_assistant/files/carousel/pic/aHR0cDovL3Byb2Qtc3RhdGljLmNodWppbmdhcHAuY29tL29vY19hc3Npc3RhbnQvZmlsZXMvZGlzdCMvYXJ0aWNsZS8zNzUvbW9iaWxlXzE2OTc1OTg0OTc1MTM=.webp\",\"sequence\":5}]"
        if (!TextUtils.isEmpty(banner)) {
            try {
                //广告页只展示一个
                val beans = ArrayList<BannerCard>()
                // An empty JSON array makes [0] throw inside the try. The error is only printed,
                // showBanners is not called, and the banner keeps whatever visibility it had.
                beans.add(
                    JsonUtils.fromJson<List<BannerCard>>(
                        banner,
                        JsonUtils.listType(BannerCard::class.java)
                    )[0]
                )
                showBanners(beans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun fetchBasicAppInfo(appInfos: List<BasicAppInfoCard>) {
        // Nothing is launched while the fragment has no view. The job runs on the IO dispatcher
        // and is tied to the view's lifecycle, not the fragment's.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            basicAppInfoLoader(appInfos, this@GuildeFirstFragment)
        }
    }

    private fun statusBarHeight(): Int {
        return ScreenHelper.getStatusBarHeight(activity)
    }

    private fun showBanners(beans: List<BannerCard>) {
        // The visibility flag is checked again here, so callers other than loadBanners also hide
        // the banner when it is off or when the list is empty.
        if (beans.isEmpty() || !MMKV.defaultMMKV().decodeBool("banner_isvisible18080", true)) {
            getBinding<FragmentThirdAppBinding>().bannerView.visibility = View.GONE
            return
        }
        getBinding<FragmentThirdAppBinding>().bannerView.visibility = View.VISIBLE
        // The adapter is created only on the first call. Later calls reuse it through setData and
        // updateAdapter. The start position is set to 1 before either path attaches or refreshes
        // data.
        if (getBinding<FragmentThirdAppBinding>().bannerView.mBanner.adapter == null) {
            getBinding<FragmentThirdAppBinding>().bannerView.mBanner.setStartPosition(1)
            getBinding<FragmentThirdAppBinding>().bannerView.setAdapter(
                bannerAdapter(
                    beans,
                    this
                ),
                this
            )
        } else {
            getBinding<FragmentThirdAppBinding>().bannerView.mBanner.setStartPosition(1)
            getBinding<FragmentThirdAppBinding>().bannerView.setData(beans)
            getBinding<FragmentThirdAppBinding>().bannerView.updateAdapter(
                getBinding<FragmentThirdAppBinding>().bannerView.mBanner.adapter
            )
        }
    }

    // selected == true shows the first tab, false the second one
    fun updateTabs(selected: Boolean) {
        // Every activity!! below depends on this early return. When it returns, selectedState is
        // also left unchanged.
        if (activity == null) {
            return
        }
        this.selectedState = selected
        // With no items in hotAdapter, the second tab's label, region label, indicator and content
        // are all hidden, whatever the selection.
        if (hotAdapter().getItems().isEmpty()) {
            getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().secondTabContent.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().tvSecondTab.visibility = View.GONE
            getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.visibility = View.GONE
        } else {
            getBinding<FragmentThirdAppBinding>().secondTabContent.visibility = if (selected) View.GONE else View.VISIBLE
            getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = if (selected) View.GONE else View.VISIBLE
            getBinding<FragmentThirdAppBinding>().tvSecondTab.visibility = View.VISIBLE
            getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.visibility = View.VISIBLE
        }
        getBinding<FragmentThirdAppBinding>().firstTabIndicator.visibility = if (selected) View.VISIBLE else View.GONE
        getBinding<FragmentThirdAppBinding>().secondTabIndicator.visibility = if (selected) View.GONE else View.VISIBLE
        getBinding<FragmentThirdAppBinding>().firstTabContent.visibility = if (selected) View.VISIBLE else View.GONE

        // setTextSize(Float) is in sp. The active tab gets 16sp and the darker colour, the
        // inactive one 14sp and the lighter colour.
        getBinding<FragmentThirdAppBinding>().tvFirstTab.setTextSize(if (selected) 16F else 14F)
        getBinding<FragmentThirdAppBinding>().tvFirstTab.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_303332
            ) else ContextCompat.getColor(activity!!, R.color.color_ffb8bfbd)
        )
        getBinding<FragmentThirdAppBinding>().tvSecondTab.setTextSize(if (selected) 14F else 16F)
        getBinding<FragmentThirdAppBinding>().tvSecondTab.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        // The region label follows the second tab's colour, but its size is not changed.
        getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.setTextColor(
            if (selected) ContextCompat.getColor(
                activity!!,
                R.color.color_ffb8bfbd
            ) else ContextCompat.getColor(activity!!, R.color.color_303332)
        )
        getBinding<FragmentThirdAppBinding>().tvSecondTabRegion.text = "(中国港澳)"

    }
}
