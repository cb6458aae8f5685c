/*
 * Shows a dialog with one app's details. newInstance packs a BasicAppInfoCard's fields into the
 * argument Bundle, and onViewCreated reads them back, binds the views and asks AppDetailViewModel
 * for the detail. It then observes appDetailData, so handleAppDetail fills the texts and a
 * three-column screenshot grid when a response arrives. The download button calls the listener
 * given through withListener and then dismisses the dialog.
 */
package com.easy.abroad.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.easy.abroad.R
import com.easy.abroad.model.AppDetailPageBean
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.viewmodels.AppDetailViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.mmkv.MMKV
import utils.loadAppLogo

@Deprecated("废弃")
class DeskAppDetailDialog : BaseDialogFragment() {

    var nameText: TextView? = null

    var logoView: ShapeableImageView? = null

    var generalDescText: TextView? = null

    var versionText: TextView? = null

    var descText: TextView? = null

    var recycler: RecyclerView? = null

    var appInfo: BasicAppInfoCard? = null

    var listener: Listener? = null

    private val viewModel: AppDetailViewModel by viewModels()

    /**
     * These keys must match the ones written in newInstance. A missing id or package falls back to
     * the empty string, and a missing logo or name stays null.
     */
    private val appId: String by lazy { arguments?.getString("appId") ?: "" }
    private val appInfoId: String by lazy { arguments?.getString("appInfoId") ?: "" }
    private val appLogo: String? by lazy { arguments?.getString("appLogo") }
    private val appName: String? by lazy { arguments?.getString("appName") }
    private val appPkg: String by lazy { arguments?.getString("appPkg") ?: "" }
    private val appModelDisabled: Boolean? by lazy { arguments?.getBoolean("appModelDisabled", false) }
    private val pageFrom: String? by lazy { arguments?.getString("pageFrom") }

    /**
     * Read once when the dialog object is constructed, from the MMKV store "APP_LIST"; it is -1
     * when no country has been saved.
     */
    private var countryId: Int =
        MMKV.mmkvWithID("APP_LIST").decodeInt("COUNTRY_ID", -1)

    private val adapter: ScreenshotAdapter by lazy { ScreenshotAdapter() }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View?) {
        // newInstance always stores the whole card under "appInfo", so the cast succeeds for
        // dialogs built through it.
        appInfo = arguments?.getSerializable("appInfo")!! as BasicAppInfoCard

        nameText = view?.findViewById(R.id.tv_name)
        logoView = view?.findViewById(R.id.iv_logo)
        generalDescText = view?.findViewById(R.id.tv_general_desc)
        versionText = view?.findViewById(R.id.tv_old_versionName)
        descText = view?.findViewById(R.id.tv_desc)
        recycler = view?.findViewById(R.id.recycler)
        recycler?.layoutManager = GridLayoutManager(requireContext(), 3)
        recycler?.adapter = adapter

        // The request is sent before observing. LiveData hands its latest value to an observer
        // once it becomes active, so a fast response is still delivered.
        viewModel.requestAppDetail(appId, countryId, appInfoId, appPkg)
        viewModel.appDetailData.observe(this, ::handleAppDetail)
        view?.findViewById<View>(R.id.btn_download)?.setOnClickListener {
            listener?.onDownload()
            dismiss()
        }
    }

    /**
     * The logo and name come from the arguments, not from the bean. Summary, version, extra info
     * and screenshots come from the response. For example, versionName "2.1" shows as "V2.1", and
     * a null one shows just "V".
     */
    private fun handleAppDetail(bean: AppDetailPageBean) {
        logoView?.loadAppLogo(appLogo, requireContext(),appPkg,appModelDisabled ?:false)
        nameText?.text = appName ?: ""
        generalDescText?.text = bean?.appInfo?.summary ?: ""
        versionText?.text = "V" + (bean?.appInfo?.versionName ?: "")
        descText?.text = (bean?.oaInformationInfo ?: "").toString()
        adapter.setList(bean.appInfo?.screenshotUrlList)
    }

    override fun getLayoutId() = R.layout.dialog_app_detail

    override fun getDialogWidth() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDialogGravity() = Gravity.CENTER



    /**
     * Each item is a screenshot URL. The item layout's root view must be an ImageView, because
     * itemView is cast to one directly.
     */
    inner class ScreenshotAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_app_introduce_img) {
        override fun convert(holder: BaseViewHolder, item: String) {
            Glide.with(context).load(item).placeholder(R.mipmap.ic_splash_land)
                .into(holder.itemView as ImageView)
        }
    }

    /**
     * Returns the dialog itself so it can be chained, as in newInstance(card).withListener(l).
     */
    fun withListener(listener: Listener) : DeskAppDetailDialog{
        this.listener = listener
        return this
    }

    /**
     * Prefers the parent fragment, then the host context, and throws IllegalStateException when
     * neither implements Listener.
     */
    private fun findListener() =
        if (parentFragment != null && parentFragment is Listener)
            parentFragment as Listener
        else if (context is Listener)
            context as Listener
        else throw IllegalStateException("Activity or Fragment need to implements Listener")

    companion object {
        // Both ids are stored as strings through toString, and a null modelDisabled is stored as
        // false.
        fun newInstance(appInfo: BasicAppInfoCard): DeskAppDetailDialog {
            val dialog = DeskAppDetailDialog()
            val args = Bundle()
            args.putString("appId", appInfo.id.toString())
            args.putString("appInfoId", appInfo.appInfoId.toString())
            args.putString("appLogo", appInfo.iconUrl)
            args.putString("appName", appInfo.name)
            args.putString("appPkg", appInfo.packageName)
            args.putBoolean("appModelDisabled", appInfo.modelDisabled ?: false)
            args.putSerializable("appInfo", appInfo)
            dialog.arguments = args
            return dialog
        }
    }

    interface Listener {
        fun onCancel()
        fun onDownload()
    }

}
