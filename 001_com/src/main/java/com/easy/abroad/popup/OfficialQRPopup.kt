/*
 * Shows a bottom sheet with a QR code. The code comes either from a card (an official account) or
 * from a feedback bean (customer service), with a title and optional WeChat id. The OK button
 * renders the QR content view to a bitmap and saves it to the album, asking for storage
 * permissions first if they are not yet granted. The bitmap is cached in a field, created on the
 * first save and recycled in onDestroy. Clicking OK reports event A25090 and dismissing reports
 * A25100, both only when a card was given.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import common.EventTracker
import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupOfficialQrBinding
import com.easy.abroad.dialog.AlertDialogKit
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.FeedbackQrCodeBean
import com.lxj.xpopup.core.BottomPopupView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import common.PermissionCallback
import common.PermissionRequester
import common.PermissionResult

/**
 * @Description:  仅有二维码的底部
 */
class OfficialQRPopup(
    context: Context,
    private val card: BasicAppInfoCard? = null,
    private val feedback: FeedbackQrCodeBean? = null
) : BottomPopupView(context) {
    /**
     * Bound to popupImplView, which exists only after XPopup inflates getImplLayoutId(). Touching
     * binding before onCreate would throw on the !! assertion.
     */
    private val binding: PopupOfficialQrBinding by lazy {
        PopupOfficialQrBinding.bind(popupImplView!!)
    }
    /**
     * Snapshot of constraintQrContent, taken once on the first successful save path. Later saves
     * reuse the same image even if the views change.
     */
    private var bitmap: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        // The safe-call comparison makes a null card or a null flag skip this title setup.
        if (card?.isWxRefer == true) {
            // A null or empty strongAppHint falls back to a built sentence that embeds the card
            // name in colour. Otherwise the server hint is shown as is.
            if (TextUtils.isEmpty(card.strongAppHint)) {
                val builder = SpannableStringBuilder("根据相关政策规定，中国大陆网络无法使用该应用服务。关注公众号，了解更多 ")
                // The length is taken before the name is appended, so the span covers exactly the
                // name. For example, with a prefix of length N and a name "ABC", the colour
                // applies to [N, N+3).
                val start = builder.length //起始位置
                builder.append(card.name)
                //设置颜色
                val foregroundColorSpan =
                    ForegroundColorSpan(context.resources.getColor(R.color.color_26bf8c))
                // EXCLUSIVE_EXCLUSIVE keeps the later appended suffix from picking up the colour.
                builder.setSpan(foregroundColorSpan, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(" 资讯。")
                binding.title.text = builder
            } else {
                binding.title.text = card.strongAppHint
            }
            binding.title.visibility = View.VISIBLE
        }

        card?.let {
            // The QR is loaded only when the URL is non-null, and the placeholder shows until
            // Glide finishes.
            it.wxOfficialQrCodeUrl?.let {
                Glide.with(this)
                    .asDrawable()
                    .placeholder(R.drawable.ic_qr_placeholder)
                    .load(it)
                    .into(binding.qr)
            }
        }
        // Runs after the card block. If both beans are passed, the feedback tip and QR replace the
        // card's title and image.
        feedback?.let {
            binding.title.text = it.customerServiceTip
            binding.title.visibility = View.VISIBLE
            binding.wxcode.text = it.customerServiceWx
            // An empty WeChat id hides the field entirely instead of leaving a blank line.
            binding.wxcode.visibility = if (it.customerServiceWx.isNotEmpty()) View.VISIBLE else View.GONE
            binding.cancel.text = "取消"
            Glide.with(this)
                .asDrawable()
                .placeholder(R.drawable.ic_qr_placeholder)
                .load(it.customerServiceQrCodeUrl)
                .into(binding.qr)
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
        // Every outcome (already granted, granted on request, denied) ends in the same
        // save-or-explain steps.
        binding.ok.setOnClickListener {
            context?.let {
                // When the storage permissions are already held, the popup saves directly without
                // showing a system prompt.
                if (PermissionRequester.isGranted(
                        it,
                        arrayOf(arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ))
                    )
                ) {
                    val state = PermissionResult(true, false)
                    val can = state.isAllGranted
                    if (can) {
                        // Reuses the cached snapshot, so the view is rendered at most once per
                        // popup.
                        if (bitmap == null) {
                            bitmap = ImageUtils.view2Bitmap(binding.constraintQrContent)
                        }
                        // exist is null when no bitmap was captured or the save call returns null.
                        // Any non-null result is shown as success.
                        val exist = bitmap?.let {
                            ImageUtils.save2Album(it, Bitmap.CompressFormat.PNG, 100)
                        }
                        if (exist == null) {
                            ToastUtils.showShort(resources.getString(R.string.save_err))
                        } else {
                            ToastUtils.showShort(resources.getString(R.string.save_success))
                        }
                    } else {
                        // The settings dialog is offered only for a permanent denial. Any other
                        // failure just shows the save error toast.
                        if (state.isDeniedForever) {
                            AlertDialogKit.Builder(context)
                                .setCancelable(true)
                                .setTitle("提示")
                                .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                                .setNegativeButton(
                                    R.string.btn_negative_button
                                ) { dialog, _ -> dialog.cancel() }
                                .setPositiveButton("去设置") { dialog, _ ->
                                    dialog.dismiss()
                                    PermissionRequester.openSettings(context)
                                }.create().show()
                        } else {
                            ToastUtils.showShort(resources.getString(R.string.save_err))
                        }
                    }
                } else {
                    // Asks for both storage permissions, and the result arrives in one of the two
                    // callbacks below.
                    PermissionRequester.with(it)
                        .permission(
                            *arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                        .prepare()
                        .request(object : PermissionCallback {
                            // allGranted decides whether to save. The denied-forever flag is
                            // always passed as false here.
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                val state = PermissionResult(allGranted, false)
                                if (state.isAllGranted) {
                                    if (bitmap == null) {
                                        bitmap = ImageUtils.view2Bitmap(binding.constraintQrContent)
                                    }
                                    val exist = bitmap?.let {
                                        ImageUtils.save2Album(
                                            it,
                                            Bitmap.CompressFormat.PNG,
                                            100
                                        )
                                    }
                                    if (exist == null) {
                                        ToastUtils.showShort(resources.getString(R.string.save_err))
                                    } else {
                                        ToastUtils.showShort(resources.getString(R.string.save_success))
                                    }
                                } else {
                                    // The settings dialog is shown only if the result marks a
                                    // permanent denial.
                                    val never = state.isDeniedForever
                                    // never 表示 选择了 禁止且不再询问 可前往设置打开
                                    if (never) {
                                        AlertDialogKit.Builder(context)
                                            .setCancelable(true)
                                            .setTitle("提示")
                                            .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                                            .setNegativeButton(
                                                R.string.btn_negative_button
                                            ) { dialog, _ -> dialog.cancel() }
                                            .setPositiveButton("去设置") { dialog, _ ->
                                                dialog.dismiss()
                                                PermissionRequester.openSettings(context)
                                            }.create().show()
                                    } else {
                                        ToastUtils.showShort(resources.getString(R.string.save_err))
                                    }
                                }
                            }

                            // doNotAskAgain is passed through as the permanent-denial flag. When
                            // the user chose "don't ask again", the dialog with the settings
                            // shortcut is shown instead of a toast.
                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                val state = PermissionResult(false, doNotAskAgain)
                                if (state.isAllGranted) {
                                    if (bitmap == null) {
                                        bitmap = ImageUtils.view2Bitmap(binding.constraintQrContent)
                                    }
                                    val exist = bitmap?.let {
                                        ImageUtils.save2Album(
                                            it,
                                            Bitmap.CompressFormat.PNG,
                                            100
                                        )
                                    }
                                    if (exist == null) {
                                        ToastUtils.showShort(resources.getString(R.string.save_err))
                                    } else {
                                        ToastUtils.showShort(resources.getString(R.string.save_success))
                                    }
                                } else {
                                    val never = state.isDeniedForever
                                    // never 表示 选择了 禁止且不再询问 可前往设置打开
                                    if (never) {
                                        AlertDialogKit.Builder(context)
                                            .setCancelable(true)
                                            .setTitle("提示")
                                            .setMessage("保存图片需要允许访问媒体和文件，请前往设置打开")
                                            .setNegativeButton(
                                                R.string.btn_negative_button
                                            ) { dialog, _ -> dialog.cancel() }
                                            .setPositiveButton("去设置") { dialog, _ ->
                                                dialog.dismiss()
                                                PermissionRequester.openSettings(context)
                                            }.create()
                                            .show()
                                    } else {
                                        ToastUtils.showShort(resources.getString(R.string.save_err))
                                    }
                                }
                            }
                        })
                }
            }
            // Reported on each OK click after the permission logic starts, whatever the save
            // result, and only for card-based popups. The callback result is ignored.
            card?.let {
                EventTracker.report(it, "A25090") { _, _ -> }
            }
        }

    }

    /**
     * Shows this instance through XPopup with back-press and outside-touch dismissal.
     */
    fun open(callback: PopupListener? = null) {
        // Skips showing on a finishing or destroyed Activity, which has no window to attach to.
        // Non-Activity contexts are not checked.
        if (context is Activity && ((context as Activity).isFinishing || (context as Activity).isDestroyed)) return
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .setPopupCallback(callback)
            .asCustom(this).show()
    }

    /**
     * Frees the cached snapshot's pixels when the popup is torn down. The isRecycled check avoids
     * recycling twice, and exceptions are only logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (bitmap != null && !bitmap!!.isRecycled) {
                bitmap?.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Any call to dismiss, including the cancel button, reports A25100 after the popup starts
     * closing, and only when a card is present.
     */
    override fun dismiss() {
        super.dismiss()
        card?.let {
            EventTracker.report(it, "A25100") { _, _ -> }
        }
    }

    /**
     * The layout that XPopup inflates into popupImplView, which binding later binds to.
     */
    override fun getImplLayoutId() = R.layout.popup_official_qr
}
