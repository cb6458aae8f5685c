/*
 * Implements InstallCallBack to drive the popups shown while an app card is opened, and to open
 * the app itself. Each callback logs, and most of them launch work on the activity's
 * lifecycleScope on the main dispatcher. popupRef is a shared holder whose popup is dismissed once
 * opening or an error is handled. onStartOpen routes guide dialogs back through onError with codes
 * 7, 9 and 8. It uses one MMKV flag per package so that a guide is shown only once.
 */
package o

import common.EventTracker
import common.LogUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.easy.abroad.model.BasicAppInfoCard
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class AppOpenCallback(
    private val activity: AppCompatActivity,
    private val popupRef: Ref.ObjectRef<BasePopupView?>,
    private val card: BasicAppInfoCard,
    private val entrance: String,
    private val pageSource: String
) : InstallCallBack {

    override fun onStart() {
        LogUtils.d("onStart")
    }

    override fun onCompleted(resultCode: Int) {
        LogUtils.d("onCompleted", resultCode)
        // Launched on Main so dismissPopup runs on the UI thread whatever thread reports
        // completion.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            dismissPopup(popupRef)
        }
    }

    override fun onError(errorCode: Int, errorMsg: Any) {
        LogUtils.e("onError", errorCode, errorMsg)
        // Codes other than 1, 6, 7, 8 and 9 get no handler and only reach the dismissal below.
        when (errorCode) {
            1 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                handleError1(activity)
            }
            6 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                handleError6(activity, card, entrance)
            }
            7 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                handleError7(activity, card, entrance, errorMsg)
            }
            8 -> {
                // Only code 8 tracks an event, and it does so synchronously before its handler
                // coroutine is launched.
                EventTracker.track(card, "A25080") { map, info ->
                    map["pkgName"] = info.packageName
                }
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    handleError8(errorMsg, activity, card, entrance)
                }
            }
            9 -> activity.lifecycleScope.launch(Dispatchers.Main) {
                handleError9(errorMsg, activity, card, entrance)
            }
        }
        // Launched for every code, including unmatched ones, so the progress popup is always
        // scheduled for dismissal after an error.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            dismissPopupAfterError(popupRef)
        }
    }

    override fun onStartOpen() {
        LogUtils.d("onStartOpen")
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The confirmation routes through onError(7), so the app is not opened here; the
            // decision is left to handleError7.
            if (PackageChecker.isTiktok(card.packageName) && !TipsRecord.isShown(3) && SimGuideManager.hasMainlandSim()
            ) {
                onError(7, "安装大陆境内SIM卡会导致Tiktok无法正常使用，是否继续？")

            } else {
                // 每个应用的引导只展示一次，展示记录保存在 MMKV 中
                if (!MMKV.defaultMMKV().decodeBool(SimGuideKeys.shownKey(card.packageName), false)) {
                    // The flag is written before onError(9), so a later open of the same package
                    // skips this guide.
                    val guideInfo = SimGuideManager.getGuide(card.packageName)
                    if (guideInfo != null) {
                        MMKV.defaultMMKV().encode(SimGuideKeys.shownKey(card.packageName), true)
                        onError(9, guideInfo)
                        return@launch
                    }
                }
                // The same shownKey is shared with the mainland-SIM guide. Once either guide has
                // been shown, the app opens directly. For example: getGuide is null, a mainland
                // SIM is present and the flag is false, so the code falls through to
                // getMainlandSimGuide. If that returns a guide, the flag is set and onError(8)
                // fires, and the next open goes straight to openApp.
                val guideManager = SimGuideManager
                if (!guideManager.hasMainlandSim() || MMKV.defaultMMKV()
                        .decodeBool(SimGuideKeys.shownKey(card.packageName), false)
                ) {
                    // Safe call: the holder may be empty when no popup was shown.
                    popupRef.element?.dismiss()
                    AppOpenHelper.openApp(activity, card, entrance, pageSource)
                    return@launch
                }
                val guideInfo = guideManager.getMainlandSimGuide(card.packageName)
                if (guideInfo != null) {
                    MMKV.defaultMMKV().encode(SimGuideKeys.shownKey(card.packageName), true)
                    onError(8, guideInfo)
                } else {
                    popupRef.element?.dismiss()
                    AppOpenHelper.openApp(activity, card, entrance, pageSource)
                }
            }
        }
    }

    override fun onStartPing() {
        LogUtils.d("onStartPing")
        activity.lifecycleScope.launch(Dispatchers.Main) {
            startPing(popupRef, activity)
        }
    }

    override fun onEndPing(isAbroad: Boolean) {
        LogUtils.d("onEndPing", isAbroad)
        // The result is published before branching, so observers of getPingResult see both
        // outcomes.
        AppOpenHelper.getPingResult().postValue(isAbroad)
        if (isAbroad) {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                checkForSimGuide(popupRef, this@AppOpenCallback)
            }
        } else {
            // A non-abroad result only reports an event; nothing further is launched from this
            // callback.
            EventTracker.report("A0129")
        }
    }

    override fun onStartLocation() {
        LogUtils.d("onStartLocation")
    }

    override fun onEndLocation(isMainland: Boolean?) {
        LogUtils.d("onEndLocation", "是否大陆$isMainland")
        // isMainland may be null, meaning undetermined; it is posted and forwarded unchanged to
        // showMainlandNotice.
        AppOpenHelper.getMainlandResult().postValue(isMainland)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showMainlandNotice(popupRef, isMainland, this@AppOpenCallback, activity, card)
        }
    }

}
