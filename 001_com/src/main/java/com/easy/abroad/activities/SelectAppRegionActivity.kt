/*
 * Shows a list of selectable regions, fills it from CountryViewModel.regions() through
 * RegionFlowCollector, and hands the chosen CountryCard to the rest of the app. Region data
 * reaches renderRegions, which builds a header of clickable hot-region chips, preselects a
 * suggested region by location or time zone, and fills the adapter. A list item, a chip and the
 * suggested-location label all lead to selectRegion. That method stores the card in MMKV, records
 * a tracking event, publishes the card to CountryLiveData and closes the screen. When the page
 * reports an error, the last cached region list is rendered instead.
 */
package com.easy.abroad.activities

import app.PageStatus
import o.DebouncedItemClickListener
import common.JsonUtils
import common.EventTracker
import common.LogUtils
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.R
import com.easy.abroad.adapters.SelectAppRegionAdapter
import com.easy.abroad.databinding.ActivitySelectRegionBinding
import com.easy.abroad.databinding.ContentSelectRegionHotBinding
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.easy.abroad.viewmodels.CountryViewModel
import com.google.android.flexbox.FlexboxLayout
import common.ClickHelper
import app.LocationUtil
import com.tencent.mmkv.MMKV
import common.DefaultPage
import common.MmkvStore
import kotlinx.coroutines.launch
import java.util.TimeZone

class SelectAppRegionActivity : BaseCompatActivity<ActivitySelectRegionBinding>() {
    companion object {
        const val DATA_KEY = "data"
    }

    override fun inflateBinding(inflater: LayoutInflater) = ActivitySelectRegionBinding.inflate(layoutInflater)
    private val countryViewModel: CountryViewModel by viewModels()
    private val adapter = SelectAppRegionAdapter()
    /**
     * Lazy, so the intent is read only when the value is first used; falls back to DefaultPage
     * when the caller passed no pageFrom extra.
     */
    private val pageFrom: String by lazy { intent.getStringExtra("pageFrom") ?: DefaultPage.of(this) }
    /**
     * Fallback target for the suggested-location label; autoSelectRegion replaces it only when a
     * region matches the device location or time zone.
     */
    private var selectedCard: CountryCard =
        CountryCard(chineseName = "中国港澳", id = 17, isoCode = "HKMO")

    override fun initViews() {
        binding.recyclerRegion.layoutManager = LinearLayoutManager(this)
        binding.recyclerRegion.adapter = adapter
        collectRegions()
        initListener()
    }

    private fun initListener() {
        adapter.setOnItemClickListener(object : DebouncedItemClickListener() {
            override fun onClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                adapter.getItem(position)?.let {
                    selectRegion(it)
                }
            }
        })
        ClickHelper.setOnClick(binding.tvLocationName) {
            selectRegion(selectedCard)
        }
        // Uses the same cache fallback as RegionFlowCollector's null branch, triggered here by the
        // view model reporting ERROR; a parse failure leaves the list as it is.
        countryViewModel.pageStateLive.observe(this) {
            LogUtils.log("state", it.state)
            if (it.state == PageStatus.ERROR) {
                //读取缓存
                val provinceCache =
                    MMKV.defaultMMKV().decodeString("region_list", "")
                if (!TextUtils.isEmpty(provinceCache)) {
                    try {
                        val regionModel = JsonUtils.fromJson(
                            provinceCache,
                            RegionModel::class.java
                        )
                        regionModel?.let { renderRegions(it) }
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    private fun collectRegions() {
        lifecycleScope.launch {
            countryViewModel.regions().collect(RegionFlowCollector(this@SelectAppRegionActivity))
        }
    }

    internal fun renderRegions(regionModel: RegionModel) {
        // Only cards whose openSearch is exactly true are shown, so null counts as false, in both
        // the hot list and the full list.
        regionModel.hotRegion?.filter { it.openSearch == true }?.let { cards ->
            showHotRegions(cards)
        }
        val cards = regionModel.allRegion?.filter { it.openSearch == true }?.toMutableList()
        // The suggestion is picked from the already filtered list, so a hidden region is never
        // preselected.
        autoSelectRegion(cards)
        adapter.setList(cards)
    }

    private fun showHotRegions(list: List<CountryCard>) {
        val hotBinding =
            ContentSelectRegionHotBinding.inflate(layoutInflater, binding.recyclerRegion, false)
        // Each hot region gets its own chip, and its clicks are throttled through ClickHelper's
        // 500 ms interval listener.
        list.forEachIndexed { _, card ->
            val textView = TextView(this)
                .apply {
                    setBackgroundResource(R.drawable.shape_c16_f7f7f7)
                    textSize = 14f
                    text = card.chineseName
                    gravity = Gravity.CENTER
                    setPadding(resources.getDimensionPixelOffset(R.dimen.dp_8), 0, resources.getDimensionPixelOffset(R.dimen.dp_8), 0)
                    setOnClickListener(object : ClickHelper.IntervalClickListener(500) {
                        override fun onIntervalClick(v: View?) {
                            selectRegion(card)
                        }
                    })
                }
            val params = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelOffset(R.dimen.dp_32)).apply {
                minWidth = resources.getDimensionPixelOffset(R.dimen.dp_72)
                setMargins(0, resources.getDimensionPixelOffset(R.dimen.dp_8), resources.getDimensionPixelOffset(R.dimen.dp_6), 0)
            }
            hotBinding.flexHot.addView(textView, params)
        }
        adapter.addHeaderView(hotBinding.root)
    }

    private fun selectRegion(card: CountryCard) {
        // The card is saved before finish(), so the choice outlasts the screen; CountryLiveData
        // then notifies active observers of the new card.
        MmkvStore.selectRegionStore()
        MmkvStore.saveCountryCard(card)
        EventTracker.track(card, "A11020") { map, countryCard ->
            map["areaName"] = countryCard.chineseName
            map["activityName"] = this::class.java.simpleName
            map["pageSource"] = pageFrom
        }
        CountryLiveData.instance.value = card
        finish()
    }


    fun autoSelectRegion(regions: List<CountryCard>?) {
        binding.regionLayout.setVisibility(View.VISIBLE)
        val countryCode = LocationUtil.locationDetails.countryCode
        // The location country code takes priority; without it, the device time-zone ID is checked
        // against each card's comma-separated timeZone list, e.g. "Asia/Tokyo,Asia/Seoul" matches
        // a device set to Asia/Seoul.
        if (TextUtils.isEmpty(countryCode)) {
            // No country code: match by the device time zone
            regions?.firstOrNull {
                val timeZones = it.timeZone?.split(",") ?: return@firstOrNull false
                return@firstOrNull timeZones.contains(TimeZone.getDefault().id)
            }?.let {
                selectedCard = it
                binding.tvLocationName.text = it.chineseName
            }
        } else {
            regions?.firstOrNull {
                // Cards with a null isoCode never match; entries are split on commas without
                // trimming, so the country code must equal an entry exactly.
                it.isoCode?.split(",")?.contains(countryCode) ?: return@firstOrNull false
            }?.let {
                selectedCard = it
                binding.tvLocationName.text = it.chineseName
            }
        }
    }
}
