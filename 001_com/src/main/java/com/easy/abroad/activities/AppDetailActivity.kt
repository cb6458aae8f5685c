package com.easy.abroad.activities

import o.AppDownloadState
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.PageCode
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.Glide
import com.calvitia.sdk.EngineFacade
import com.easy.abroad.R
import com.easy.abroad.adapters.NewsAdapter
import com.easy.abroad.adapters.ServiceAdapter
import com.easy.abroad.databinding.ActivityAppDetailBinding
import com.easy.abroad.databinding.ItemAppDetailImgBinding
import com.easy.abroad.model.AppDetailPageBean
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.ClickAction
import com.easy.abroad.viewmodels.AppDetailViewModel
import com.easy.abroad.viewmodels.OnKeyLoginViewModel
import common.AppDownloadManager
import common.AppListUtils
import common.ClickHelper
import common.DownloadObserver
import common.DownloadStatus
import common.DownloadStatusListener
import common.LoginGuard
import common.MmkvStore
import common.OneKeyLoginHelper
import common.ShareUtil
import o.ClickActionType
import o.loadAppIcon

/**
 * An app's page in the store: icon, name, description, screenshots, version and size, tips and
 * services around it, share, and the download / update / open button that follows the app's task.
 * Opened with a card (start) or, from links, with "appId" or "appPkg" extras.
 */
class AppDetailActivity : BaseCompatActivity<ActivityAppDetailBinding>() {

    private val viewModel: AppDetailViewModel by viewModels()
    private val loginViewModel: OnKeyLoginViewModel by viewModels()
    private var card: BasicAppInfoCard? = null
    private var fromPage = "3"
    private var downloadObserver: DownloadObserver? = null
    private val screenshotAdapter = ScreenshotAdapter()
    private val serviceAdapter = ServiceAdapter()

    override fun inflateBinding(inflater: LayoutInflater) = ActivityAppDetailBinding.inflate(inflater)

