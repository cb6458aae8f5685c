/*
 * Binds a mixed list of app cards for a RecyclerView, choosing one of five layouts by item type
 * and filling in icons, names, sizes, rank badges and a download-status button. Exact-match items
 * add a horizontal screenshot strip. Google Play search items add a nested horizontal list that
 * snaps page by page; groupIntoRows splits its apps into rows of up to three, and bindGpCard and
 * bindApp bind each row. Callers push download progress through onStatusChanged, which redraws
 * only the status views of visible holders and otherwise falls back to notifyItemChanged. Taps on
 * a Google Play app go through a login check, and then showAppCard reports an event and opens the
 * detail screen.
 */
package com.easy.abroad.adapters

import app.PageCode
import common.DownloadStatus
import common.EventTracker
import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.aurora.gplayapi.data.models.App
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.databinding.ItemAppClassnameBinding
import com.easy.abroad.databinding.ItemAppExactMatchBinding
import com.easy.abroad.databinding.ItemAppGpListLayoutBinding
import com.easy.abroad.databinding.ItemAppGpsearchBinding
import com.easy.abroad.databinding.ItemAppListBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.calvitia.sdk.EngineFacade

import o.DebouncedItemClickListener
import common.AppDownloadManager
import common.FormatUtils
import common.LogUtils
import common.ScreenHelper
import o.ForceLoginChecker
import o.loadAppIcon
import util.getAppConfig
import util.isSquareScreen
import util.isTabletScreen

/**
 * Each item picks its layout through BasicAppInfoCard.itemType, matched against the constants
 * below. The nested GpListAdapter and ScreenshotAdapter are inner classes, so they share this
 * adapter's context.
 */
class MultipleItemQuickAdapter : BaseMultiItemQuickAdapter<BasicAppInfoCard, BaseViewHolder>() {
    /**
     * Receives checkLogin from onAppClick when the login check returns state 1 or 2. While it is
     * null, those taps do nothing.
     */
    var listener: LoginCheckListener? = null

    /**
     * Has the same effect as assigning listener directly; the latest call wins.
     */
    fun replaceListener(l: LoginCheckListener) {
        listener = l
    }

    /**
     * These are the values of BasicAppInfoCard.itemType. Each one is mapped to a layout in init
     * and switched on in convert and onStatusChanged.
     */
    companion object {
        const val TYPE_APP_LIST = 0 // ✅ 常用列表 APP 展示
        const val TYPE_CLASSNAME = 1
        const val TYPE_EXACT_MATCH = 2 // ✅ 精确匹配
        const val TYPE_GP_SEARCH = 3 // ✅ GP 搜索结果
        const val TYPE_SEARCH_WISH = 4 // ✅ 搜索 wish
    }

    // GP 搜索结果标题中展示的来源
    var source: String? = ""

    init {
        // Taps on these ids inside outer rows go to the child-click listener the owner registers
        // on this adapter, not to the row click.
        addChildClickViewIds(R.id.tv_status, R.id.tv_wish)

        // The layout inflated for a row is the one registered here for its itemType.
        addItemType(TYPE_APP_LIST, R.layout.item_app_list)
        addItemType(TYPE_CLASSNAME, R.layout.item_app_classname)
        addItemType(TYPE_EXACT_MATCH, R.layout.item_app_exact_match)
        addItemType(TYPE_GP_SEARCH, R.layout.item_app_gpsearch)
        addItemType(TYPE_SEARCH_WISH, R.layout.item_app_search_wish)
    }

