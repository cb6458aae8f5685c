/*
 * Shows a centered popup with a title, tip texts and a QR image loaded by Glide from the JsDta
 * fields, and saves that image to the photo album when the save tip is tapped. The tap checks
 * storage permissions. If they are already granted, it saves at once. Otherwise it asks through
 * PermissionRequester, and PermissionResultCallback repeats the same choice between saving, a
 * go-to-settings dialog and an error toast. The popup and its callback share one bitmap, captured
 * from ivQr on the first save and recycled in onDestroy, which runs on dismiss because showPopup
 * sets destroy-on-dismiss.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupWebPicSaveLayoutBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.JsDta
import com.lxj.xpopup.core.CenterPopupView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import common.PermissionCallback
import common.PermissionRequester
import common.PermissionResult as PermissionState

/**
 * 保存二维码图片弹框
 */
class WebPicSavePopup(context: Context, private val jsData: JsDta) : CenterPopupView(context) {

    /**
     * Snapshot of ivQr, taken on the first save attempt, whether that comes from the tap handler
     * or the permission callback. Later saves reuse it until onDestroy recycles it.
     */
    private var bitmap : Bitmap? = null;

    /**
     * Bound lazily because popupImplView only exists once the popup has inflated getImplLayoutId.
     * The first use is in bindContent after super.onCreate, and the !! throws if the binding is
     * touched earlier.
     */
    private val binding: PopupWebPicSaveLayoutBinding by lazy {
        PopupWebPicSaveLayoutBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        bindContent()
    }

    private fun bindContent() {
        binding.title.text = jsData.titleText
        binding.tvSaveTips.text = jsData.savePicClickTipText
        binding.tvBottom.text = jsData.savePicBottomText
        // The placeholder stays in ivQr until iconUrl finishes loading, so a save tapped before
        // then captures the placeholder.
        Glide.with(this)
            .asDrawable()
            .placeholder(R.drawable.ic_qr_placeholder)
            .load(jsData.iconUrl)
            .into(binding.ivQr);
        binding.tvSaveTips.setOnClickListener {
            context?.apply {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // The already-granted path saves at once. The request path below hands the outcome
                // to PermissionResultCallback instead.
                if (PermissionRequester.isGranted(this, arrayOf(permissions))) {
                    val permissionState = PermissionState(true, false)
                    if (permissionState.isAllGranted) {
                        if (bitmap == null) {
                            // Captures the view as it is drawn right now, so the first save fixes
                            // the saved image for the rest of this popup's life.
                            bitmap = ImageUtils.view2Bitmap(binding.ivQr)
                        }
                        // True only when a bitmap exists and save2Album returns non-null. A null
                        // bitmap and a failed write both give false and show the error toast.
                        val result = bitmap?.let { bitmap -> ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100) != null } == true
                        if(result){
                            var string =  this@WebPicSavePopup.resources.getString(R.string.save_success)
                            ToastUtils.showShort(string)
                        }else{
                            var string =  this@WebPicSavePopup.resources.getString(R.string.save_err)
                            ToastUtils.showShort(string)
                        }
                    } else if (permissionState.isDeniedForever){
                        // Offers Cancel, or a jump to the app's system settings where the storage
                        // permission can be turned on.
                        AlertDialogKit.Builder(context)
                            .setCancelable(true)
                            .setTitle("提示")
                            .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                            .setNegativeButton(R.string.btn_negative_button, CancelClickListener)
                            .setPositiveButton("去设置", SettingsClickListener(this@WebPicSavePopup))
                            .create()
                            .show()
                    } else {
                        var string =  this@WebPicSavePopup.resources.getString(R.string.save_err)
                        ToastUtils.showShort(string)
                    }
                }  else {
                    // Requests both storage permissions. The outcome arrives later through
                    // onGranted or onDenied.
                    PermissionRequester
                        .with(this)
                        .permission(*permissions)
                        .request(PermissionResultCallback(this@WebPicSavePopup))

                }
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_web_pic_save_layout

    override fun getMaxWidth(): Int = 0

    fun showPopup(info: PopupListener? = null) {
        // Returns without showing anything when the host activity is finishing or destroyed.
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) return
        }
        // isDestroyOnDismiss makes a dismissal run onDestroy, which releases the cached bitmap.
        // info may be null, in which case no popup callback is set.
        XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .setPopupCallback(info)
            .asCustom(this)
            .show()
    }

    override fun onDestroy() {
        super<CenterPopupView>.onDestroy()
        try {
            // Recycles only a bitmap that is not already recycled. The catch prints any exception
            // so that teardown continues.
            if (bitmap != null && bitmap?.isRecycled != true) {
                bitmap?.recycle()
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Holds the popup so the deferred permission result can still reach its binding, cached
     * bitmap, resources and context.
     */
    private class PermissionResultCallback(private val popup: WebPicSavePopup) : PermissionCallback {

        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // Wraps allGranted with denied-forever passed as false, then follows the same three
            // branches as the tap handler.
            val permissionState = PermissionState(allGranted, false)
            if (permissionState.isAllGranted) {
                if (popup.bitmap == null) {
                    popup.bitmap = ImageUtils.view2Bitmap(popup.binding.ivQr)
                }
                val result = popup.bitmap?.let { bitmap -> ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100) != null } == true
                if(result){
                    var string =  popup.resources.getString(R.string.save_success)
                    ToastUtils.showShort(string)
                }else{
                    var string =  popup.resources.getString(R.string.save_err)
                    ToastUtils.showShort(string)
                }
            } else if (permissionState.isDeniedForever){
                AlertDialogKit.Builder(popup.context)
                    .setCancelable(true)
                    .setTitle("提示")
                    .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                    .setNegativeButton(R.string.btn_negative_button, CancelClickListener)
                    .setPositiveButton("去设置", SettingsClickListener(popup))
                    .create()
                    .show()
            } else {
                var string =  popup.resources.getString(R.string.save_err)
                ToastUtils.showShort(string)
            }

        }

        override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
            // Passes doNotAskAgain into the state so that isDeniedForever can choose the settings
            // dialog instead of the error toast.
            val permissionState = PermissionState(false, doNotAskAgain)
            if (permissionState.isAllGranted) {
                if (popup.bitmap == null) {
                    popup.bitmap = ImageUtils.view2Bitmap(popup.binding.ivQr)
                }
                val result = popup.bitmap?.let { bitmap -> ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, 100) != null } == true
                if(result){
                    var string =  popup.resources.getString(R.string.save_success)
                    ToastUtils.showShort(string)
                }else{
                    var string =  popup.resources.getString(R.string.save_err)
                    ToastUtils.showShort(string)
                }
            } else if (permissionState.isDeniedForever){
                AlertDialogKit.Builder(popup.context)
                    .setCancelable(true)
                    .setTitle("提示")
                    .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                    .setNegativeButton(R.string.btn_negative_button, CancelClickListener)
                    .setPositiveButton("去设置", SettingsClickListener(popup))
                    .create()
                    .show()
            } else {
                var string =  popup.resources.getString(R.string.save_err)
                ToastUtils.showShort(string)
            }
        }
    }

    /**
     * Holds no state, so one instance serves every dialog that uses it; it only cancels the dialog
     * it is attached to.
     */
    private object CancelClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.cancel()
        }
    }

    /**
     * Keeps a reference to the popup only to use its context when opening the settings page.
     */
    private class SettingsClickListener(private val popup: WebPicSavePopup) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // 跳转到权限设置页
            PermissionRequester.openSettings(popup.context)
        }
    }

}
