/*
 * Offers a new app version, described by a CjyAppCard, in a centered popup. showUpdate logs an
 * event and shows the popup, and onCreate fills in the version text and sets up the buttons. The
 * update button closes this popup and opens a download ProgressPopup. On any close, a checked
 * ignore box stores a true flag in MMKV under a key built from the version code. A forced update
 * hides the ignore and dismiss controls and turns off back-press and outside-touch dismissal, so
 * only the update button can close it.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import android.annotation.SuppressLint
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupUpdateAppBinding
import com.easy.abroad.model.CjyAppCard
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import common.EventTracker
import common.CacheKeys
import util.setVisible

@SuppressLint("ViewConstructor")
class UpdateAppPopup(context: Context, val cjyAppCard: CjyAppCard) : CenterPopupView(context) {

    private val binding: PopupUpdateAppBinding by lazy {
        PopupUpdateAppBinding.bind(popupImplView!!)
    }

    override fun onCreate() {
        super.onCreate()
        setupContent()
        setupListeners()
    }

    private fun setupContent() {
        // Adds a V in front, so versionName 2.3.1 shows as V2.3.1.
        binding.tvVersion.text = "V${cjyAppCard.versionName}"
        binding.tvUpdateDesc.text = cjyAppCard.versionContent
        // A forced update cannot be skipped or muted
        binding.cbIgnoreUpdate.setVisible(!cjyAppCard.isForceUpdate)
        binding.tvDismiss.setVisible(!cjyAppCard.isForceUpdate)
    }

    private fun setupListeners() {
        binding.tvDismiss.setOnClickListener {
            EventTracker.trackEvent("A0912")
            dismiss()
        }
        binding.tvUpdate.setOnClickListener {
            EventTracker.trackEvent("A0913")
            EventTracker.trackEvent(this, "A35030")
            showDownloadProgress()
        }
    }

    private fun showDownloadProgress() {
        // This dismissal also fires onDismissed, so a checked ignore box is saved even when the
        // user chooses to update.
        dismiss()
        ProgressPopup(context, "正在为您下载新版本", cjyAppCard).showPopup()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_app
    }

    fun showUpdate(){
        EventTracker.trackEvent("A0911")
        XPopup.Builder(context)
            .dismissOnBackPressed(!cjyAppCard.isForceUpdate)
            .dismissOnTouchOutside(!cjyAppCard.isForceUpdate)
            .setPopupCallback(object : PopupListener {
                override fun onDismissed(view: BasePopupView?) {
                    // Remember that the user muted reminders for this version
                    if(binding.cbIgnoreUpdate.isChecked){
                        EventTracker.trackEvent("A0914")
                        MMKV.defaultMMKV().encode(
                            CacheKeys.ignoreUpdateVersionKeyOf(cjyAppCard.versionCode),
                            true
                        )
                    }
                }
            }).asCustom(this).show()
    }
}
