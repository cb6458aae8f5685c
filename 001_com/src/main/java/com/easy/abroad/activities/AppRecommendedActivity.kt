/*
 * Shows a four-column grid of recommended apps passed in as a JSON string extra, lets the user
 * pick which to install, then queues the selected ones for download. initViews parses the extra
 * into cards, a list shared by the adapter and the counting code. Each card's isSelected flag
 * holds the selection: toggleItem flips it, redraws that row and recounts the button label. Every
 * way out (skip, back, install, or empty or unparsable data) goes through goToMain, which opens
 * MainActivity and finishes this screen.
 */
package com.easy.abroad.activities

import common.JsonUtils
import common.EventTracker
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.easy.abroad.adapters.AppRecommendedAdapter
import com.easy.abroad.databinding.ActivityAppRecommendedBinding
import com.easy.abroad.model.BasicAppInfoCard
import common.AppDownloadManager
import common.ClickHelper
import o.ItemChildClickListener
import common.StatusBarUtils

/**
 * 推荐应用页
 */
class AppRecommendedActivity : BaseCompatActivity<ActivityAppRecommendedBinding>(),
    ItemChildClickListener<BasicAppInfoCard, AppRecommendedAdapter.VH> {

    /**
     * Lazy, so the intent is read on first use in initViews; it is null when the extra is absent.
     */
    private val recommendedExtra by lazy { intent.getStringExtra(EXTRA_RECOMMENDED_APP) }

    /**
     * 卡片列表
     */
    private var cards: ArrayList<BasicAppInfoCard>? = null

    /**
     * RecyclerView Adapter
     */
    private lateinit var adapter: AppRecommendedAdapter

    fun createBinding(inflater: LayoutInflater) = inflateBinding(inflater)

    /**
     * 列表项点击
     */
    override fun onItemChildClick(item: BasicAppInfoCard, holder: AppRecommendedAdapter.VH, position: Int, view: View) {
        toggleItem(item, holder, position, view)
    }

    /**
     * 初始化 ViewBinding
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityAppRecommendedBinding {
        return ActivityAppRecommendedBinding.inflate(inflater)
    }

    /**
     * 初始化View
     */
    override fun initViews() {
        // 设置状态栏
        StatusBarUtils.setStatusBar(window, true, false, !StatusBarUtils.isNightMode(), false)
        // A parse failure is only logged, so cards stays null and the empty check below sends the
        // user to MainActivity.
        try {
            if (!TextUtils.isEmpty(recommendedExtra)) {
                cards = JsonUtils.fromJson(recommendedExtra, JsonUtils.listType(BasicAppInfoCard::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 如果推荐应用列表为空，直接回主页
        if (cards.isNullOrEmpty()) {
            goToMain()
            finish()
            // Returning here leaves adapter uninitialised and the list unset.
            return
        }

        // cards is a mutable property and cannot be smart-cast, so this gives a non-null local for
        // the adapter.
        val cardList = cards ?: return

        // Initial selection mirrors isPutUp, so pushed apps start checked and the button count
        // reflects them.
        cardList.forEach { card -> card.isSelected = card.isPutUp }

        // 初始化Adapter
        adapter = AppRecommendedAdapter(cardList, this)

        // 取消条目更新动画
        (binding.appList.itemAnimator!! as SimpleItemAnimator).supportsChangeAnimations = false
        // 每行4列
        binding.appList.layoutManager = GridLayoutManager(this, 4)

        // RecyclerView 绑定 Adapter
        binding.appList.adapter = adapter

        updateDownloadText()
    }

    /**
     * 绑定监听器
     */
    override fun observeData() {
        ClickHelper.setOnClick(binding.skipButton) { view -> onBackClick(view) }
        ClickHelper.setOnClick(binding.installButton) { view -> onDownloadClick(view) }
    }

    /**
     * 切换选中状态
     */
    fun toggleItem(
        card: BasicAppInfoCard,
        vh: AppRecommendedAdapter.VH,
        i: Int,
        view: View
    ) {
        // 切换模型的选中
        card.isSelected = !card.isSelected
        // 刷新列表项
        adapter.notifyItemChanged(i)

        // The label is recounted from the cards after every toggle, not adjusted by one.
        updateDownloadText()
    }

    /**
     * 更新下载按钮文本
     */
    private fun updateDownloadText() {
        var selectedSize = 0
        // Counts the selected cards; for example, flags true, false, true give the label
        // "一键下载（2）".
        cards?.forEach { card -> selectedSize += if (card.isSelected) 1 else 0 }

        binding.installButton.text = "一键下载（$selectedSize）"
    }

    /**
     * Reapplies the same status bar settings as initViews each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // 设置状态栏
            StatusBarUtils.setStatusBar(window, true, false, !StatusBarUtils.isNightMode(), false)
        }
    }

    /**
     * 一键下载应用
     */
    private fun onDownloadClick(view: View) {
        val pkgBuilder = StringBuilder()
        // Each selected card is passed to AppDownloadManager with the source tag "5", and its
        // package name is appended with a trailing comma, for example "a.b,c.d,".
        cards?.forEach { card ->
            if (card.isSelected) {
                AppDownloadManager.install(card, this, "5")
                pkgBuilder.append("${card.packageName},")
            }
        }
        EventTracker.trackWithParams(this, "A42020") { extraMap, _ ->
            extraMap.put("pkgName", pkgBuilder.toString())
        }
        // Runs even when no card is selected, so the screen is left either way.
        goToMain()

        EventTracker.reportClick("A0132")
    }

    /**
     * 返回按钮
     */
    private fun onBackClick(view: View) {
        EventTracker.reportClick("A0133")
        EventTracker.trackPage(this, "A42030")
        goToMain()
    }

    /**
     * super is not called, so back always opens MainActivity instead of returning to the previous
     * screen.
     */
    override fun onBackPressed() {
        goToMain()
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * 伴生对象
     */
    companion object {

        /**
         * 推荐应用数据（推荐应用的信息集合）
         */
        const val EXTRA_RECOMMENDED_APP = "recommended_app_extra"

        /**
         * 启动推荐应用页
         *
         * @param activity 当前页面的Activity
         * @param extra    推荐的应用列表数据
         */
        fun start(activity: Activity, extra: String) {
            // extra should be a JSON list of BasicAppInfoCard; a blank or invalid value makes the
            // page redirect straight to MainActivity.
            activity.startActivity(
                Intent(activity, AppRecommendedActivity::class.java).putExtra(
                    EXTRA_RECOMMENDED_APP,
                    extra
                )
            )
        }
    }
}
