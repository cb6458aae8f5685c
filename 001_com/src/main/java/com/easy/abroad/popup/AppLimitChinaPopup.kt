/*
 * Shows a bottom popup that fills its text, a picture and a QR code from a BasicAppInfoCard, and
 * lets the user open an official-account page or save the QR code to the photo album. showPopup
 * wraps this view in an XPopup that only code can close, and onCreate then wires every view
 * through the lazy binding. The QR load listener stores the loaded drawable in qrCodeDrawable, and
 * the save button checks it, so saving can start only after that load has succeeded. saveImage
 * checks storage permission and requests it when missing. It then renders the QR view to a bitmap,
 * writes it to the album as PNG, or offers a settings dialog for a permanently denied permission.
 * A tracking event is sent when the popup is shown and on every saveImage call.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.LogUtils
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.easy.abroad.R
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.databinding.PopupApplimitChinaBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.ClickAction
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import app.PageCode
import common.EventTracker
import com.blankj.utilcode.util.ImageUtils
import common.ServiceType
import common.PermissionCallback
import common.PermissionGroups
import common.PermissionRequester
import common.PermissionResult
import app.checkPermissions
import common.ClickHelper

/**
 * The card supplies every text, URL and image the popup shows; nothing else feeds its content.
 */
class AppLimitChinaPopup(
    context: Context,
    private val basicInfo: BasicAppInfoCard
) : BottomPopupView(context) {

    /**
     * Bound lazily on first access and then reused, so every click handler and Glide call in
     * initViews works on the same binding of the getImplLayoutId layout; the !! throws if
     * popupImplView is still null at first use.
     */
    private val binding:PopupApplimitChinaBinding by lazy { PopupApplimitChinaBinding.bind(this.popupImplView!!)}

    /**
     * super.onCreate() must run before initViews(), because initViews() reads binding and so
     * needs the inflated implementation view.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    /**
     * Runs once per onCreate, filling each view from basicInfo and setting the click handlers; the
     * save button depends on the QR load that is started here.
     */
    private fun initViews(){
        // The official-account row is filled and made clickable only when both the hint and the
        // URL are non-empty; otherwise tvOfficialDesc keeps its layout visibility and has no click
        // handler.
        if(!TextUtils.isEmpty(basicInfo.strongAppReferHint)&&!TextUtils.isEmpty(basicInfo.wxOfficialUrl)) {    //跳转微信公众号
            binding.tvOfficialDesc.run {
                visibility = View.VISIBLE
                text = basicInfo.strongAppReferHint
            }
            ClickHelper.setOnClick(binding.tvOfficialDesc) {
                // redirectToArticle is a nullable Boolean compared with true, so both null and
                // false pick the web page key.
                val pk = if(basicInfo.redirectToArticle==true)
                    ServiceType.news.value
                else
                    ServiceType.web.value
                // The URL is read again at click time, so it is checked again for null and empty
                // before the page is opened; it is passed on unchanged.
                val wxUrl = basicInfo.wxOfficialUrl
                if(wxUrl!=null&&wxUrl.isNotEmpty()) {   //这里不用URLEncoder
                    // The page key goes in as the action's type, which picks the news or web
                    // page.
                    WebViewOnlineActivity.start(
                        ClickAction(
                            "",
                            pk,
                            wxUrl,
                            pageSource = PageCode._42100
                        ),
                        context
                    )
                }
            }
        }
        // Set with no empty check, so a null or empty strongAppHint simply gives an empty tip.
        binding.tvNeterrorTips.text = basicInfo.strongAppHint
        // OK only closes the popup; it saves nothing and sends no event.
        ClickHelper.setOnClick(binding.tvOk) {
            this@AppLimitChinaPopup.dismiss()

        }
        // The picture is loaded without a listener, so a failure here leaves the popup open.
        Glide.with(binding.imageLimit).load(basicInfo.wxOfficialPicUrl).into(binding.imageLimit)
        // Unlike the picture, the QR load has a listener, because its result decides whether the
        // save button can work at all.
        Glide.with(binding.imageQr).asDrawable().load(basicInfo.wxOfficialQrCodeUrl)
            .listener(object: RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed QR load closes the whole popup; returning false lets Glide go on
                    // with its normal failure handling for the target.
                    dismiss()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Kept only as a loaded flag for the save button; returning false lets Glide
                    // still put the drawable into imageQr.
                    qrCodeDrawable = resource
                    LogUtils.log("onResourceReady OK ", basicInfo.wxOfficialQrCodeUrl)
                    return false
                }

            }).into(binding.imageQr)
        // The null check shows a retry toast when the QR code has not loaded, and the let below
        // then does nothing. The saved image is taken from binding.imageQr, not from
        // qrCodeDrawable.
        ClickHelper.setOnClick(binding.tvSave) {
            if(qrCodeDrawable==null)ToastUtils.showShort("保存失败.请重试")
            qrCodeDrawable?.let {
                // Below Android 10 (API 29) storage permission is checked first, and the popup
                // closes only when every requested permission is granted; from Android 10 on,
                // saveImage runs at once and makes its own permission check.
                if(Build.VERSION.SDK_INT<Build.VERSION_CODES.Q){
                    checkPermissions(context, PermissionGroups.storage()) { result ->
                            if(result.isAllGranted){
                                saveImage(context, binding.imageQr)
                                dismiss()
                            }
                        }
                }else{
                    saveImage(context, binding.imageQr)
                    dismiss()
                }


            }
        }
    }

    /**
     * Back presses and outside touches are turned off, so the popup closes only through the
     * dismiss calls in initViews.
     */
    fun showPopup(){
        XPopup.Builder(context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : PopupListener {
                override fun onShown(popup: BasePopupView?) {
                    EventTracker.track(this, "A25020")
                }

            }).asCustom(this).show()

    }

    /**
     * The layout that binding binds to once the popup has inflated it.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_applimit_china

    /**
     * Null until the QR load succeeds; only onResourceReady sets it.
     */
    private var qrCodeDrawable:Drawable?=null

    /**
     * With a null context nothing is saved, but the A25090 card event at the end is still tracked.
     * Otherwise it either saves at once, when the permission check passes, or requests the two
     * storage permissions and handles the result in the callback.
     */
    private fun saveImage(context:Context?,view: View){
        if(context!=null) {
            val permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            // When the check passes, the save runs here on the calling thread; otherwise the
            // request below handles the result in its callbacks.
            if(PermissionRequester.isGranted(context, arrayOf(permissions))) {
                val granted=PermissionResult(true,false).isAllGranted
                val isPermissionPermanentlyDenied = PermissionResult(true,false).isDeniedForever
                if(granted) {
                    // A null view2Bitmap leaves result null, which takes the save_err branch.
                    // save2Album counts as a success only when it returns non-null. PNG is
                    // lossless, so the quality value of 100 is ignored.
                    val result = ImageUtils.view2Bitmap(view)?.let {
                        ImageUtils.save2Album(
                            it,
                            Bitmap.CompressFormat.PNG,
                            100
                        ) != null
                    }
                    if (result==true) {
                        ToastUtils.showShort(resources.getString(R.string.save_success))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.save_err))
                    }
                }else if(isPermissionPermanentlyDenied){
                    // Explains why the permission is needed. The positive button opens this app's
                    // settings page.
                    context.apply {
                        val titleText = "提示"
                        val contentText = "保存图片需要允许访问媒体和文件，请前往设置打开"
                        AlertDialogKit.Builder(context)
                            .setCancelable(true)
                            .setTitle(titleText)
                            .setMessage(contentText)
                            .setNegativeButton(R.string.btn_negative_button, object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface?, arg1: Int) {
                                    // The negative button only closes the dialog, leaving the
                                    // permission unchanged.
                                    di!!.cancel()
                                }
                            })
                            .setPositiveButton("去设置"
                                , object : DialogInterface.OnClickListener {
                                    override fun onClick(p0: DialogInterface?, p1: Int) {
                                        // The dialog is closed before the settings page is opened,
                                        // so it is not left behind on return.
                                        p0!!.dismiss()
                                        PermissionRequester.openSettings(context)
                                    }
                                }
                            ).create()
                            .show()
                    }
                }else{
                    // Neither granted nor permanently denied, so only an error toast is shown and
                    // nothing is saved.
                    ToastUtils.showShort(resources.getString(R.string.save_err))
                }
            } else {
                // Both storage permissions are requested. Each callback then takes the same
                // three-way branch as the check above: save, settings dialog, or error toast.
                PermissionRequester.with(context).permission(*permissions).prepare().request(object : PermissionCallback{
                    override fun onGranted(
                        permissions: List<String>,
                        isAllGranted: Boolean
                    ) {
                        // In onGranted the library's isAllGranted flag is the first
                        // PermissionResult argument and false the second, so the branch taken
                        // follows that flag.
                        val granted=PermissionResult(isAllGranted,false).isAllGranted
                        val isPermissionPermanentlyDenied = PermissionResult(isAllGranted,false).isDeniedForever
                        if(granted) {
                            // Same save as in the check path: bitmap of the QR view, PNG to the
                            // album, then a toast for the outcome.
                            val result = ImageUtils.view2Bitmap(view)?.let {
                                ImageUtils.save2Album(
                                    it,
                                    Bitmap.CompressFormat.PNG,
                                    100
                                ) != null
                            }
                            if (result==true) {
                                ToastUtils.showShort(resources.getString(R.string.save_success))
                            } else {
                                ToastUtils.showShort(resources.getString(R.string.save_err))
                            }
                        }else if(isPermissionPermanentlyDenied){
                            // Same settings dialog as in the check path.
                            context.apply {
                                val titleText = "提示"
                                val contentText = "保存图片需要允许访问媒体和文件，请前往设置打开"
                                AlertDialogKit.Builder(context)
                                    .setCancelable(true)
                                    .setTitle(titleText)
                                    .setMessage(contentText)
                                    .setNegativeButton(R.string.btn_negative_button, object : DialogInterface.OnClickListener {
                                        override fun onClick(di: DialogInterface?, arg1: Int) {
                                            di!!.cancel()
                                        }
                                    })
                                    .setPositiveButton("去设置"
                                        , object : DialogInterface.OnClickListener {
                                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                                p0!!.dismiss()
                                                PermissionRequester.openSettings(context)
                                            }
                                        }
                                    ).create()
                                    .show()
                            }
                        }else{
                            ToastUtils.showShort(resources.getString(R.string.save_err))
                        }
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        isAllGranted: Boolean
                    ) {
                        // In onDenied the first PermissionResult argument is false and the
                        // callback's flag goes in as the second one, which is the reverse of
                        // onGranted.
                        val granted=PermissionResult(false,isAllGranted).isAllGranted
                        val isPermissionPermanentlyDenied = PermissionResult(false,isAllGranted).isDeniedForever
                        if(granted) {
                            // Same save and toast sequence as in the other branches.
                            val result = ImageUtils.view2Bitmap(view)?.let {
                                ImageUtils.save2Album(
                                    it,
                                    Bitmap.CompressFormat.PNG,
                                    100
                                ) != null
                            }
                            if (result==true) {
                                ToastUtils.showShort(resources.getString(R.string.save_success))
                            } else {
                                ToastUtils.showShort(resources.getString(R.string.save_err))
                            }
                        }else if(isPermissionPermanentlyDenied){
                            // Same settings dialog, shown when the denied result counts as
                            // permanent.
                            context.apply {
                                val titleText = "提示"
                                val contentText = "保存图片需要允许访问媒体和文件，请前往设置打开"
                                AlertDialogKit.Builder(context)
                                    .setCancelable(true)
                                    .setTitle(titleText)
                                    .setMessage(contentText)
                                    .setNegativeButton(R.string.btn_negative_button, object : DialogInterface.OnClickListener {
                                        override fun onClick(di: DialogInterface?, arg1: Int) {
                                            di!!.cancel()
                                        }
                                    })
                                    .setPositiveButton("去设置"
                                        , object : DialogInterface.OnClickListener {
                                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                                p0!!.dismiss()
                                                PermissionRequester.openSettings(context)
                                            }
                                        }
                                    ).create()
                                    .show()
                            }
                        }else{
                            ToastUtils.showShort(resources.getString(R.string.save_err))
                        }
                    }
                })
            }
        }
        // Runs on every call, whatever the context or permission outcome, and NO_OP discards the
        // tracker's callback.
        EventTracker.trackCard(basicInfo,"A25090",NO_OP)
    }

    companion object{
        /**
         * A shared callback that ignores both of its arguments, so each trackCard call reuses one
         * lambda instead of making a new one.
         */
        private val NO_OP: Function2<Map<String, String>?, BasicAppInfoCard?, Unit>
            = { _, _ ->}
    }



}
