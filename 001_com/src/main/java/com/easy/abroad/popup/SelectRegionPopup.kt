/*
 * Presents a full-screen region picker: on creation it fetches the country list, builds a
 * hot-region header and an alphabetically ordered full list, and caches that model as JSON in MMKV
 * under "region_list". When the request throws, the cached model fills the list instead. Tapping a
 * list row or a hot chip saves the choice through MmkvStore, calls the listener's onConfirm and
 * dismisses. Open it with show(), because show() records the listener that a selection later
 * notifies.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.easy.abroad.R
import com.easy.abroad.adapters.SelectRegionAdapter
import com.easy.abroad.databinding.ContentSelectRegionHotBinding
import com.easy.abroad.databinding.PopupSelectRegionLayoutBinding
import com.easy.abroad.model.CountryCard
import com.easy.abroad.model.RegionModel
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import common.ApiClient
import com.tencent.mmkv.MMKV
import common.MmkvStore
import common.ClickHelper
import common.JsonUtils
import common.PinyinHelper
import common.PopupListener
import kotlinx.coroutines.launch
import java.util.Locale

class SelectRegionPopup(context: Context) : FullScreenPopupView(context) {
    private var listener: PopupListener? = null
    /**
     * Lazy because popupImplView exists only after the popup inflates its layout; the first access
     * is in onCreate through setupViews.
     */
    private val binding by lazy { PopupSelectRegionLayoutBinding.bind(popupImplView!!) }
    private val adapter = SelectRegionAdapter()

    override fun getImplLayoutId(): Int = R.layout.popup_select_region_layout

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        // 列表点击
        binding.recyclerRegion.layoutManager = LinearLayoutManager(context)
        binding.recyclerRegion.adapter = adapter

        // Rows are looked up with getItemOrNull, so a position outside the current list selects
        // nothing instead of throwing.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItemOrNull(position)?.let { onCardSelected(it) }
        }

        // 点击根布局关闭
        ClickHelper.setOnClick(binding.root) { dismiss() }

        // 请求经济体数据
        getNewCountryList()
    }

    /**
     * The card is saved before the listener is notified, so a listener that reads MmkvStore in
     * onConfirm already sees the new card. A null card leaves the popup open.
     */
    private fun onCardSelected(card: CountryCard?) {
        if (card != null) {
            MmkvStore.selectRegionStore()
            MmkvStore.saveCountryCard(card)
            listener?.onConfirm()
            dismiss()
        }
    }

    /**
     * Runs the request in the view's lifecycle scope. Only a thrown exception falls back to the
     * cached JSON; a response that is not succeeded leaves the list untouched. Failures while
     * parsing the cache are swallowed, leaving the list empty.
     */
    fun getNewCountryList() {
        lifecycleScope.launch {
            try {

                val response = ApiClient.service().getAppCountryList()
                if (response.isSucceed()) {
                    setRvData(response.data)
                }
            } catch (ee: Exception) {
                val data = MMKV.defaultMMKV().decodeString("region_list", "")
                if (TextUtils.isEmpty(data).not()) {
                    data?.let {
                        try {
                            val upData = JsonUtils.fromJson(it, RegionModel::class.java)
                            upData?.hotRegion?.let {
                                setHotRegions(it)
                            }
                            adapter.setList(upData?.allRegion)
                        } catch (e: Exception) {

                        }
                    }

                }
            }


        }
    }

    /**
     * Builds both lists from one server list. Hot entries (isHot) are ordered by sequence. Every
     * entry is tagged with an uppercase pinyin initial and then ordered by it. sortedBy is stable,
     * so entries that share an initial keep the server order. A null body changes nothing, not
     * even the cache.
     */
    private fun setRvData(body: List<CountryCard>?) {
        if (null == body) {
            return
        }
        val  upData=RegionModel()
        upData.hotRegion=body.filter {
            return@filter it.isHot
        }.sortedBy { it.sequence }.toMutableList()
        body.forEach {
            it.initial = PinyinHelper.getFirstLetters(it.chineseName).uppercase(Locale.ROOT)
        }
        val mAllRegions = body.sortedBy { it.initial }
        upData.allRegion = mAllRegions.toMutableList()
        //存储
        MMKV.defaultMMKV().encode("region_list", JsonUtils.toJson(upData))
        upData.hotRegion?.let {
            setHotRegions(it)
        }
        adapter.setList( upData.allRegion)
    }


    /**
     * Builds one header with a flex row of fixed-size chips, one per hot region. Each chip uses
     * the same selection path as a list row, with a click listener set to a 500 ms interval.
     * Inflating against the RecyclerView with attachToRoot false gives the header layout params
     * from that parent without attaching it.
     */
    private fun setHotRegions(hotRegions: List<CountryCard>) {
        // 绑定布局
        val mb = ContentSelectRegionHotBinding.inflate(
            LayoutInflater.from(context), binding.recyclerRegion, false
        )
        mb.flexHot.let { container ->

            val dp100 = resources.getDimensionPixelOffset(R.dimen.dp_100)
            val dp32  = resources.getDimensionPixelOffset(R.dimen.dp_32)
            val margin = resources.getDimensionPixelOffset(R.dimen.dp_6)
            val topMargin = resources.getDimensionPixelOffset(R.dimen.dp_8)

            hotRegions.forEach { region ->
                val tv = TextView(context).apply {
                    setBackgroundResource(R.drawable.shape_c16_f7f7f7)
                    textSize = 14f
                    text = region.chineseName
                    gravity = Gravity.CENTER
                    setOnClickListener(object : ClickHelper.IntervalClickListener(500L) {
                        override fun onIntervalClick(view: View?) {
                            onCardSelected(region)
                        }
                    })
                }

                val lp = FlexboxLayout.LayoutParams(dp100, dp32).apply {
                    // Only right and top margins are set, so wrapped chips keep a gap between
                    // neighbours and between rows.
                    setMargins(0, topMargin, margin, 0)
                }

                container.addView(tv, lp)
            }
        }
        adapter.addHeaderView(mb.root)
    }

    /**
     * Outside touches don't dismiss the popup, there is no animation, and the popup is destroyed
     * on dismiss. The later setPopupCallback passes an empty PopupListener when the caller gives
     * none.
     */
    fun show(listener: PopupListener? = null) {
        this.listener = listener // 保存外部传入的监听器
        val builder = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .animationDuration(0)
            .setPopupCallback(listener)

        builder.hasShadowBg(true)
            .isDarkTheme(true)
            .setPopupCallback(listener ?: object : PopupListener {
                override fun onPopupCreated(popupView: BasePopupView?) {}
            })
            .asCustom(this)
            .show()
    }
}
