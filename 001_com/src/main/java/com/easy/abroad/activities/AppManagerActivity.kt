/*
 * Shows the app cards loaded from AppCardRepository and filtered by AppCardUtil in a list. Tapping
 * a row opens its settings, a swipe menu can uninstall it, and the status button updates or opens
 * it. An update-all button sits above the list. Actions that need login record pendingAction (1
 * for all rows, 2 for one row) and go through LoginGuard. When the guard asks for one-key login,
 * the token goes to the view model, and onLoginResult runs performAction on success. Every row
 * bind redraws the status through updateStatusView and re-checks the update-all button through
 * updateUpgradeButton, while a DownloadObserver fed by the adapter is released in onDestroy.
 */
package com.easy.abroad.activities

import o.DebouncedItemClickListener
import common.LogUtils
import android.content.Intent
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityAppManagerBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import com.easy.abroad.view.SwipeMenuLayout
import com.calvitia.sdk.EngineFacade

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import androidx.core.view.isVisible
import common.AdapterDownloadListener
import common.AppCardUtil
import common.AppDownloadManager
import common.AppListUtils
import common.ClickHelper
import common.DownloadObserver
import common.DownloadStatus
import common.LoginGuard
import common.OneKeyLoginHelper
import common.logEvent
import common.logPageEvent
import core.AppCardRepository
import o.AppPageSource
import o.loadAppIcon

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class AppManagerActivity : BaseCompatActivity<ActivityAppManagerBinding>() {
    /**
     * An inner class, so binding a row can reach the activity's binding and updateUpgradeButton.
     */
    private val adapter = AppAdapter()
    /**
     * The click id, position, pendingAction and selectedCard are stored on the activity because
     * login finishes asynchronously, and performAction reads them only after the login result
     * comes back.
     */
    var clickedViewId = 0
    var clickedPosition = 0
    /**
     * 1 means update every eligible row and 2 means act on selectedCard. The initial 0 makes
     * performAction do nothing.
     */
    var pendingAction = 0
    var selectedCard: BasicAppInfoCard? = null
    lateinit var itemTouchHelper: ItemTouchHelper
    private val viewModel: OnKeyLoginViewModel by viewModels()
    private lateinit var downloadObserver: DownloadObserver
    /**
     * On success it runs whatever action was pending before login started. On failure it opens
     * LoginVerifyTelActivity instead and leaves pendingAction as it is.
     */
    private fun onLoginResult(resource: BaseResponse<UserInfoCard>){
        lifecycleScope.launch {
            if(resource.isSucceed){
                ToastUtils.showShort("登录成功" )
                performAction()
            }else{
                startActivity(Intent(this@AppManagerActivity,LoginVerifyTelActivity::class.java))
                ToastUtils.showShort("登陆失败,切换到其他登陆方式")
            }
        }
    }
    override fun inflateBinding(inflater: LayoutInflater): ActivityAppManagerBinding =ActivityAppManagerBinding.inflate(inflater)

    override fun initViews() {

        // Registered before the list loads, so a login result is always routed to onLoginResult
        // whatever state the list is in.
        viewModel.oneKeyLoginLiveData.observe(this) {
            onLoginResult(it)
        }
        logPageEvent("A37010")
        // Listeners, the adapter and the empty-state views are set up only after the cards are in
        // the adapter, so the visibility checks below see the loaded data.
        lifecycleScope.launch(Dispatchers.Main) {
            adapter.setList(AppCardUtil.filterCards(AppCardRepository.loadCards().toMutableList()))

            adapter.setOnItemClickListener(object : DebouncedItemClickListener() {
                override fun onClick(clickedAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Position -1 is RecyclerView's no-position value for a holder that has left
                    // the adapter. The size check stops a stale click on a row that was just
                    // removed.
                    if (position == -1 || position >= adapter.data.size) return
                    AppSettingsActivity.start(this@AppManagerActivity, adapter.data[position],
                        AppPageSource.APP_MANAGEMENT_PAGE.code)
                }
            } as OnItemClickListener)
            adapter.addChildClickViewIds(R.id.tv_uninstall, R.id.tv_status)
            adapter.setOnItemChildClickListener(object : DebouncedItemClickListener() {
                override fun onClick(clickedAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    if (position == -1 || position >= adapter.data.size) return
                    clickedViewId = view.id
                    clickedPosition = position
                    // Set for both child views, although only the status button ends up in
                    // performAction.
                    pendingAction = 2 // 标记为单个操作

                    when (clickedViewId) {
                        R.id.tv_status -> {
                            selectedCard = adapter.data[clickedPosition]
                            // The guard's answer picks the path. A value of 1 or 2 starts one-key
                            // login and 4 runs the action at once. Other values do nothing on this
                            // button.
                            LoginGuard.requireLogin {
                                when (it) {
                                    1, 2 -> {
                                        setupLoginCallback()
                                    }

                                    4 -> {
                                        performAction()
                                    }
                                }
                            }
                        }
                        R.id.tv_uninstall -> {
                            // The package name is read before removeAt, because after removal the
                            // same index points at another row or past the end.
                            val packageName = adapter.data[clickedPosition].packageName
                            // The row leaves the list at once and the uninstall itself runs off
                            // the main thread. The list is not reloaded afterwards.
                            adapter.removeAt(clickedPosition)
                            // 检查列表是否为空，如果是，则更新视图
                            if (adapter.data.isEmpty()) {
                                binding.appList.isVisible = (false)
                                binding.emptyImage.isVisible = (true)
                                binding.emptyText.isVisible = (true)
                            }
                            // The removed card may have been the only upgradable one, so the
                            // update-all button is re-evaluated.
                            updateUpgradeButton()
                            lifecycleScope.launch(Dispatchers.IO){
                                EngineFacade.getService().uninstallPackage(packageName)
                                ToastUtils.showShort("卸载成功")
                            }
                        }
                    }
                }
            } as OnItemChildClickListener)
            binding.appList.adapter = adapter
            binding.appList.isVisible = (adapter.data.isNotEmpty())
            binding.emptyImage.isVisible = (adapter.data.isEmpty())
            binding.emptyText.isVisible = (adapter.data.isEmpty())
            // This first pass checks only that the list is non-empty. Each row bind then calls
            // updateUpgradeButton, which narrows it down to cards that can really be upgraded.
            binding.updateButton.visibility =
                if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Assigned in initViews itself and not inside the coroutine, so the lateinit field is set
        // before onDestroy calls release.
        downloadObserver = DownloadObserver(AppDownloadListener(adapter))
    }

    private fun setupLoginCallback() {
            // A null token is sent as an empty string. The outcome comes back through
            // oneKeyLoginLiveData, which initViews observes.
            OneKeyLoginHelper.create(this, object : OneKeyLoginHelper.Callback {
                override fun onToken(token: String?) {
                    viewModel.oneKeyLogin(token?:"")
                }
            }).login()
    }

    override fun observeData() {
        ClickHelper.setOnClick(binding.backButton) { onBackClicked(it) }
        ClickHelper.setOnClick(binding.updateButton) { onUpgradeAllClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onUpgradeAllClicked(view: View) {
        // Blocks repeat taps until ResourceId answers. The callback re-enables the button
        // whatever the result.
        view.isClickable = false
        logEvent("A24041") { param, _ ->
            param["pageSource"] = AppPageSource.APP_MANAGEMENT_PAGE.code
        }
        pendingAction = 1
        // Unlike the row button, update-all also treats 3 as permission to act right away.
        LoginGuard.requireLogin {
            view.isClickable = true
            when (it) {
                1, 2 -> setupLoginCallback()
                3, 4 -> performAction()
            }
        }
    }

    private fun performAction() {
        when(pendingAction){
            1 ->{
                // The button switches to the disabled background at once, but isClickable is
                // untouched. Later row binds that call updateUpgradeButton reset both.
                binding.updateButton.setBackgroundResource(R.drawable.bg_hh_004_r20)
                adapter.data.forEach {
                    // This status set matches the one in updateUpgradeButton, so the button is
                    // clickable exactly when this loop would start at least one update. For cards
                    // (canUpgrade, status) of (true, 6), (true, 2) and (false, 3), only the first
                    // starts updating.
                    if(it.canUpgrade && it.appStatus in arrayOf(6, 3, 5, 8)){
                        AppDownloadManager.startUpdate(it, this, AppPageSource.APP_MANAGEMENT_PAGE.code)
                    }
                }
            }
            2->{
                // The card object was captured at click time, so removals during login do not
                // change which app is acted on.
                selectedCard?.let {
                    // Statuses 6 and 2 update (2 stops the download under way). Statuses 1 and 4
                    // do nothing, and every other status goes to AppCardUtil.openApp.
                    if (it.appStatus in arrayOf(6, 2)) {
                        it.logEvent("A24040"){param,app->
                            param["pkgName"] = app.packageName
                            param["updateAppEntrance"] = AppPageSource.APP_MANAGEMENT_PAGE.code
                            param["pageSource"] = AppPageSource.APP_MANAGEMENT_PAGE.code
                        }
                        AppDownloadManager.startUpdate(it, this, AppPageSource.APP_MANAGEMENT_PAGE.code)
                    } else if(it.appStatus != 1 && it.appStatus != 4){
                        AppCardUtil.openApp(it, this, AppPageSource.APP_MANAGEMENT_PAGE.code)
                    }
                }
            }
        }
    }

    private inner class AppAdapter :
        BaseQuickAdapter<BasicAppInfoCard, BaseViewHolder>(R.layout.item_app_manager) {

        /**
         * A non-empty payload means a partial refresh, which redraws only progress and status and
         * keeps the icon and name. An empty payload falls back to a full bind.
         */
        override fun convert(holder: BaseViewHolder, item: BasicAppInfoCard, payloads: List<Any>) {
            val resources: Resources = holder.itemView.resources
            LogUtils.d("basicAppInfoCard:${item.name}  ${payloads.isEmpty()}")
            if (payloads.isEmpty()) {
                convert(holder, item)
            } else {
                updateStatusView(
                    resources, holder.getView(R.id.progress_bar), holder.getView(R.id.tv_status),
                    item
                )
                updateUpgradeButton()
            }
        }

        override fun convert(holder: BaseViewHolder, item: BasicAppInfoCard) {
            LogUtils.d("basicAppInfoCard:${item.name} ${item.appStatus}  ")
            // a reused row may still have its menu open from the app it showed before
            (holder.itemView as SwipeMenuLayout).close()
            // The icon loads through the loadAppIcon extension, which is given the URL, this
            // activity and the package name.
            holder.getView<ImageView>(R.id.siv_app_manager)
                .loadAppIcon(item.iconUrl,
                    this@AppManagerActivity, item.packageName)
            holder.setText(R.id.tv_app_manager_name, item.name)
            updateStatusView(
                holder.itemView.resources,
                holder.getView(R.id.progress_bar), holder.getView(R.id.tv_status),
                item
            )
            updateUpgradeButton()
        }
    }

    // 判断是否真的有应用可以升级
    private fun updateUpgradeButton() {
        val binding = binding
        when {
            // 1. 如果列表为空 -> 隐藏按钮并退出
            adapter.data.isEmpty() -> {
                binding.updateButton.visibility = View.GONE
            }
            // 2. 如果列表中没有可更新的应用 -> 隐藏按钮并退出
            adapter.data.none { it.canUpgrade } -> {
                binding.updateButton.visibility = View.GONE
            }
            // 3. 如果有可更新的应用 -> 显示按钮
            else -> {
                binding.updateButton.visibility = View.VISIBLE
                // 检查是否存在真正可以点击更新的应用（非安装/等待中状态）
                val hasClickableUpgrade = adapter.data.any {
                    it.canUpgrade && it.appStatus in arrayOf(6, 3, 5, 8)
                }
                if (hasClickableUpgrade) {
                    // The last eligible card is looked up only for the debug log below.
                    val lastUpgradable = adapter.data.findLast {
                        it.canUpgrade && it.appStatus in arrayOf(6, 3, 5, 8)
                    }
                    LogUtils.d(lastUpgradable?.packageName, lastUpgradable?.appStatus)
                    // 如果有 -> 按钮可用，显示正常背景
                    binding.updateButton.isClickable = true
                    binding.updateButton.setBackgroundResource(R.drawable.bg_zs_001_r20)
                } else {
                    // 如果没有 -> 按钮不可用，显示禁用背景
                    binding.updateButton.setBackgroundResource(R.drawable.bg_hh_004_r20)
                    binding.updateButton.isClickable = false
                }
            }
        }
    }

    // 独立的状态更新方法
    private fun updateStatusView(
        resources: Resources,
        progressBar: ProgressBar,
        statusTextView: TextView,
        item: BasicAppInfoCard
    ) {
        // The status picks the row's look. For status 2 with progress 37, the bar shows 37 and the
        // text reads "37%". Status 4 forces the bar to 100 and shows "安装中". Statuses 3 and 5 show
        // "重试" with a yellow colour.
        when (item.appStatus) {
            1 -> {  // 待下载
                progressBar.visibility = View.GONE
                statusTextView.text = "待下载"
                statusTextView.visibility = View.VISIBLE
                statusTextView.setTextColor(resources.getColor(R.color.color_26bf8c,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            2, 4, 7 -> {
                progressBar.visibility = View.VISIBLE
                val text = if (item.appStatus == 4) "安装中" else "${item.progress}%"
                if (item.appStatus == 4) progressBar.progress = 100 else progressBar.progress = item.progress
                statusTextView.visibility = View.VISIBLE
                statusTextView.setTextColor(resources.getColor(R.color.color_26bf8c,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
                statusTextView.text = text
            }
            3, 5 -> {
                progressBar.visibility = View.GONE
                statusTextView.visibility = View.VISIBLE
                statusTextView.text = "重试"
                statusTextView.setTextColor(resources.getColor(R.color.yellow_primary,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_e3e5e5_1_r20)
            }

            6 -> {    // 安装
                progressBar.visibility = View.GONE
                statusTextView.text = "更新"
                // canUpgrade is recomputed on every bind. It is true only if the package is
                // installed and its version code is below the card's versionCode, so an installed
                // 10 against a card's 12 gives true. A missing package yields null, which compares
                // as false. updateUpgradeButton, called right after the bind, reads this value.
                item.canUpgrade = (EngineFacade.getService().getPackageInfo(item.packageName, 0)?.let {
                    AppListUtils.versionCodeOf(it) < item.versionCode
                } == true)
                // With no newer version, the button is hidden instead of showing "更新".
                statusTextView.visibility = if (item.canUpgrade) View.VISIBLE else View.GONE
                statusTextView.setTextColor(resources.getColor(R.color.color_26bf8c,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            8 -> { // 暂停
                progressBar.visibility = View.VISIBLE
                statusTextView.text = "暂停"
                statusTextView.visibility = View.VISIBLE
                // The paused row keeps its last progress on the bar.
                progressBar.progress = item.progress
                statusTextView.setTextColor(resources.getColor(R.color.color_26bf8c,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_26bf8c_1_r20)
            }

            else -> {
                // Covers every status not listed above, including the initial 0, and shows the
                // download label from resources.
                progressBar.visibility = View.GONE
                statusTextView.text = resources.getString(R.string.text_app_download)
                statusTextView.visibility = View.VISIBLE
                statusTextView.setTextColor(resources.getColor(R.color.color_26bf8c,null))
                statusTextView.setBackgroundResource(R.drawable.rectangle_strok_e3e5e5_1_r20)
            }
        }
    }

    /**
     * Hands the adapter to AdapterDownloadListener with the flag true. The override only forwards
     * to the parent.
     */
    private class AppDownloadListener(adapter: AppAdapter) : AdapterDownloadListener(adapter, true) {
        override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
            super.onStatusChanged(status, packageName, path)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releasing the download observer stops it from pushing status changes into an adapter
        // whose activity is being destroyed.
        downloadObserver.release()
    }
}
