/*
 * Shows a centered popup with an app's summary card and a "download" button that reports back
 * through Listener. When the popup is created, setupViews fills the name, download count, version
 * and icon from appCard. It then fetches the detail on an IO coroutine, and on success switches to
 * the main thread to show up to three screenshots and the summary. The app-detail link opens
 * AppDetailActivity and then dismisses the popup. Callers display the popup through showPopup.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.ScreenHelper
import common.EventTracker
import android.content.Context
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.databinding.DialogAppDetailBinding
import com.easy.abroad.databinding.ItemAppDetailImgBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ApiClient
import common.FormatUtils
import o.loadAppIcon
import o.loadImageWithOptions

class DeskDetailDownloadDialog
/**
 * @param context  上下文
 * @param appCard  应用信息
 */
    (context: Context, var appCard: BasicAppInfoCard?, val listener: Listener) :
    CenterPopupView(
        context
    ) {
    // Binds lazily to popupImplView, which is non-null only after the layout is inflated, so it is
    // first used from onCreate onward.
    private val binding: DialogAppDetailBinding by lazy {
        DialogAppDetailBinding.bind(popupImplView!!)
    }

    // Read once per instance from the "APP_LIST" MMKV store, falling back to -1 when no country
    // has been saved.
    private var countryId: Int = MMKV.mmkvWithID("APP_LIST").decodeInt("COUNTRY_ID", -1)

    private val mAdapter: ScreenshotAdapter by lazy {
        ScreenshotAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        setupViews()
    }

    private fun setupViews() {
        // Three columns, so the at-most-three screenshots fill a single row.
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = mAdapter
        appCard?.let { appCard ->
            //设置应用的基本信息(名称/下载量/版本/icon)
            binding.tvName.text = appCard.name ?: ""
            binding.tvDesc.text = "${FormatUtils.formatCount(appCard.downloads)}次下载"
            binding.tvOldVersionName.text = "版本V${appCard.versionName ?: ""}"
            binding.ivLogo.loadAppIcon(
                appCard.iconUrl,
                context,
                appCard.packageName,
                appCard.modelDisabled ?: false
            )
            // Launched in the popup's lifecycleScope, so the request is cancelled along with the
            // popup's lifecycle. UI updates must hop back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val api = ApiClient.instance.service()
                    val response = api.getAppDetail(appCard.id.toString(), countryId, appCard.appInfoId.toString(), appCard.packageName)
                    // If the request fails or has no data, the screenshots stay empty and the
                    // summary keeps its layout text.
                    if (response.isSucceed() && response.data != null) {
                        withContext(Dispatchers.Main) {
                            // 取前三张截图
                            val images: ArrayList<String> = ArrayList<String>()
                            // The cap is on list position, not on accepted URLs. For example, [a,
                            // null, c, d] yields [a, c], because the null at index 1 is dropped
                            // and d at index 3 is past the cap.
                            response.data?.appInfo?.screenshotUrlList?.forEachIndexed { index, url ->
                                if (index < 3) {
                                    url?.let { images.add(it) }
                                }
                            }

                            mAdapter.setList(images)
                            val summary = response.data?.appInfo?.summary ?: ""
                            // The summary is wrapped in curly quotes, so an empty or missing
                            // summary shows as just the two quote marks.
                            binding.tvGeneralDesc.text = "\u201c$summary\u201d"
                        }
                    }
                } catch (e: Exception) {
                    // Any network or parsing error is only printed, and the basic info already set
                    // stays on screen.
                    e.printStackTrace()
                }
            }
        }

        //打开应用详情页
        binding.tvAppDetail.setOnClickListener { onDownloadClick() }

        //通知监听并关闭弹窗
        binding.btnDownload.setOnClickListener { onListenerClick() }
    }

    private fun onDownloadClick() {
        // With a null appCard the detail page is skipped, but dismiss() is still called.
        appCard?.let {
            AppDetailActivity.start(context, it, "1")
        }
        dismiss()
    }

    private fun onListenerClick() {
        // The listener is notified before dismiss() runs.
        listener.onConfirm()
        dismiss()
    }

    //展示弹窗
    fun showPopup() {
        // Back press and outside touch both dismiss the popup. isDestroyOnDismiss tears the view
        // down after it closes.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(PopupCallback())
            .enableDrag(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(this@DeskDetailDownloadDialog)
            .show()
    }

    interface Listener {
        fun onConfirm()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_app_detail
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    private class PopupCallback : PopupListener {
        /**
         * Runs each time the popup finishes showing, so the event is counted once per display.
         */
        override fun onShown(basePopupView: BasePopupView?) {
            // 埋点
            EventTracker.onEvent(this, "A21070")
        }
    }

    // 应用截图的Adapter
    private inner class ScreenshotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_app_detail_img) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // 绑定数据
            bindImage(holder, item)
        }

        // 绑定图片
        protected fun bindImage(holder: BaseViewHolder, s: String) {
            // Each bind creates a fresh view binding from the holder's view before loading the
            // URL. The placeholder shows until the image loads, with corners rounded to 8dp
            // converted to pixels.
            val binding = ItemAppDetailImgBinding.bind(
                holder.itemView.rootView
            )
            binding.image.loadImageWithOptions(
                context,
                s,
                placeholderRes = R.mipmap.ic_splash_land,
                cornerRadius = ScreenHelper.dpToPx(8f)
            )
        }
    }
}
