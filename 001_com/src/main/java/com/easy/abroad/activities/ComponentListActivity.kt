/*
 * Loads an app detail through AppDetailViewModel for the region id held in MmkvStore, fills a card
 * with its name, summary and icon, and colours a status label by whether EngineFacade reports the
 * package as installed. The last detail that had appInfo is cached in appDetail. onResume redraws
 * the card from that cache so the status follows installs made while the screen was paused.
 * Tapping the card opens ComponentDetailActivity with the cached detail, and does nothing until
 * one has arrived.
 */
package com.easy.abroad.activities

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.easy.abroad.R
import com.easy.abroad.databinding.ActivityComponentlistBinding
import com.easy.abroad.model.AppDetailPageBean
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.AppDetailViewModel
import com.calvitia.sdk.EngineFacade
import common.ClickHelper
import common.MmkvStore
import o.loadImage

/**
 * Shows the detail card of a fixed package together with its install status.
 */
class ComponentListActivity : BaseCompatActivity<ActivityComponentlistBinding>() {

    private val viewModel: AppDetailViewModel by viewModels()
    /**
     * Set only by handleAppDetail once a detail with appInfo arrives; while null, clicks and
     * onResume do nothing.
     */
    private var appDetail: AppDetailPageBean? = null

    override fun inflateBinding(inflater: LayoutInflater): ActivityComponentlistBinding {
        return ActivityComponentlistBinding.inflate(inflater)
    }

    override fun observeData() {
        // The observer is registered before the request, so the reply to getAppDetail below
        // reaches handleAppDetail.
        viewModel.appDetailLiveData.observe(this, ::handleAppDetail)
        viewModel.getAppDetail(
            cpName = "",
            id = MmkvStore.selectedRegionId(),
            channelInfo = "",
            userId = "com.huawei.hwid"
        )
    }

    override fun initViews() {
        ClickHelper.setOnClick(binding.ctItem) {
            appDetail?.let {
                ComponentDetailActivity.start(
                    this,
                    it,
                    "com.huawei.hwid",
                    "ComponentListActivity"
                )
            }
        }
    }

    private fun handleAppDetail(detail: AppDetailPageBean?) {
        // A null detail, or one without appInfo, returns here and leaves the card and the cached
        // detail unchanged.
        val appInfo = detail?.appInfo ?: return
        binding.ctItem.visibility = View.VISIBLE
        this.appDetail = detail
        binding.tvName.text = appInfo.name
        binding.tvAppDesc.text = appInfo.summary
        binding.ivIcon.loadImage(appInfo.iconUrl)
        updateInstallStatus(appInfo)
    }

    private fun updateInstallStatus(appInfo: BasicAppInfoCard?) {
        if (appInfo == null) return
        // The installed check runs on every call rather than being cached, so each redraw shows
        // the current state.
        if (EngineFacade.getService().isPackageInstalled(appInfo.packageName)) {
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.tvStatus.text = "已安装"
        } else {
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_ff0000))
            binding.tvStatus.text = "未安装"
        }
    }

    override fun onResume() {
        super.onResume()
        // Before the first detail arrives, appDetail is null and this call returns at once.
        handleAppDetail(appDetail)
    }
}
