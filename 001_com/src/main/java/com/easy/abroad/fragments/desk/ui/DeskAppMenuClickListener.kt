/*
 * Turns each tap in the desk app popup menu into an action on one card: opening the detail screen
 * or the store, settings, update, download, install, removal, sharing, shortcut creation or
 * hiding. The tapped view's id selects the branch. The card supplies package data, and the
 * fragment and its viewModel apply the list changes. After any tap, including one that matches no
 * item, the fragment refreshes its state.
 */
package com.easy.abroad.fragments.desk.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.R
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.activities.AppSettingsActivity
import com.easy.abroad.fragments.desk.adapter.AppItemAdapter
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.DeskAppMenuPopup
import common.AppDownloadManager
import common.BaseClickListener
import common.GpRedirectHelper
import common.Locations
import common.Monitor
import common.PageSourceHelper
import common.ShareHelper
import common.ShortcutHelper
import common.launchGp
import common.protect
import common.weatherRepository

/**
 * 桌面应用菜单弹窗中各菜单项的点击处理
 */
class DeskAppMenuClickListener(
    private val popup: DeskAppMenuPopup,
    private val fragment: DeskAppDragFragment,
    private val card: BasicAppInfoCard,
    private val holder: AppItemAdapter.DeskAppViewHolder
) :BaseClickListener(){
    /**
     * The base handler runs first. After that, at most one branch runs, chosen by comparing the
     * view id with the popup binding ids.
     */
    override fun onViewClick(v: View?) {
        super.onViewClick(v)

        when(v?.id){
            popup.binding.detailItem.id -> {
                fragment.activity?.let { activity ->
                    if (card.isRedirectGp && card.isRedirectOwnerInfoPage == false && weatherRepository.canRedirectToGp()) {
                        activity.launchGp(card.packageName)
                    } else {
                        val imgView = holder.getItemBinding().appItem.mIvIcon
                        if (imgView != null) {
                            // The transition name is the card name plus "_iv", so "Maps" gives
                            // "Maps_iv" and a null name gives "null_iv".
                            imgView.transitionName = card.name + "_iv"
                            AppDetailActivity.startWithTransition(
                                imgView,
                                null,
                                card,
                                "1"
                            )
                        } else {
                            // Without an icon view, the detail screen opens with no shared-element
                            // transition.
                            AppDetailActivity.start(activity,card, "1")
                        }
                    }
                }
            }
            popup.binding.distanceItem.id->{ //设置
                fragment.activity?.let { AppSettingsActivity.launch(it,card,"0") }
            }
            popup.binding.driverItem.id->{ //更新
                Monitor.trackEvent("A0111_4",Monitor.putAllTrain(card))
                card.protect("A24040"){
                    put("pkgName",it.packageName)
                    put("updateAppEntrance","1")
                }
                fragment.updateApp(card)
            }
            popup.binding.timeItem.id->{
                fragment.openAppMenu(v, card)
                card.protect("A22070"){
                    put("pkgName",it.packageName)
                }
            }
            popup.binding.weightItem.id->{//下载

                Monitor.trackEvent("A0111_2",Monitor.putAllTrain(card))
                card.protect("A61004") {
                    put("downloadAppEntrance", "1")
                    put("pkgName", it.packageName)
                    put("appVersion", it.versionCode.toString())
                    // A null downloadUrl is sent as an empty string.
                    put("url", it.downloadUrl ?: "")
                    put("pkgSize", it.apkFileSize.toString())
                    put("pageSource", PageSourceHelper.getPageSource("1"))
                    // This is "2" when the card's request is non-empty, and "1" when it is empty
                    // or null.
                    put("appSearchChannel", if (it.request?.isEmpty()==false) "2" else "1")
                }
                AppDownloadManager.download(card)
            }
            popup.binding.waterItem.id->{
                Monitor.trackEvent("A0108",Monitor.putAllTrain(card))
                if (card.isRedirectGp){
                    // For redirect cards, the store is launched from the helper's callback instead
                    // of installing. requireActivity throws if the fragment has no activity.
                    SliceRedirect@ GpRedirectHelper.redirect(card,fragment.requireActivity() as AppCompatActivity){
                        popup.context?.launchGp(card.packageName)
                    }
                }else{
                    // Other cards are installed through the host activity, which must be an
                    // AppCompatActivity for the cast to succeed.
                    val cn=fragment.activity!!
                    AppDownloadManager.install(card,cn as AppCompatActivity,"1")
                }
            }
            popup.binding.sparingItem.id->{
                Monitor.trackEvent("A0111_3",Monitor.putAllTrain(card))
                // The stored entry is deleted by appInfoId before the item leaves the desk list by
                // package name.
                Locations.delete(card.appInfoId)
                fragment.removeApp(card.packageName)
                card.protect("A22040"){
                    put("pkgName",it.packageName)
                }
            }
            popup.binding.guideItem.id->{ //分享
                fragment.activity?.let { activity ->
                    ShareHelper.share(
                        activity,
                        card.appShareUrl ?: "",
                        card.name ?: "",
                        card.iconUrl ?: "",
                        fragment.getString(R.string.share_summary)
                    )
                }
                card.protect("A22050"){
                    put("pkgName",it.packageName)
                    // This is "1" only when appStatus is 6.
                    put("shareAppInstallStatus",if(it.appStatus== 6)"1" else "0")
                }
            }
            popup.binding.actionItem.id->{//快捷方式
                fragment.activity?.let { activity ->
                    if(ShortcutHelper.hasShortcut(activity,card.packageName)){
                        ToastUtils.showShort("已创建快捷方式")
                    }else{
                        fragment.viewModel.createShortcut(activity,card)
                    }
                }
            }
            popup.binding.shockItem.id->{//隐藏
                card.protect("A14011"){
                    it.name?.let { name -> put("serviceName",name) }
                    put("serviceChannel","1")
                }
                // The app is hidden in the viewModel and also taken off the list right away, so it
                // disappears without waiting for a reload.
                fragment.viewModel.hideApp(card)
                fragment.removeApp(card.packageName)
                ToastUtils.showLong("已隐藏，后续需要可以到我的--设置里面开启")
            }
        }
        // This runs after every tap, even when no branch matched or the activity was null.
        fragment.refreshState()
    }
}
