/*
 * Shows an attached menu for one app card, built on XPopup's AttachPopupView with a fixed layout.
 * After super.onCreate the popup hands itself to initCallback, the first point where binding can
 * be used, so updateButtons and setListener need to run there or later. updateButtons picks the
 * visible items and groups from the card's kind and status. setListener either wires all items to
 * one click handler or maps three of them to OnMenuActionListener. showAnchoredTo builds and shows
 * the popup at an anchor, and the optional listeners run on dismiss and destroy.
 */
package com.easy.abroad.popup

import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible

import com.easy.abroad.R
import com.easy.abroad.databinding.PopupDeskAppMenuBinding
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.AttachPopupView
import com.calvitia.sdk.EngineFacade

import java.util.function.Consumer

import common.AppListUtils
import common.ScreenHelper

@SuppressLint("ViewConstructor")
class DeskAppMenuPopup(
    context: Context,
    private val initCallback: Consumer<DeskAppMenuPopup>
) : AttachPopupView(context) {

    /**
     * The !! throws if popupImplView is still null when binding is first read, so nothing may
     * touch binding before the popup view exists.
     */
    val binding: PopupDeskAppMenuBinding by lazy { PopupDeskAppMenuBinding.bind(popupImplView!!) }
    /**
     * Keeps the builder created by the latest showAnchoredTo call.
     */
    private var ipSecApplication: XPopup.Builder? = null
    /**
     * Both listeners are optional: onDismiss and onDestroy check isInitialized, so leaving them
     * unset skips the call instead of throwing.
     */
    lateinit var onDissmissListener: () -> Unit
    lateinit var onDestroyListener: () -> Unit
    /**
     * Filled from the card on each updateButtons call.
     */
    var appPackage: String? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.popup_desk_app_menu
    }

    public override fun onCreate() {
        super.onCreate()
        // Runs after the parent has built the view, so the callback can safely read binding.
        initCallback.accept(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::onDestroyListener.isInitialized) {
            onDestroyListener()
        }
    }

    public override fun onDismiss() {
        super.onDismiss()
        if (::onDissmissListener.isInitialized) {
            onDissmissListener()
        }
    }

    /**
     * All ten items share one listener, and four of them also carry a label id under the
     * label_id_tag key, which the handler can read back with getTag.
     */
    fun setListener(listener: View.OnClickListener) {
        binding.itemAppInfo.setTag(R.string.label_id_tag, "A0111_1")
        binding.itemUpdate.setTag(R.string.label_id_tag, "A0111_2")
        binding.itemClearData.setTag(R.string.label_id_tag, "A0111_3")
        binding.itemUninstall.setTag(R.string.label_id_tag, "A0111_4")
        binding.itemAppInfo.setOnClickListener(listener)
        binding.itemUpdate.setOnClickListener(listener)
        binding.itemClearData.setOnClickListener(listener)
        binding.itemUninstall.setOnClickListener(listener)
        binding.itemInstall.setOnClickListener(listener)
        binding.itemNotify.setOnClickListener(listener)
        binding.itemFeedback.setOnClickListener(listener)
        binding.itemShare.setOnClickListener(listener)
        binding.itemShortcut.setOnClickListener(listener)
        binding.itemRemove.setOnClickListener(listener)
    }

    /** Routes the menu's items to the desk's actions: install goes on with the app, app info shows it. */
    fun setListener(listener: OnMenuActionListener) {
        // Views are compared by reference against binding, and only three items map to actions, so
        // clicks on the other seven do nothing.
        setListener(View.OnClickListener { v ->
            when (v) {
                binding.itemInstall -> listener.onOpen()
                binding.itemUninstall -> listener.onUninstall()
                binding.itemAppInfo -> listener.onDetail()
            }
        })
    }

    interface OnMenuActionListener {
        fun onOpen()
        fun onUninstall()
        fun onDetail()
    }

    fun updateButtons(appInfo: BasicAppInfoCard) {
        appPackage = appInfo.packageName
        // A card that is not an app shows only the remove item; groupTop stays visible to hold it,
        // while groupBottom is hidden and the status logic below is skipped.
        if (!appInfo.isAppInfo) {
            binding.apply {
                itemShortcut.visibility = View.GONE
                itemUninstall.visibility = View.GONE
                itemUpdate.visibility = View.GONE
                itemInstall.visibility = View.GONE
                itemNotify.visibility = View.GONE
                itemRemove.visibility = View.VISIBLE
                itemAppInfo.visibility = View.GONE
                itemClearData.visibility = View.GONE
                itemFeedback.visibility = View.GONE
                itemShare.visibility = View.GONE
                groupBottom.visibility = View.GONE
            }
            return
        }
        // On this path itemAppInfo is never set, so it keeps its layout visibility or whatever an
        // earlier call gave it.
        binding.itemRemove.visibility = View.GONE
        binding.itemShare.visibility =
            if (TextUtils.isEmpty(appInfo.appShareUrl)) View.GONE else View.VISIBLE
        // Status 0 offers notify and feedback; 1, 3 and 8 offer install; 2 offers install unless
        // the card is the host app; 6 offers the installed-app actions; any other value hides all
        // status items.
        when (appInfo.appStatus) {
            0 -> {
                binding.apply {
                    itemNotify.visibility = View.VISIBLE
                    itemFeedback.visibility = View.VISIBLE
                    itemInstall.visibility = View.GONE
                    itemUpdate.visibility = View.GONE
                    itemClearData.visibility = View.GONE
                    itemUninstall.visibility = View.GONE
                    itemShortcut.visibility = View.GONE
                }
            }
            1 -> {
                binding.apply {
                    itemInstall.visibility = View.VISIBLE
                    itemUpdate.visibility = View.GONE
                    itemClearData.visibility = View.GONE
                    itemUninstall.visibility = View.GONE
                    itemNotify.visibility = View.GONE
                    itemFeedback.visibility = View.GONE
                    itemShortcut.visibility = View.GONE
                }
            }
            2 -> {
                binding.apply {
                    // Install is offered only while the card is not the host app itself.
                    itemInstall.visibility =
                        if (appInfo.packageName != context.packageName
                        ) View.VISIBLE else View.GONE
                    itemUpdate.visibility = View.GONE
                    itemClearData.visibility = View.GONE
                    itemUninstall.visibility = View.GONE
                    itemNotify.visibility = View.GONE
                    itemFeedback.visibility = View.GONE
                    itemShortcut.visibility = View.GONE
                }
            }
            3, 8 -> {
                binding.apply {
                    itemInstall.visibility = View.VISIBLE
                    itemUpdate.visibility = View.GONE
                    itemClearData.visibility = View.GONE
                    itemUninstall.visibility = View.GONE
                    itemNotify.visibility = View.GONE
                    itemFeedback.visibility = View.GONE
                    itemShortcut.visibility = View.GONE
                }
            }
            6 -> {
                // The engine service is asked for the package with flags 0; a null result means no
                // update is offered.
                val packageInfo: PackageInfo? = EngineFacade.getService().getPackageInfo(
                    appInfo.packageName,
                    0
                )
                // For example, an installed versionCode 5 against a card versionCode 7 shows
                // update, while 7 against 7 hides it.
                val isNeedToUpdate =
                    packageInfo != null && AppListUtils.versionCodeOf(packageInfo) < appInfo.versionCode
                binding.apply {
                    itemUpdate.isVisible = isNeedToUpdate
                    itemNotify.visibility = View.GONE
                    itemFeedback.visibility = View.GONE
                    itemInstall.visibility = View.GONE
                    itemClearData.visibility = View.VISIBLE
                    itemUninstall.visibility = View.VISIBLE
                    // enableShortcut is nullable, and null counts the same as false.
                    itemShortcut.visibility =
                        if (appInfo.enableShortcut == true) View.VISIBLE else View.GONE
                }
            }
            else -> {
                binding.apply {
                    itemUpdate.visibility = View.GONE
                    itemClearData.visibility = View.GONE
                    itemUninstall.visibility = View.GONE
                    itemInstall.visibility = View.GONE
                    itemNotify.visibility = View.GONE
                    itemFeedback.visibility = View.GONE
                    itemShortcut.visibility = View.GONE
                }
            }
        }
        // Hide a group when none of its items is visible
        if (binding.itemShortcut.visibility != View.VISIBLE && binding.itemUninstall.visibility != View.VISIBLE && binding.itemUpdate.visibility != View.VISIBLE && binding.itemInstall.visibility != View.VISIBLE && binding.itemNotify.visibility != View.VISIBLE && binding.itemRemove.visibility != View.VISIBLE) {
            // groupTop is only ever hidden here and never made visible again, so it stays hidden
            // if the same popup is later given a card with top items. For example, status 1 keeps
            // it through install, while an unknown status hides it.
            binding.groupTop.visibility = View.GONE
        }
        // For example, status 1 with an empty share URL hides clear data, feedback and share, so
        // the bottom group hides only if app info is not visible either.
        if (binding.itemAppInfo.visibility != View.VISIBLE && binding.itemClearData.visibility != View.VISIBLE && binding.itemFeedback.visibility != View.VISIBLE && binding.itemShare.visibility != View.VISIBLE) {
            binding.groupBottom.visibility = View.GONE
        }
    }

    fun showAnchoredTo(anchor: View) {
        // Each call makes a new builder. It shows without a shadow background, centered
        // horizontally at the anchor and shifted up by 20dp converted to pixels, using a 300 ms
        // scale-alpha animation, and back press or an outside touch dismisses it.
        val application = XPopup.Builder(context)
        this.ipSecApplication = application
        application
            .isViewMode(true).hasShadowBg(false as Boolean?)
            .atView(anchor)
            .offsetY(-ScreenHelper.dp2px(20f))
            .isCenterHorizontal(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .animationDuration(300)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(this)
            .show()
    }

    fun dismissPopup() {
        // Dismissal reaches onDismiss above, where the optional dismiss listener runs.
        dismiss()
    }
}
