package com.easy.abroad.popup

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.easy.abroad.R
import com.easy.abroad.databinding.PopupInstalledAppBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.AttachPopupView
import java.util.function.Consumer
import o.AppFlags
import o.AppUtils
import o.DeviceInfo
import o.PackageUtils

/**
 * Menu anchored to an app card. Its buttons are shown or hidden by updateCard from the card's kind
 * and appStatus.
 */
@SuppressLint("ViewConstructor")
class AppMenuPopup(context: Context, private val callback: Consumer<AppMenuPopup>)
    : AttachPopupView(context) {

    val binding by lazy {
        PopupInstalledAppBinding.bind(popupImplView)
    }
    /**
     * Package of the last card passed to updateCard, kept for the shared click listener.
     */
    var appPackage: String? = null

    override fun onCreate() {
        super.onCreate()
        // The caller's callback runs once super.onCreate() has finished, so it can use
        // binding there.
        callback.accept(this)
    }

    fun setListener(listener: View.OnClickListener) {
        // Only these four buttons carry a label tag; all ten share one listener, which has to tell
        // them apart by the view it receives.
        binding.btnOpen.setTag(R.string.label_id_tag, "A0111_1")
        binding.btnUpdate.setTag(R.string.label_id_tag, "A0111_2")
        binding.btnInfo.setTag(R.string.label_id_tag, "A0111_3")
        binding.btnUninstall.setTag(R.string.label_id_tag, "A0111_4")
        binding.btnOpen.setOnClickListener(listener)
        binding.btnUpdate.setOnClickListener(listener)
        binding.btnInfo.setOnClickListener(listener)
        binding.btnUninstall.setOnClickListener(listener)
        binding.btnCancel.setOnClickListener(listener)
        binding.btnInstall.setOnClickListener(listener)
        binding.btnDownload.setOnClickListener(listener)
        binding.btnShare.setOnClickListener(listener)
        binding.btnShortcut.setOnClickListener(listener)
        binding.btnRemove.setOnClickListener(listener)
    }

    fun updateCard(card: BasicAppInfoCard) {
        appPackage = card.packageName
        // A card that is not app info offers only Remove.
        if (!card.isAppInfo) {
            binding.btnRemove.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
            binding.btnUpdate.visibility = View.GONE
            binding.btnInfo.visibility = View.GONE
            binding.btnUninstall.visibility = View.GONE
            binding.btnInstall.visibility = View.GONE
            binding.btnDownload.visibility = View.GONE
            binding.btnShortcut.visibility = View.GONE
            binding.btnShare.visibility = View.GONE
            binding.btnOpen.visibility = View.GONE
            return
        }
        binding.btnRemove.visibility = View.GONE
        // Share shows only for a non-null, non-empty appShareUrl.
        binding.btnShare.visibility = if (TextUtils.isEmpty(card.appShareUrl)) View.GONE else View.VISIBLE
        when(card.appStatus) {
            0 -> {
                binding.btnCancel.visibility = View.GONE
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnInstall.visibility = View.VISIBLE
                binding.btnDownload.visibility = View.VISIBLE
                binding.btnShortcut.visibility = View.GONE
            }
            1 -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                binding.btnShortcut.visibility = View.GONE
            }
            3 -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                binding.btnShortcut.visibility = View.GONE
            }
            2 -> {
                // Cancel shows only when the update check is enabled and the card is not this
                // app's own package.
                binding.btnCancel.visibility = if (AppFlags.isUpdateCheckEnabled() && card.packageName != DeviceInfo.ownPackageName()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                binding.btnShortcut.visibility = View.GONE
            }
            6 -> {
                val packageInfo = PackageUtils.getPackageInfo(card.packageName)
                // The update is needed only if the installed versionCode is lower than the card's.
                // For example, installed 5 and card 7 enables it; 7 and 7 does not. A package with
                // no PackageInfo counts as not needing it.
                val needUpdate = if (packageInfo != null) {
                    val versionCode = AppUtils.getVersionCode(packageInfo)
                    versionCode < card.versionCode
                } else {
                    false
                }
                // Only enabled or disabled here; this branch does not change btnUpdate's
                // visibility.
                AppUtils.setEnabled(binding.btnUpdate, needUpdate)
                binding.btnCancel.visibility = View.GONE
                binding.btnInfo.visibility = View.VISIBLE
                binding.btnUninstall.visibility = View.VISIBLE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                // A null enableShortcut counts as false.
                binding.btnShortcut.visibility = if (card.enableShortcut == true) View.VISIBLE else View.GONE
            }
            8 -> {
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                binding.btnShortcut.visibility = View.GONE
            }
            else -> {
                // Statuses outside those handled above hide every action button; only Share may
                // stay visible.
                binding.btnUpdate.visibility = View.GONE
                binding.btnInfo.visibility = View.GONE
                binding.btnUninstall.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
                binding.btnInstall.visibility = View.GONE
                binding.btnDownload.visibility = View.GONE
                binding.btnShortcut.visibility = View.GONE
            }
        }
    }

    fun showAt(view: View) {
        // Attached to the window and anchored to view, with no shadow behind it.
        XPopup.Builder(context)
            .isAttachedToWindow(true).hasShadowBg(false).atView(view)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.popup_installed_app
}