    /**
     * Sent as the referrer field of the event that showAppCard reports. It stays empty unless the
     * owner sets it.
     */
    var referrer = ""
    /**
     * Runs for each row that is bound or rebound after recycling. Each branch must therefore set
     * every view state an earlier item may have changed, such as text colours, visibility and rank
     * backgrounds.
     */
    override fun convert(helper: BaseViewHolder, item: BasicAppInfoCard) {
        when (helper.itemViewType) {
            TYPE_APP_LIST -> {
                val binding = ItemAppListBinding.bind(helper.itemView)
                // A null modelDisabled is treated as false when loading the icon.
                binding.ivIcon.loadAppIcon(
                    item.iconUrl,
                    context,
                    item.packageName,
                    item.modelDisabled ?: false
                )

                binding.tvName.text = item.name
                binding.tvAppDesc.text = item.summary
                binding.tvAppData.text = ("${FormatUtils.GetDownloadCount(item.apkFileSize)}")

                setDownloadStatus(
                    helper.itemView.resources, binding.progressBar, binding.tvStatus,
                    item.appStatus, item.progress, item.modelDisabled
                )

                // isShowSeq only shows or hides the badge; its text and background are still set
                // below.
                binding.tvAppRank.isVisible = item.isShowSeq

                // Ranks 0 to 2 show a medal drawable with no text. Any other rank shows the
                // 1-based number and clears the background, so appRank 4 displays 5 and a recycled
                // view loses any earlier medal.
                when (item.appRank) {
                    0 -> {
                        binding.tvAppRank.setText("")
                        binding.tvAppRank.setBackgroundResource(R.drawable.ic_rank_top)
                    }

                    1 -> {
                        binding.tvAppRank.setText("")
                        binding.tvAppRank.setBackgroundResource(R.drawable.ic_rank_second)
                    }

                    2 -> {
                        binding.tvAppRank.setText("")
                        binding.tvAppRank.setBackgroundResource(R.drawable.ic_rank_third)
                    }

                    else -> {
                        binding.tvAppRank.setText((item.appRank + 1).toString())
                        binding.tvAppRank.setBackgroundResource(0)
                    }
                }

                // Disabled entries are greyed out and marked. The else branch restores the normal
                // colours because a recycled view may still carry the grey.
                if (item.modelDisabled == true) {
                    binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.hh_004))
                    binding.tvAppData.setTextColor(ContextCompat.getColor(context, R.color.hh_004))
                    binding.tvAppDesc.setTextColor(ContextCompat.getColor(context, R.color.hh_004))
                    binding.ivAppDisable.isVisible = true
                } else {
                    binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.hh_006))
                    binding.tvAppData.setTextColor(ContextCompat.getColor(context, R.color.hh_005))
                    binding.tvAppDesc.setTextColor(ContextCompat.getColor(context, R.color.hh_005))
                    binding.ivAppDisable.isVisible = false
                }
            }

            TYPE_EXACT_MATCH -> {
                val binding = ItemAppExactMatchBinding.bind(helper.itemView)

                binding.appItem.ivIcon.loadAppIcon(
                    item.iconUrl,
                    context,
                    item.packageName,
                    item.modelDisabled ?: false
                )

                binding.appItem.tvName.text = item.name
                binding.appItem.tvAppDesc.text = item.summary

                // Shows the install count and the file size, separated by two spaces.
                val download = "${FormatUtils.formatCount(item.downloads)}  ${
                    FormatUtils.GetDownloadCount(item.apkFileSize)
                }"
                binding.appItem.tvAppData.text = download

                setDownloadStatus(
                    helper.itemView.resources, binding.appItem.progressBar,
                    binding.appItem.tvStatus, item.appStatus,
                    item.progress, item.modelDisabled
                )

                binding.rvAppExactMatch.isVisible = true
                // The strip is rebuilt on every bind, so screenshots from a recycled row's earlier
                // item do not remain.
                bindScreenshots(binding.rvAppExactMatch, item, helper.layoutPosition, binding)

                if (item.modelDisabled == true) {
                    binding.appItem.tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_004)
                    )
                    binding.appItem.tvAppData.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_004)
                    )
                    binding.appItem.tvAppDesc.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_004)
                    )
                    binding.appItem.ivAppDisable.isVisible = true
                } else {
                    binding.appItem.tvName.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_006)
                    )
                    binding.appItem.tvAppData.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_005)
                    )
                    binding.appItem.tvAppDesc.setTextColor(
                        ContextCompat.getColor(context, R.color.hh_005)
                    )
                    binding.appItem.ivAppDisable.isVisible = false
                }
            }

            TYPE_CLASSNAME -> {
                val binding = ItemAppClassnameBinding.bind(helper.itemView)
                binding.text.text = item.useClassifyName
            }

            TYPE_GP_SEARCH -> {
                val binding = ItemAppGpsearchBinding.bind(helper.itemView)
                // isEmpty is true for both null and empty, and either gives the plain title. Any
                // other value is appended in parentheses.
                if (TextUtils.isEmpty(source)) {
                    binding.tvTitle.text = "来源: Google Play"
                } else {
                    binding.tvTitle.text = "来源: Google Play(${source})"
                }
                binding.recycler.isVisible = true
                bindGpRecycler(binding.recycler, item)
            }
        }
    }

    /**
     * Sets a new layout manager and ScreenshotAdapter on every bind. Tapping any screenshot opens
     * the detail screen for the whole item, passing the row's icon view and the page code "2".
     */
    private fun bindScreenshots(
        rv: RecyclerView,
        item: BasicAppInfoCard,
        position: Int,
        binding: ItemAppExactMatchBinding
    ) {
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = ScreenshotAdapter()
        rv.adapter = adapter
        adapter.setOnItemClickListener(object : DebouncedItemClickListener() {
            override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                AppDetailActivity.start(
                    binding.appItem.ivIcon,
                    null,
                    item,
                    "2"
                )
            }
        })
        adapter.setNewInstance(item.screenshotUrlList as MutableList<String>?)
    }

    /**
     * Like bindScreenshots, replaces the layout manager and adapter on each bind, then fills the
     * nested list with rows of up to three apps.
     */
    private fun bindGpRecycler(rv: RecyclerView, item: BasicAppInfoCard) {
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val gpAdapter = GpListAdapter()
        rv.adapter = gpAdapter

        // 横向滑动吸附
        if (rv.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(rv)
        }

        // 横向列表子项点击/按钮点击
        gpAdapter.setOnItemChildClickListener(object : DebouncedItemClickListener() {
            // Dispatches on the id of the tapped child. app1, app2 and app3 map to entries 0, 1
            // and 2 of the row's gpList; app2 and app3 act only when the row holds at least two or
            // three apps.
            override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val app = gpAdapter.getItem(position)
                when (view.id) {
                    R.id.tv_status -> {
                        // The tag holds the package name that bindApp last wrote to a status view.
                        // The matching app in the row is opened; when none matches, showAppCard
                        // receives null and returns.
                        val gpList = app.gpList
                        val currApp = gpList?.find {
                            it.packageName == view.tag.toString()
                        }

                        showAppCard(currApp, position)
                        LogUtils.log(view.tag)
                    }

                    R.id.app1 -> {
                        val gpList = app.gpList
                        gpList?.let {
                            LogUtils.log(it[0].packageName)

                            showAppCard(it[0], position)
                        }
                    }

                    R.id.app2 -> {
                        val gpList = app.gpList
                        gpList?.let {
                            if (it.size > 1) {
                                LogUtils.log(it[1].packageName)

                                showAppCard(it[1], position)
                            }
                        }
                    }

                    R.id.app3 -> {
                        val gpList = app.gpList
                        gpList?.let {
                            if (it.size > 2) {
                                LogUtils.log(it[2].packageName)

                                showAppCard(it[2], position)
                            }
                        }
                    }
                }
            }
        })
        gpAdapter.setNewInstance(groupIntoRows(item))
    }

    // 辅助：把一个分组项拆成若干“每行最多3个”的行项
    private fun groupIntoRows(group: BasicAppInfoCard): MutableList<BasicAppInfoCard> {
        // Splits gpList into consecutive rows of three, so 7 apps give rows of 3, 3 and 1, and a
        // null gpList gives an empty list. Each row is a new BasicAppInfoCard with an empty
        // packageName, used only for its gpList.
        val lists = mutableListOf<BasicAppInfoCard>()
        val apps = group.gpList ?: return lists
        var i = 0
        while (i < apps.size) {
            val rowApps = mutableListOf<App>().apply {
                add(apps[i])
                if (i + 1 < apps.size) add(apps[i + 1])
                if (i + 2 < apps.size) add(apps[i + 2])
            }
            // 复用 BasicAppInfoCard 作为“行”容器（放入 gpList=rowApps）
            lists += BasicAppInfoCard(
                packageName = "",
                gpList = rowApps
            )
            i += 3
        }
        return lists
    }

    /**
     * Row adapter for the nested list, where each item is one row made by groupIntoRows. Child
     * clicks on the three slot roots reach the listener set in bindGpRecycler.
     */
    private inner class GpListAdapter :
        BaseQuickAdapter<BasicAppInfoCard, BaseViewHolder>(R.layout.item_app_gp_list_layout) {
        init {
            addChildClickViewIds(R.id.app1, R.id.app2, R.id.app3)
        }

        override fun convert(helper: BaseViewHolder, item: BasicAppInfoCard) {
            // 这里绑定的是“一行最多3个”的行项
            bindGpCard(helper, item)
        }
    }

    // 行绑定：把三个槽（有就绑，没有隐藏）
    private fun bindGpCard(helper: BaseViewHolder, data: BasicAppInfoCard) {
        val b = ItemAppGpListLayoutBinding.bind(helper.itemView)

        // Row width depends on the screen: 740dp on a tablet, 540dp on a square screen, otherwise
        // 300dp. The tablet check comes first.
        if (isTabletScreen(context)) {
            b.root.layoutParams.width = ScreenHelper.dp2px(740f)
        } else if (isSquareScreen(context)) {
            b.root.layoutParams.width = ScreenHelper.dp2px(540f)
        } else {
            b.root.layoutParams.width = ScreenHelper.dp2px(300f)
        }

        // Slots with no app are hidden, and bindApp makes a slot visible again when a later bind
        // fills it. A null list leaves all three slots as they were.
        val list = data.gpList
        if (list != null) {
            if (list.isNotEmpty()) {
                bindApp(helper, b.app1, list[0])
            } else {
                b.app1.root.isVisible = false
            }

            if (list.size > 1) {
                bindApp(helper, b.app2, list[1])
            } else {
                b.app2.root.isVisible = false
            }

            if (list.size > 2) {
                bindApp(helper, b.app3, list[2])
            } else {
                b.app3.root.isVisible = false
            }
        }
    }

    // 供外部在状态变更时局部刷新列表
    fun onStatusChanged(
        status: DownloadStatus, pkg: String, percent: Int, mode: Int, position: Int = 0,
        item: BasicAppInfoCard? = null
    ) {
        // mode selects how the refresh is done. For TYPE_APP_LIST and TYPE_EXACT_MATCH the new
        // state is read from item, and a null item makes the call do nothing. For TYPE_GP_SEARCH,
        // status, pkg and percent are used, and position and item are ignored.
        LogUtils.d(status, pkg, percent, position, item?.packageName)

        when (mode) {
            TYPE_APP_LIST -> {
                item?.let {
                    // A visible holder gets only its status views redrawn, which avoids reloading
                    // the icon. An off-screen position has no holder and is rebound through
                    // notifyItemChanged.
                    val holder = recyclerView.findViewHolderForAdapterPosition(position)
                    if (holder == null) {
                        notifyItemChanged(position)
                    } else {
                        try {
                            val b = ItemAppListBinding.bind(holder.itemView)
                            setDownloadStatus(
                                b.root.resources, b.progressBar, b.tvStatus,
                                item.appStatus, item.progress, item.modelDisabled
                            )
                        } catch (_: Exception) {
                            // Binding throws when the holder's view lacks the list-item views, for
                            // example when another item type sits at position, so a full rebind is
                            // the fallback.
                            notifyItemChanged(position)
                        }
                    }
                }
            }

            TYPE_EXACT_MATCH -> {
                item?.let {
                    val holder = recyclerView.findViewHolderForAdapterPosition(position)
                    if (holder == null) {
                        notifyItemChanged(position)
                    } else {
                        // There is no fallback here: the holder at position must be an exact-match
                        // row.
                        updateExactMatchStatus(holder as BaseViewHolder, item)
                    }
                }
            }

            TYPE_GP_SEARCH -> {
                // 将变更广播给所有 GP 横向列表（内部会按 packageName 匹配行项）
                for (i in data.indices) {
                    // Every GP search item whose nested list has a view is updated. Items with no
                    // view are skipped, so their app models keep the old values until a later
                    // update.
                    if (data[i].itemType == TYPE_GP_SEARCH) {
                        val rv = getViewByPosition(i, R.id.recycler) as? RecyclerView
                        rv?.let {
                            (it.adapter as? GpListAdapter)?.let { gpAdapter ->
                                updateGpRowStatus(it, gpAdapter, status, pkg, percent)
                            }
                        }
                    }
                }
            }
        }
    }

    // 更新所有 GP 搜索项的来源标题
    fun updateSourceTitle(newSource: String) {
        // Storing source first makes later binds in convert use the new title. Titles of rows
        // already shown are rewritten directly.
        source = newSource
        for (i in data.indices) {
            if (data[i].itemType == TYPE_GP_SEARCH) {
                val view = getViewByPosition(i, R.id.tv_title)
                if (view != null) {
                    if (TextUtils.isEmpty(newSource)) {
                        (view as TextView).text = "来源: Google Play"
                    } else {
                        (view as TextView).text = "来源: Google Play(${source})"
                    }
                }
            }
        }
    }

    private fun updateExactMatchStatus(holder: BaseViewHolder,
            data: BasicAppInfoCard) {
        // Redraws only the status views of an exact-match row from data, leaving the icon and
        // screenshots untouched.
        val b = ItemAppExactMatchBinding.bind(holder.itemView)
        setDownloadStatus(
            holder.itemView.resources,
            b.appItem.progressBar,
            b.appItem.tvStatus,
            data.appStatus, data.progress, data.modelDisabled
        )
    }

    // 写一个可复用的 GP 状态更新：逐行找到对应包名更新
    private fun updateGpRowStatus(
        rv: RecyclerView, adapter: GpListAdapter, status: DownloadStatus, pkg: String,
        percent: Int
    ) {
        // Writes progress and state into the App itself: percent goes into targetSdk and the
        // download manager's status into offerType, because bindApp reads those two fields as
        // progress and state. Error, complete and cancel set progress to 0. Every row in the
        // adapter data is updated, even off-screen ones, so a later bind shows the new state; a
        // visible row is also redrawn at once.
        LogUtils.d(status, pkg, percent)

        // 遍历每行的 gpList，命中则刷新该行
        adapter.data.forEachIndexed { rowIdx, rowData ->
            val apps = rowData.gpList ?: return@forEachIndexed
            apps.forEach { app ->
                if (app.packageName == pkg) {
                    // 状态映射
                    if (status == DownloadStatus.DOWNLOAD_ERR || status == DownloadStatus.INSTALL_ERR || status == DownloadStatus.COMPLETE || status == DownloadStatus.CANCEL_DOWNLOAD) app.targetSdk =
                        0
                    else app.targetSdk = percent
                    // Taken from AppDownloadManager rather than from status, so the state shown is
                    // whatever the manager holds for pkg at this moment.
                    app.offerType = AppDownloadManager.getStatus(pkg).first

                    val holder = rv.findViewHolderForAdapterPosition(rowIdx)

                    if (holder != null) {
                        updateRowApp(holder as BaseViewHolder, rowData, status, pkg, percent)
                    }
                }
            }
        }
    }

    /**
     * Rebinds only the slot whose app matches pkg; if a package fills several slots of one row,
     * each of them is rebound. Indexes past 2 are ignored, since a row has three slots.
     */
    private fun updateRowApp(holder: BaseViewHolder, data: BasicAppInfoCard,
            status: DownloadStatus, pkg: String, percent: Int) {
        val b = ItemAppGpListLayoutBinding.bind(holder.itemView)
        val list = data.gpList

        list?.forEachIndexed { idx, app ->
            if (app.packageName == pkg) {
                when (idx) {
                    0 -> bindApp(holder, b.app1, app)
                    1 -> bindApp(holder, b.app2, app)
                    2 -> bindApp(holder, b.app3, app)
                }
            }
        }
    }

    /**
     * Shows the slot, refreshes its content and status, and replaces the status click handler so
     * that it acts on this bind's app rather than one from an earlier bind.
     */
    fun bindApp(helper: BaseViewHolder, b: ItemAppListBinding, app: App) {
        b.root.isVisible = true
        // The tag on tvStatus records which package this slot last showed. Icon, name,
        // description and size are reloaded only when the package changes. A status-only refresh
        // through updateRowApp therefore skips the icon reload and only redraws the status.
        if (app.packageName != b.tvStatus.tag) {
            b.ivIcon.loadAppIcon(
                app.iconArtwork.url,
                context,
                app.packageName
            )

            b.tvName.text = app.displayName
            b.tvAppDesc.text = app.shortDescription
            b.tvAppData.text = ("${FormatUtils.formatCount(app.installs)}  ${
                FormatUtils.GetDownloadCount(app.size)
            }")
            b.tvStatus.tag = app.packageName
        }

        // No isRobot argument is passed, so the default false applies.
        setDownloadStatus(
            b.root.resources, b.progressBar, b.tvStatus, app.offerType,
            app.targetSdk
        )

        b.tvStatus.setOnClickListener {
            onAppClick(helper, this@MultipleItemQuickAdapter, app, it)
        }
    }

    private fun onAppClick(helper: BaseViewHolder, adapter: MultipleItemQuickAdapter, item: App,
            v: View) {
        // helper is the holder of the nested row, so index is the row's position in the nested
        // list minus this adapter's header count; for example, position 5 with one header gives 4.
        // A row that is no longer bound returns at once.
        val itemIndex = helper.bindingAdapterPosition

        if (itemIndex == RecyclerView.NO_POSITION) return

        val headerCount = adapter.headerLayoutCount
        val index = itemIndex - headerCount

        // States 1 and 2 pass the app to listener, state 4 opens the card directly, and any other
        // state does nothing here.
        ForceLoginChecker.checkApp(adapter.context, item) { state ->
            if (state == 1 || state == 2) {
                adapter.listener?.checkLogin(item, index)
            } else if (state == 4) {
                adapter.showAppCard(item, index)
            }
        }
    }

    /**
     * 解析出标准应用卡片格式
     * */
    fun showAppCard(app: App?, index: Int = 0) {
        // A null app, for example when no slot matches a tag, returns without reporting an event.
        if (app == null) return

        val idList = ArrayList<String>()

        // When this list is null, the card is built without modelDisabled. Otherwise modelDisabled
        // is true when this package is in the list.
        val appList = getAppConfig().robotPackageNameList
        // 获取应用状态
        val status = AppDownloadManager.getStatus(app.packageName)

        if (!idList.contains(app.packageName)) {
            idList.add(app.packageName)

            // 上报请求详情埋点
            val eventPackage = app.packageName
            val event = PageCode._23300

            // fromPage is always "2", and position is the index passed in, which defaults to 0.
            val card = mapOf(
                "pkgName" to app.packageName,
                "versionName" to app.versionName,
                "referrer" to referrer,
                "position" to index.toString(),
                "fromPage" to "2"
            )

            // The same event goes out with or without the installed mark, depending on whether
            // the virtual space has the package.
            if (EngineFacade.getService().isPackageInstalled(eventPackage)) {
                EventTracker.reportEvent(event.code, card + ("installed" to "1"))
            } else {
                EventTracker.reportEvent(event.code, card)
            }

            if (appList == null) {
                // 打开浏览应用详情
                val card = BasicAppInfoCard(
                    packageName = app.packageName,
                    appStatus = status.first,
                    progress = status.second,
                    name = app.displayName,
                    iconUrl = app.iconArtwork.url,
                    summary = app.shortDescription,
                    apkFileSize = app.size,
                    downloads = app.installs,
                    isRedirectGp = true,
                    isRedirectOwnerInfoPage = false
                )

                AppDetailActivity.start(
                    context, card, "2"
                )
            } else {
                // 打开浏览应用详情，打个机器人标
                val card = BasicAppInfoCard(
                    packageName = app.packageName,
                    appStatus = status.first,
                    progress = status.second,
                    name = app.displayName,
                    iconUrl = app.iconArtwork.url,
                    summary = app.shortDescription,
                    apkFileSize = app.size,
                    downloads = app.installs,
                    isRedirectGp = true,
                    isRedirectOwnerInfoPage = false,
                    modelDisabled = appList.contains(app.packageName)
                )

                AppDetailActivity.start(
                    context, card, "2"
                )
            }
        }
    }

    /**
     * Each item is an image URL, and the item view itself must be an ImageView, as the cast
     * requires. The placeholder shows until the image loads, and Glide cancels any earlier load on
     * a reused view.
     */
    private inner class ScreenshotAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_app_introduce_img) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).transform(CenterCrop())
                .placeholder(R.mipmap.ic_splash_land).into(holder.itemView as ImageView)
        }
    }

    /**
     * Turns state into the button look. 1 shows 待下载. 2 and 7 show "N%" with the bar at N, so
     * progress 45 gives 45% and a bar at 45. 4 shows 安装中 with a full bar. 3 and 5 show 重试 in
     * yellow, 6 shows 打开, and 8 shows 暂停 with the bar at progress. Any other value shows the
     * download string. Only states 2, 4, 7 and 8 show the bar.
     */
    private fun setDownloadStatus(
        resource: Resources, pb: ProgressBar, textView: TextView, state: Int, progress: Int,
        isRobot: Boolean? = false
    ) {
        when (state) {
            1 -> {
                pb.isVisible = false

                textView.text = "待下载"
                textView.setTextColor(resource.getColor(R.color.color_26bf8c, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            4, 2, 7 -> {
                pb.isVisible = true
                val percent = if (state != 4) {
                    "$progress%"
                } else "安装中"

                if (state != 4) {
                    pb.progress = progress
                } else {
                    pb.progress = 100
                }

                textView.setTextColor(resource.getColor(R.color.color_26bf8c, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
                textView.text = percent
            }

            3, 5 -> {
                pb.isVisible = false

                textView.text = "重试"
                textView.setTextColor(resource.getColor(R.color.yellow_primary, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_e3e5e5_1_r20)
            }

            6 -> {
                pb.isVisible = false

                textView.text = "打开"
                textView.setTextColor(resource.getColor(R.color.color_26bf8c, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            8 -> {
                pb.isVisible = true
                textView.text = "暂停"

                pb.progress = progress

                textView.setTextColor(resource.getColor(R.color.color_26bf8c, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            else -> {
                pb.isVisible = false

                textView.text = resource.getString(R.string.text_app_download)
                textView.setTextColor(resource.getColor(R.color.color_26bf8c, null))
                textView.setBackgroundResource(R.drawable.rectangle_strok_e3e5e5_1_r20)
                // isRobot only greys the default label, and null counts as false.
                if (isRobot == true) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.hh_004))
                }
            }
        }
    }

    /**
     * The owner implements this to handle taps that need a login first; index is the value
     * computed in onAppClick.
     */
    interface LoginCheckListener {
        fun checkLogin(app: App?, index: Int = 0)
    }
}
