/*
 * Shows a centered update prompt with an app card's version notes, where the user can close it or
 * start downloading. Either way, the listener's onUpdate fires once: on a plain close through the
 * popup callback, or after the download progress popup closes. The downloading flag keeps the
 * first path from also firing during a download. The listener is read only when these callbacks
 * run, so it must be set before the prompt closes.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import common.PopupListener
import android.annotation.SuppressLint
import android.content.Context
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupUpdateItemAppBinding
import com.easy.abroad.model.CjyAppCard
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import common.EventTracker

@SuppressLint("ViewConstructor")
class UpdateItemAppPopup(context: Context, private val app: CjyAppCard) : CenterPopupView(context) {
    private var listener: UpdateListener? = null
    /**
     * Bound lazily because popupImplView exists only after the popup inflates the layout from
     * getImplLayoutId, and the !! would throw if it were read earlier.
     */
    private val binding: PopupUpdateItemAppBinding by lazy {
        PopupUpdateItemAppBinding.bind(popupImplView!!)
    }

    // Set once the download starts, so dismissing this popup does not notify the listener
    private var downloading = false

    override fun onCreate() {
        super.onCreate()
        bindVersion()
        setClickListeners()
    }

    private fun bindVersion() {
        binding.tvUpdateDesc.text = app.versionContent
    }

    private fun setClickListeners() {
        binding.tvDismiss.setOnClickListener {
            EventTracker.onEvent("A0912")
            dismiss()
        }
        binding.tvUpdate.setOnClickListener {
            EventTracker.onEvent("A0913")
            startDownload()
        }
    }

    /**
     * Returns this so the call can be chained straight into showPopup.
     */
    fun setListener(listener: UpdateListener?): UpdateItemAppPopup {
        this.listener = listener
        return this
    }

    fun showPopup() {
        EventTracker.onEvent("A0911")
        // For a force-update card, back press and outside touch cannot close the prompt, so only
        // the two buttons end it.
        XPopup.Builder(context).dismissOnBackPressed(!app.isForceUpdate)
            .dismissOnTouchOutside(!app.isForceUpdate)
            .setPopupCallback(object : PopupListener {
                override fun onDismissed(view: BasePopupView?) {
                    // On a plain close the listener is notified here; after a download starts, the
                    // notification waits for the progress popup to close instead.
                    if (!downloading) {
                        listener?.onUpdate()
                    }
                }

            })
            .asCustom(this)
            .show()
    }

    private fun startDownload() {
        // Must be set before dismiss(), because dismissing fires the onDismissed callback above,
        // which checks this flag.
        downloading = true
        dismiss()
        ProgressPopup(context, "正在为您下载新版本", app).showPopup(object : PopupListener {
            override fun onDismissed(view: BasePopupView?) {
                listener?.onUpdate()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update_item_app
    }

    interface UpdateListener {
        fun onUpdate()
    }
}
