/*
 * Shows the detail screen for one app and drives its single download button. It reads a
 * JSON-encoded AppDetailPageBean and a package name from the launching intent, then fills in the
 * name, icon, size and version line, and descriptions. The button's look comes from
 * updateDownloadButton, which checks install state first and otherwise maps the card's numeric
 * appStatus to a button state. Download callbacks arrive through the DownloadObserver created in
 * observeData, are filtered by the card's package name and feed the same method, and the observer
 * is released in onDestroy.
 */
package com.easy.abroad.activities

import common.JsonUtils
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityComponentdetailBinding
import com.easy.abroad.model.AppDetailPageBean
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.ToastPopup
import com.tencent.mmkv.MMKV
import com.calvitia.sdk.EngineFacade
import common.AppDownloadManager
import common.ClickHelper
import common.DownloadObserver
import common.DownloadStatus
import common.DownloadStatusListener
import o.loadAppIcon

class ComponentDetailActivity : BaseCompatActivity<ActivityComponentdetailBinding>(),
    DownloadStatusListener {
    private var observer: DownloadObserver? = null
    private val countryId: Int = MMKV.mmkvWithID("APP_LIST").decodeInt("COUNTRY_ID", -1)
    /**
     * Parsed on first access; the !! throws if the parse result is null.
     */
    private val detailPageBean: AppDetailPageBean by lazy {
        JsonUtils.parse(
            intent.getStringExtra(APP_DETAIL_EXTRA),
            AppDetailPageBean::class.java
        )!!
    }
    /**
     * Falls back to an empty string when the extra is absent; the installed checks use this value,
     * not the card's package name.
     */
    private val packageNameExtra: String by lazy {
        intent.getStringExtra(PACKAGE_NAME_EXTRA) ?: ""
    }
    /**
     * Set only by bindDetail when appInfo has a non-empty package name; while it is null, clicks
     * do nothing and updateDownloadButton stops after the installed check.
     */
    private var appCard: BasicAppInfoCard? = null
    private var downloading = false

    private fun detailPage() = detailPageBean
    private fun packageName() = packageNameExtra
    override fun inflateBinding(inflater: LayoutInflater): ActivityComponentdetailBinding {
        return ActivityComponentdetailBinding.inflate(inflater)
    }

    override fun initViews() {
        val detailPage = detailPage()
        bindDetail(detailPage)
    }

    override fun observeData() {
        observer = DownloadObserver(this)
        ClickHelper.setOnClick(binding.tvBack) {
            onBackPressed()
        }
        ClickHelper.setOnClick(binding.btnDownload) {
            if (appCard == null) return@setOnClick
            // An install is started only for a package that is not already installed.
            if (!EngineFacade.getService().isPackageInstalled(packageName()))
                appCard?.let { AppDownloadManager.install(it, this, "8") }
        }
    }

    private fun bindDetail(detailData: AppDetailPageBean) {
        // A null appInfo shows the error view and skips all other binding.
        detailData.appInfo ?: run {
            binding.clNetError.visibility = View.VISIBLE
            return
        }
        detailData.appInfo?.let {
            // With an empty package name the error view keeps its current visibility and appCard
            // stays null, but the introduce text below is still bound.
            if (it.packageName.isNotEmpty()) {
                binding.clNetError.visibility = View.GONE
                appCard = it
                bindAppCard()
            }
        }
        detailData.appInfo?.introduce?.let {
            binding.tvGeneralDesc.text = it.removePrefix("\n")
        }
    }

    private fun bindAppCard() {
        val card = appCard ?: return
        with(card) {
            binding.tvName.text = name
            binding.ivLogo.loadAppIcon(iconUrl, this@ComponentDetailActivity, packageName)
            StringBuilder().apply {
                // Whole megabytes via integer division, so 5,767,168 bytes gives 5 / 1024 / 1024 =
                // "5MB", and anything under 1 MiB shows "0MB".
                if (apkFileSize != 0L) {
                    append("${apkFileSize / 1024 / 1024}MB")
                }
                if (!versionName.isNullOrEmpty()) {
                    // The separator is added only after size text, giving for example "5MB |
                    // V1.2".
                    if (isNotEmpty()) {
                        append(" | ")
                    }
                    append("V${versionName}")
                }
                // tvSize is shown only when there is text; otherwise its visibility is left
                // untouched.
                if (isNotEmpty()) {
                    binding.tvSize.text = this
                    binding.tvSize.visibility = View.VISIBLE
                }
            }
            if (!TextUtils.isEmpty(summary)) {
                binding.tvDesc.text = summary
            }
            // The pair's first value is the status and its second is the progress; both are copied
            // onto the card because updateDownloadButton reads them from there.
            val downloadStatus = AppDownloadManager.getStatus(packageName)
            appStatus = downloadStatus.first
            progress = downloadStatus.second
            updateDownloadButton()
        }
    }

    private fun updateDownloadButton() {
        // Installed state takes priority over any download status.
        if (EngineFacade.getService().isPackageInstalled(packageName())) {
            //已安装
            binding.btnDownload.setState(
                R.drawable.rectangle_green_solid, "已安装", "#ffffff", false
            )
            return
        }
        val card = appCard ?: return
        with(card) {
            // A status outside the listed values leaves the button as it is.
            when (appStatus) {
                4 -> {
                    //安装中...
                    binding.btnDownload.setState(
                        R.drawable.rectangle_grey_solid, "安装中", "#ffffff", false
                    )
                }

                2 -> {
                    //下载中
                    downloading = true
                    binding.btnDownload.setProgress(progress)
                    binding.btnDownload.setState(
                        R.drawable.rectangle_green_stroke,
                        "下载中",
                        "#12B27D",
                        false
                    )
                }

                1 -> {
                    //等待下载中
                    downloading = true
                    binding.btnDownload.setText("等待下载中")
                    binding.btnDownload.setState(
                        R.drawable.rectangle_green_stroke,
                        "等待下载中",
                        "#12B27D",
                        false
                    )
                }

                0, 5, 8 -> {
                    //下载
                    downloading = false
                    binding.btnDownload.setState(
                        R.drawable.rectangle_green_stroke,
                        getString(R.string.text_app_download),
                        "#12B27D",
                        true
                    )
                }

                // The toast appears every time this runs while the status is 3, including on each
                // resume.
                3 -> {
                    //重试
                    downloading = false
                    ToastPopup(this@ComponentDetailActivity, "下载错误,请检查网络设置。").show()
                    binding.btnDownload.setState(
                        R.drawable.rectangle_orange_solid, "重试", "#ffffff", true
                    )
                }
            }
        }
    }

    override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
        // The status argument is ignored, and the current status is re-read from
        // AppDownloadManager.
        if (TextUtils.equals(packageName, appCard?.packageName)) {
            appCard?.appStatus = AppDownloadManager.getStatus(packageName).first
            updateDownloadButton()
        }
    }

    override fun onProgress(packageName: String, progress: Int) {
        if (TextUtils.equals(packageName, appCard?.packageName)) {
            // The status is re-read, while the progress comes from the callback.
            appCard?.appStatus = AppDownloadManager.getStatus(packageName).first
            appCard?.progress = progress
            updateDownloadButton()
        }
    }

    override fun onResume() {
        super.onResume()
        // Install state is re-checked on every resume, since an install made elsewhere sends no
        // status change here.
        updateDownloadButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        observer?.release()
    }

    companion object {
        const val PACKAGE_NAME_EXTRA = "package_name"
        const val APP_DETAIL_EXTRA = "app_detail"
        /**
         * The bean travels as a JSON string, which detailPageBean parses back; referrerId is not
         * put into the intent.
         */
        fun start(
            context: Context,
            detailPageBean: AppDetailPageBean,
            packageName: String,
            referrerId: String
        ) {
            val intent = Intent(context, ComponentDetailActivity::class.java)
            intent.putExtra(APP_DETAIL_EXTRA, JsonUtils.toJson(detailPageBean))
            intent.putExtra(PACKAGE_NAME_EXTRA, packageName)
            context.startActivity(intent)
        }
    }
}