    override fun initViews() {
        card = intent.getSerializableExtra(EXTRA_CARD) as BasicAppInfoCard?
        fromPage = intent.getStringExtra(EXTRA_FROM_PAGE) ?: fromPage
        card?.let { bindCard(it) }

        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recycler.adapter = screenshotAdapter
        binding.serviceRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.serviceRecycler.adapter = serviceAdapter
        binding.strategyRecycler.layoutManager = LinearLayoutManager(this)
        serviceAdapter.setOnItemClickListener { _, _, position ->
            val service = serviceAdapter.data[position]
            WebViewOnlineActivity.start(
                ClickAction(
                    id = service.id.toString(),
                    type = ClickActionType.web.code,
                    url = service.forwardUrl,
                    cacheMode = service.cacheMode,
                    urlTitle = service.name,
                    fromPage = PageCode._21000.code.toInt(),
                    pageSource = PageCode._21000,
                    isShowTitleBar = 1
                ), this
            )
        }

        ClickHelper.setOnClick(binding.tvBack) { finish() }
        ClickHelper.setOnClick(binding.imageShare) { share() }
        ClickHelper.setOnClick(binding.btnDownload) { onButtonClick() }
        ClickHelper.setOnClick(binding.clNetError) { loadDetail() }
        binding.expandText.setOnClickListener { showDescription(true) }
        binding.tvFold.setOnClickListener { showDescription(false) }

        downloadObserver = DownloadObserver(object : DownloadStatusListener {
            override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
                onTaskChanged(packageName)
            }

            override fun onProgress(packageName: String, progress: Int) {
                onTaskChanged(packageName)
            }
        })
        loadDetail()
    }

    override fun observeData() {
        viewModel.appDetailLiveData.observe(this) { bindPage(it) }
        // A login started from this page goes on to the install (LoginResultHandler).
        loginViewModel.oneKeyLoginLiveData.observe(this) { it.handleLoginResult(this) }
    }

    private fun loadDetail() {
        val current = card
        val appId = current?.id?.toString() ?: intent.getStringExtra(EXTRA_APP_ID) ?: ""
        val packageName = current?.packageName ?: intent.getStringExtra(EXTRA_APP_PKG) ?: ""
        viewModel.getAppDetail(appId, MmkvStore.selectedRegionId(), current?.appInfoId?.toString() ?: "", packageName)
    }

    private fun bindPage(page: AppDetailPageBean) {
        val info = page.appInfo
        // An empty page means the request failed; the card the page was opened with stays shown.
        binding.clNetError.isVisible = info == null && card == null
        if (info != null) {
            card = info
            bindCard(info)
            screenshotAdapter.setList(info.screenshotUrlList?.filterNotNull())
        }
        val tips = page.oaInformationInfo.orEmpty()
        binding.tvLocalStrategy.isVisible = tips.isNotEmpty()
        binding.strategyRecycler.isVisible = tips.isNotEmpty()
        binding.strategyRecycler.adapter = NewsAdapter(tips)
        val services = page.oaCpsCommodityInfo.orEmpty()
        binding.tvRechargeService.isVisible = services.isNotEmpty()
        binding.serviceRecycler.isVisible = services.isNotEmpty()
        serviceAdapter.setList(services)
    }

    private fun bindCard(info: BasicAppInfoCard) {
        val status = AppDownloadManager.getStatus(info.packageName)
        info.appStatus = status.first
        info.progress = status.second
        binding.ivLogo.transitionName = info.name + "_iv"
        binding.ivLogo.loadAppIcon(info.iconUrl, this, info.packageName)
        binding.tvName.text = info.name
        binding.tvDesc.text = info.summary
        binding.tvGeneralDesc.text = info.introduce
        showDescription(false)
        binding.tvSize.text = Formatter.formatShortFileSize(this, info.apkFileSize)
        binding.tvDownloadNumber.text = info.downloads.toString()
        binding.tvNewVersionName.text = info.versionName
        val installed = EngineFacade.getService().getPackageInfo(info.packageName, 0)
        info.canUpgrade = installed != null && AppListUtils.versionCodeOf(installed) < info.versionCode
        binding.tvOldVersionName.text = installed?.versionName
        binding.tvOldVersionName.isVisible = info.canUpgrade
        binding.tvUpdate.isVisible = info.canUpgrade
        binding.ivAppDisable.isVisible = info.modelDisabled == true
        binding.imageShare.isVisible = !info.appShareUrl.isNullOrEmpty()
        binding.layoutAd.isVisible = false
        binding.viewAdPlaceholder.isVisible = false
        updateButton(info)
    }

    private fun showDescription(expanded: Boolean) {
        binding.tvGeneralDesc.isVisible = expanded
        binding.tvFold.isVisible = expanded
        binding.expandText.isVisible = !expanded && !card?.introduce.isNullOrEmpty()
    }

    private fun onTaskChanged(packageName: String) {
        val info = card ?: return
        if (info.packageName != packageName) return
        bindCard(info)
    }

    private fun updateButton(info: BasicAppInfoCard) {
        val button = binding.btnDownload
        when (info.appStatus) {
            AppDownloadState.DOWNLOAD_WAIT.code -> button.setState(R.drawable.rectangle_green_stroke, "等待下载中", "#12B27D", false)
            AppDownloadState.DOWNLOADING.code, AppDownloadState.UPGRADING.code -> {
                button.setState(R.drawable.rectangle_green_stroke, "下载中 ${info.progress}%", "#12B27D", true)
                button.setProgress(info.progress)
            }
            AppDownloadState.DOWNLOAD_ERROR.code, AppDownloadState.INSTALL_ERROR.code -> button.setState(R.drawable.rectangle_orange_solid, "重试", "#ffffff", true)
            AppDownloadState.INSTALLING.code -> button.setState(R.drawable.rectangle_grey_solid, "安装中", "#ffffff", false)
            AppDownloadState.INSTALLED.code -> button.setState(R.drawable.rectangle_green_solid, if (info.canUpgrade) "更新" else "打开", "#ffffff", true)
            AppDownloadState.DOWNLOAD_STOP.code -> button.setState(R.drawable.rectangle_green_stroke, "继续下载", "#12B27D", true)
            else -> button.setState(R.drawable.rectangle_green_solid, getString(R.string.text_app_download), "#ffffff", true)
        }
    }

    private fun onButtonClick() {
        val info = card ?: return
        when {
            info.modelDisabled == true -> ToastUtils.showShort(R.string.tips_download_model_disabled)
            info.appStatus == AppDownloadState.INSTALLED.code && !info.canUpgrade -> app.openApp(this, info.packageName, info.name, info.iconUrl)
            info.appStatus == AppDownloadState.DOWNLOADING.code || info.appStatus == AppDownloadState.UPGRADING.code -> AppDownloadManager.stopDownload(info)
            info.appStatus == AppDownloadState.DOWNLOAD_WAIT.code || info.appStatus == AppDownloadState.INSTALLING.code -> {}
            // Downloading needs a login: 1 and 2 log in first (startDownload), 4 installs.
            else -> LoginGuard.requireLogin(AppDetailStateHandler(this))
        }
    }

    /** Logs in with the one-tap login; a successful login goes on to installApp. */
    fun startDownload() {
        OneKeyLoginHelper.create(this, object : OneKeyLoginHelper.Callback {
            override fun onToken(token: String?) {
                loginViewModel.oneKeyLogin(token ?: "")
            }
        }).login()
    }

    /** Downloads (or goes on downloading) the app and installs it into the virtual space. */
    fun installApp() {
        val info = card ?: return
        if (info.appStatus == AppDownloadState.DOWNLOAD_ERROR.code || info.appStatus == AppDownloadState.INSTALL_ERROR.code || info.appStatus == AppDownloadState.DOWNLOAD_STOP.code) {
            AppDownloadManager.download(info, fromPage)
        } else if (info.canUpgrade) {
            AppDownloadManager.startUpdate(info, this, fromPage)
        } else {
            AppDownloadManager.install(info, this, fromPage)
        }
    }

    private fun share() {
        val info = card ?: return
        ShareUtil.shareApp(this, info.appShareUrl ?: "", info.name ?: "", info.iconUrl ?: "", getString(R.string.share_summary))
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadObserver?.release()
    }

    private inner class ScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_app_detail_img) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).placeholder(R.mipmap.ic_splash_land).into(ItemAppDetailImgBinding.bind(holder.itemView).image)
        }
    }

    companion object {
        private const val EXTRA_CARD = "app_card"
        private const val EXTRA_FROM_PAGE = "from_page"
        private const val EXTRA_APP_ID = "appId"
        private const val EXTRA_APP_PKG = "appPkg"

        private fun intent(context: Context, card: BasicAppInfoCard, fromPage: String) =
            Intent(context, AppDetailActivity::class.java)
                .putExtra(EXTRA_CARD, card)
                .putExtra(EXTRA_FROM_PAGE, fromPage)

        @JvmStatic
        fun start(context: Context, card: BasicAppInfoCard, fromPage: String) {
            context.startActivity(intent(context, card, fromPage))
        }

        /** Opens the page with the card's icon (and name view, when given) moving into place. */
        @JvmStatic
        fun start(icon: View, name: View?, card: BasicAppInfoCard, fromPage: String) {
            val activity = icon.context as? Activity
            if (activity == null) {
                start(icon.context, card, fromPage)
                return
            }
            icon.transitionName = card.name + "_iv"
            val elements = listOfNotNull(Pair(icon, icon.transitionName), name?.let { Pair(it, it.transitionName ?: "") })
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *elements.toTypedArray())
            activity.startActivity(intent(activity, card, fromPage), options.toBundle())
        }

        @JvmStatic
        fun startWithTransition(icon: View, name: View?, card: BasicAppInfoCard, fromPage: String) = start(icon, name, card, fromPage)

        @JvmStatic
        fun startFromImage(icon: View, name: View?, card: BasicAppInfoCard, fromPage: String) = start(icon, name, card, fromPage)

        @JvmStatic
        fun startFromView(icon: View, name: View?, card: BasicAppInfoCard, fromPage: String) = start(icon, name, card, fromPage)

        @JvmStatic
        fun getDefaultImpl(context: Context, card: BasicAppInfoCard, fromPage: String) = start(context, card, fromPage)

        @JvmStatic
        fun getDefaultImpl(icon: View, name: View?, card: BasicAppInfoCard, fromPage: String) = start(icon, name, card, fromPage)
    }
}
