package com.easy.abroad.activities

import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.adapters.country.CountryAdapter
import com.easy.abroad.databinding.ActivityCityPickerBinding
import com.easy.abroad.livedata.CountryLiveData
import com.easy.abroad.model.CountryCard
import com.easy.abroad.view.HotCountryView
import com.easy.abroad.view.SideBarView
import com.easy.abroad.viewmodels.CountryViewModel
import com.tencent.mmkv.MMKV
import common.CountryEntry
import common.CountryItem
import common.CountrySection
import common.LoadingDialogManager
import common.LogUtils
import common.closeKeyboard
import common.onSingleClick
import common.trafficMonitor
import java.util.SortedMap

class CityPickerActivity : BaseCompatActivity<ActivityCityPickerBinding>(),
    SideBarView.OnTouchingLetterChangedListener {

    private val viewModel by viewModels<CountryViewModel>()
    private val adapter by lazy { CountryAdapter() }
    private val hotCountryView by lazy { HotCountryView(this, null) }
    private val mmkv = MMKV.mmkvWithID("APP_LIST")

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCityPickerBinding {
        return ActivityCityPickerBinding.inflate(layoutInflater)
    }

    override fun onPreCreate() {
        super.onPreCreate()
        viewModel.countryListLiveData().observe(this){
            handleCountryList(it)
        }
        viewModel.hotCountryListLiveData().observe(this){
            handleHotCountryList(it)
        }
    }

    override fun initData() {
        setupViews();
        loadCountries()
    }

    private fun setupViews(){
        val llm = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = llm
        binding.recyclerView.adapter = adapter

        // 空布局重试
        binding.emptyLayout.retryButton.onSingleClick {
            loadCountries()
        }
        //字母状态栏点击
        binding.sideBar.setOnTouchingLetterChangedListener(this)

        //进行搜索操作的时候调用此回调
        binding.searchEdit.setOnEditorActionListener { view, actionId, _ ->
            LogUtils.d(actionId)
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadCountries(binding.searchEdit.text.toString())
                view?.closeKeyboard()
                // Returns false for a search action so it is not consumed; any other action
                // returns true and is consumed here.
                false
            } else{
                true
            }
        }
        // Shows a placeholder when no country has been stored.
        binding.countryText.text = mmkv.decodeString("COUNTRY", "未定位")
    }

    /**
     * An empty key loads the full list.
     */
    private fun loadCountries(searchKey: String = ""){
        LoadingDialogManager.show(this, "加载数据中...")
        viewModel.loadCountries(searchKey)
    }

    private fun handleHotCountryList(list: List<CountryCard>){
        // Both result observers dismiss the loading dialog, so it closes on whichever result
        // arrives first.
        LoadingDialogManager.dismiss()
        if (list.isEmpty()) {
            return
        }
        // 添加头部
        with(adapter) {
            // Retry and search reload the data, so the header is added only once and later loads
            // just refresh its contents.
            if (!hasHeaderLayout()) {
                addHeaderView(hotCountryView)
            }
        }
        hotCountryView.setData(list)
    }

    private fun handleCountryList(map: SortedMap<String, List<CountryCard>>){
        LoadingDialogManager.dismiss()
        if (map == CountryViewModel.EMPTY_DATA) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyLayout.root.visibility = View.VISIBLE
        } else {
            binding.sideBar.setCurrCharacter(map.firstKey())
            binding.sideBar.setCurrCharacters(map)
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLayout.root.visibility = View.GONE
            val list = mutableListOf<CountryEntry>()
            map.forEach { (key, value) ->
                val chindren = mutableListOf<CountryEntry>()
                value?.forEach {
                    chindren.add(CountryItem(it))
                }
                list.add(CountrySection(key, chindren))
            }
            adapter.setSections(list)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.backButton.setOnClickListener { finish() }
        adapter.setOnItemClickListener(this::onItemClick)
        hotCountryView.setOnItemClickListener(this::onItemClick)
    }

    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int,
    ) {
        // Clicks arrive from the list adapter or from the hot-country view's adapter; only the
        // list mixes section rows with country rows.
        if (adapter == this.adapter) {
            val item = this.adapter.data[pos]
            // Section rows are letter headings and select nothing.
            if (item is CountryItem) {
                item.card.chineseName
                item.card.id
                selectCountry(item.card)
            }
        } else {
            val countryCard = adapter.data[pos]!! as CountryCard
            countryCard.chineseName
            countryCard.id
            selectCountry(countryCard)
        }
    }

    private fun selectCountry(countryCard: CountryCard) {
        // The choice is published through shared LiveData before finishing, so whoever observes it
        // receives the country.
        CountryLiveData.selected.value = countryCard
        countryCard.trafficMonitor("A11020") { map, card ->
            map["areaName"] = card.chineseName
        }
        finish()
    }

    override fun onTouchingLetterChanged(str: String) {
        LogUtils.d(str)
        binding.sideBar.setCurrCharacter(str)
        var index = -1
        // Keys come from a SortedMap, so each letter has at most one section and the first match
        // found is the only one.
        for (i in adapter.data.indices.reversed()) {
            val t = adapter.data[i]
            if (t is CountrySection && t.letter == str) {
                index = i
                break
            }
        }
        if (index != -1) {
            val layoutManager = binding.recyclerView.layoutManager
            // The hot-country header takes adapter position 0 when present, so a section at data
            // index i is drawn at position i + 1.
            if (viewModel.hotCountryListLiveData().value == null) {
                (layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            } else {
                // 有热门国家头部时需要跳过头部
                (layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(index + 1, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog if the activity is destroyed before any result arrives.
        LoadingDialogManager.dismiss()
    }

}
