/*
 * Shows a searchable country list grouped by letter, with an optional hot-countries header, and
 * hands the picked country to a shared LiveData before closing. The observers set up in
 * onPreCreate receive the view model's grouped map and its hot list. initViews then wires the
 * views, starts a load and attaches the click listeners. Each load shows a loading dialog that
 * either observer dismisses. Taps from the list and from the header both go through onItemClick to
 * selectCountry, and the sidebar scrolls the list to a letter's group row.
 */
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
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import common.ClickHelper
import common.LoadingHelper
import common.LogUtils
import common.track
import o.CountryChildNode
import o.CountryParentNode
import java.util.SortedMap

class CityPickerActivity : BaseCompatActivity<ActivityCityPickerBinding>(),
    SideBarView.OnTouchingLetterChangedListener {

    private val viewModel by viewModels<CountryViewModel>()
    private val adapter by lazy { CountryAdapter() }
    private val hotCountryView by lazy { HotCountryView(this, null) }
    /**
     * This store is only read for the "COUNTRY" string shown as the current location; when no
     * value is stored, the default label is shown.
     */
    private val mmkv = MMKV.mmkvWithID("APP_LIST")

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityCityPickerBinding {
        return ActivityCityPickerBinding.inflate(layoutInflater)
    }

    override fun onPreCreate() {
        super.onPreCreate()
        // Observers are registered in onPreCreate, before initViews starts the first load.
        viewModel.countriesByInitial.observe(this){
            handleCountryList(it)
        }
        viewModel.hotCountries.observe(this){
            handleHotCountryList(it)
        }
    }

    override fun initViews() {
        setupViews();
        loadCountries()
        initListener()
    }

    private fun setupViews(){
        val llm = LinearLayoutManager(this)
        binding.recycler.layoutManager = llm
        binding.recycler.adapter = adapter

        // 空布局重试
        ClickHelper.setOnClick(binding.netError.tvNetErrorRefresh) {
            loadCountries()
        }
        //字母状态栏点击
        binding.sidebar.setOnTouchingLetterChangedListener(this)

        //进行搜索操作的时候调用此回调
        binding.editSearch.setOnEditorActionListener { view, actionId, _ ->
            LogUtils.d(actionId)
            // Only the search action reloads with the typed key and hides the keyboard. The
            // listener returns false (not consumed) for that action and true (consumed) for every
            // other action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadCountries(binding.editSearch.text.toString())
                view?.let { KeyboardUtils.hideSoftInput(it) }
                false
            } else{
                true
            }
        }
        binding.tvLocationValue.text = mmkv.decodeString("COUNTRY", "未定位")
    }

    /**
     * initViews and the retry button call this without an argument, so those loads pass an empty
     * search key.
     */
    private fun loadCountries(searchKey: String = ""){
        LoadingHelper.show(this, "加载数据中...")
        viewModel.loadCountries(searchKey)
    }

    private fun handleHotCountryList(list: List<CountryCard>){
        LoadingHelper.dismiss()
        // An empty hot list leaves any header already added in place, still showing its earlier
        // data.
        if (list.isEmpty()) {
            return
        }
        // 添加头部
        with(adapter) {
            // This guard keeps repeated loads or searches from adding the header a second time.
            if (!hasHeaderLayout()) {
                addHeaderView(hotCountryView)
            }
        }
        hotCountryView.setData(list)
    }

    private fun handleCountryList(map: SortedMap<String, List<CountryCard>>){
        LoadingHelper.dismiss()
        // Map equality compares entries, so any map with the same contents as emptyCountries is
        // treated as a failure and shows the retry layout.
        if (map == CountryViewModel.emptyCountries) {
            binding.recycler.visibility = View.GONE
            binding.netError.root.visibility = View.VISIBLE
        } else {
            // firstKey throws on an empty map, so any map that reaches this branch must hold at
            // least one letter. For example, keys A, B, C highlight A.
            binding.sidebar.setCurrCharacter(map.firstKey())
            binding.sidebar.setCurrCharacters(map)
            binding.recycler.visibility = View.VISIBLE
            binding.netError.root.visibility = View.GONE
            val list = mutableListOf<BaseNode>()
            // Groups follow the map's sorted key order. For example, {"A":[x,y],"B":[z]} becomes
            // parent A with two children and parent B with one.
            map.forEach { (key, value) ->
                val chindren = mutableListOf<BaseNode>()
                value?.forEach {
                    chindren.add(CountryChildNode(it))
                }
                list.add(CountryParentNode(key, chindren))
            }
            adapter.setList(list)
        }
    }

    private fun initListener() {
        binding.imageBack.setOnClickListener { finish() }
        adapter.setOnItemClickListener(this::onItemClick)
        hotCountryView.setOnItemClickListener(this::onItemClick)
    }

    fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int,
    ) {
        // Taps on this activity's own list only act on child rows; taps on letter parent rows do
        // nothing.
        if (adapter == this.adapter) {
            val item = this.adapter.data[pos]
            if (item is CountryChildNode) {
                item.card.chineseName
                item.card.id
                selectCountry(item.card)
            }
        } else {
            // Taps from the hot-country header land here, and their items are cast to CountryCard.
            val countryCard = adapter.data[pos]!! as CountryCard
            countryCard.chineseName
            countryCard.id
            selectCountry(countryCard)
        }
    }

    private fun selectCountry(countryCard: CountryCard) {
        // The choice is published to the shared CountryLiveData instance before tracking and
        // finish, so another observer can read it.
        CountryLiveData.instance.value = countryCard
        countryCard.track("A11020") { map, card ->
            map["areaName"] = card.chineseName
        }
        finish()
    }

    override fun onTouchingLetterChanged(str: String) {
        LogUtils.d(str)
        binding.sidebar.setCurrCharacter(str)
        var index = -1
        // The loop scans backwards for the parent row whose letter matches; index is a position in
        // adapter.data, not yet a recycler position.
        for (i in adapter.data.indices.reversed()) {
            val t = adapter.data[i]
            if (t is CountryParentNode && t.letter == str) {
                index = i
                break
            }
        }
        // A letter with no group row changes the sidebar highlight but does not scroll.
        if (index != -1) {
            val layoutManager = binding.recycler.layoutManager
            if (!adapter.hasHeaderLayout()) {
                (layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
            } else {
                // 有热门国家头部时需要跳过头部
                (layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(index + 1, 0)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This closes a loading dialog still showing if the activity ends before a load reports
        // back.
        LoadingHelper.dismiss()
    }

}
