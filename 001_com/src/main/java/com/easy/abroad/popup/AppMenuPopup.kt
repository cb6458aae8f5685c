/*
 * Shows a context menu attached to an anchor view, offering actions for one app card. Once the
 * popup is created, onCreate passes the instance to the caller's callback, which is the first
 * point where binding can be used to call setListener and updateCard. updateCard stores the
 * package name and picks which menu items are visible from the card's isAppInfo flag and appStatus
 * value. A single click listener serves every item. showAt anchors the menu to a view and shows
 * it.
 */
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
import com.calvitia.sdk.EngineFacade
import common.AppListUtils

/**
 * The only constructor needs a callback, so the view cannot be inflated from XML, and lint's
 * ViewConstructor check is silenced.
 */
@SuppressLint("ViewConstructor")
class AppMenuPopup(context: Context, private val callback: Consumer<AppMenuPopup>)
    : AttachPopupView(context) {

    /**
     * Public so the callback and the caller can reach the menu views, and only valid once
     * popupImplView exists.
     */
    val binding by lazy {
        PopupInstalledAppBinding.bind(popupImplView!!)
    }
    /**
     * Stays null until updateCard runs, and is public so the shared click listener can read which
     * app the menu is for.
     */
    var appPackage: String? = null

    override fun onCreate() {
        super.onCreate()
        // The caller's callback runs once super.onCreate() has finished, so it can use
        // binding there.
        callback.accept(this)
    }

    fun setListener(listener: View.OnClickListener) {
        // Only these four items get a value under the R.string.label_id_tag key, which the
        // listener can read with getTag. The other six share the listener with no tag.
        binding.detail.setTag(R.string.label_id_tag, "A0111_1")
        binding.upgrade.setTag(R.string.label_id_tag, "A0111_2")
        binding.settings.setTag(R.string.label_id_tag, "A0111_3")
        binding.uninstall.setTag(R.string.label_id_tag, "A0111_4")
        binding.detail.setOnClickListener(listener)
        binding.upgrade.setOnClickListener(listener)
        binding.settings.setOnClickListener(listener)
        binding.uninstall.setOnClickListener(listener)
        binding.stopDownload.setOnClickListener(listener)
        binding.notInterested.setOnClickListener(listener)
        binding.download.setOnClickListener(listener)
        binding.share.setOnClickListener(listener)
        binding.shortcut.setOnClickListener(listener)
        binding.hide.setOnClickListener(listener)
    }

    fun updateCard(card: BasicAppInfoCard) {
        appPackage = card.packageName
        // A card that is not app info shows only the hide item and returns before any status
        // logic.
        if (!card.isAppInfo) {
            binding.hide.visibility = View.VISIBLE
            binding.stopDownload.visibility = View.GONE
            binding.upgrade.visibility = View.GONE
            binding.settings.visibility = View.GONE
            binding.uninstall.visibility = View.GONE
            binding.notInterested.visibility = View.GONE
            binding.download.visibility = View.GONE
            binding.shortcut.visibility = View.GONE
            binding.share.visibility = View.GONE
            binding.detail.visibility = View.GONE
            return
        }
        binding.hide.visibility = View.GONE
        binding.detail.visibility = View.VISIBLE
        // From here on hide is gone and detail is shown. Share appears only when appShareUrl is
        // neither null nor empty, and the status branches below do not change these three.
        binding.share.visibility = if (TextUtils.isEmpty(card.appShareUrl)) View.GONE else View.VISIBLE
        // Statuses 1, 3 and 8 show only stop-download, and 2 does the same except for this app's
        // own package. Status 0 offers download and not-interested, and 6 gets the installed-app
        // actions. Any other value hides every status-driven item.
        when(card.appStatus) {
            0 -> {
                binding.stopDownload.visibility = View.GONE
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.notInterested.visibility = View.VISIBLE
                binding.download.visibility = View.VISIBLE
                binding.shortcut.visibility = View.GONE
            }
            1 -> {
                binding.stopDownload.visibility = View.VISIBLE
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.shortcut.visibility = View.GONE
            }
            3 -> {
                binding.stopDownload.visibility = View.VISIBLE
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.shortcut.visibility = View.GONE
            }
            2 -> {
                // Comparing with context.packageName hides stop-download when the card describes
                // this app itself.
                binding.stopDownload.visibility = if (card.packageName != context.packageName) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.shortcut.visibility = View.GONE
            }
            6 -> {
                // Flags 0 ask for basic package info, and a null result counts as "no update
                // needed".
                val packageInfo = EngineFacade.getService().getPackageInfo(card.packageName, 0)
                val needUpdate = if (packageInfo != null) {
                    val versionCode = AppListUtils.versionCodeOf(packageInfo)
                    // For example, an installed versionCode of 10 against a card's 12 enables
                    // upgrade, while 12 against 12 leaves it disabled.
                    versionCode < card.versionCode
                } else {
                    false
                }
                // Shown in this branch, and enabled only when an update is needed.
                binding.upgrade.visibility = View.VISIBLE
                binding.upgrade.isEnabled = needUpdate
                binding.stopDownload.visibility = View.GONE
                binding.settings.visibility = View.VISIBLE
                binding.uninstall.visibility = View.VISIBLE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                // enableShortcut is nullable, and null is treated like false.
                binding.shortcut.visibility = if (card.enableShortcut == true) View.VISIBLE else View.GONE
            }
            8 -> {
                binding.stopDownload.visibility = View.VISIBLE
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.shortcut.visibility = View.GONE
            }
            else -> {
                binding.upgrade.visibility = View.GONE
                binding.settings.visibility = View.GONE
                binding.uninstall.visibility = View.GONE
                binding.stopDownload.visibility = View.GONE
                binding.notInterested.visibility = View.GONE
                binding.download.visibility = View.GONE
                binding.shortcut.visibility = View.GONE
            }
        }
    }

    fun showAt(view: View) {
        // Attached to the activity window (view mode) and anchored to view, with no shadow behind it.
        XPopup.Builder(context)
            .isViewMode(true).hasShadowBg(false).atView(view)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId() = R.layout.popup_installed_app
}
