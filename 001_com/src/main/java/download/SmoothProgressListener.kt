/*
 * Turns download progress and status events into refreshes of the matching cards in a list
 * adapter. statusMap holds the packages currently treated as downloading, with their last accepted
 * progress. onProgress adds to statusMap and onStatusChanged removes from it. Each accepted
 * progress event walks adapter.data and copies the stored progress onto matching cards. It then
 * either calls MultipleItemQuickAdapter.onStatusChanged or asks the adapter to redraw the item.
 */
package download

import common.AppDownloadManager
import common.AppListUtils
import common.DownloadStatus
import common.DownloadStatusListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.adapters.MultipleItemQuickAdapter
import com.easy.abroad.model.BasicAppInfoCard
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max

/**
 *   desc   : 流畅进度更新
 */
class SmoothProgressListener(
    private val adapter: BaseQuickAdapter<BasicAppInfoCard, *>,
    private val withPayload: Boolean
) : DownloadStatusListener {

    /**
     * Having a key means the package's cards are refreshed on every accepted progress event; the
     * value is the progress stored when that event was accepted.
     */
    private var statusMap = ConcurrentHashMap<String, Int>()
    /**
     * This one timestamp is shared by all packages, so an accepted event for one package also
     * holds back events for every other package.
     */
    private var lastUpdateTime: Long = 0

    override fun onStatusChanged(
        status: DownloadStatus,
        packageName: String,
        json: String
    ) {
        if (status != DownloadStatus.DOWNLOADING) { // 非进度刷新
            AppListUtils.findPosition(packageName, adapter.data)?.let {
                // These states reset the card's progress to 0.
                if (status == DownloadStatus.DOWNLOAD_ERR || status == DownloadStatus.INSTALL_ERR || status == DownloadStatus.COMPLETE || status == DownloadStatus.CANCEL_DOWNLOAD) {
                    it.first.progress = 0
                }
                it.first.appStatus = AppDownloadManager.getStatus(packageName).first
                if (adapter is MultipleItemQuickAdapter) {
                    adapter.onStatusChanged(
                        status,
                        packageName,
                        0,
                        it.first.itemType,
                        it.second,
                        it.first
                    )
                } else {
                    adapter.notifyItemChanged(it.second)
                }
            }
            // This call has no position or card, uses item type 3, and runs even when no card for
            // the package is found; the stored progress is floored at 0.
            if (adapter is MultipleItemQuickAdapter) {
                adapter.onStatusChanged(
                    status,
                    packageName,
                    AppDownloadManager.getStatus(packageName).second.coerceAtLeast(0),
                    3
                )
            }
        }
        when (status) {
            // Taking the package out of statusMap stops onProgress from refreshing its cards.
            DownloadStatus.INSTALLING -> statusMap.remove(packageName)
            DownloadStatus.DOWNLOAD_ERR -> statusMap.remove(packageName)
            DownloadStatus.INSTALL_ERR -> statusMap.remove(packageName)
            DownloadStatus.STOP_DOWNLOAD -> statusMap.remove(packageName)
            DownloadStatus.CANCEL_DOWNLOAD -> statusMap.remove(packageName)
            else -> {}
        }
    }

    override fun onProgress(packageName: String, progress: Int) {
        val curTime = System.currentTimeMillis()
        // An event is accepted if the package is new, if progress is 100, or if 800 ms have
        // passed: with the last event at t=1000, an event at t=1500 is dropped and one at t=1800
        // passes.
        if (!statusMap.containsKey(packageName) || progress == 100 || curTime - lastUpdateTime >= 800) {
            // The first accepted event for a package stores 0 and not the reported progress.
            statusMap[packageName] = if (statusMap.containsKey(packageName)) progress else 0
            lastUpdateTime = curTime
            if (adapter is MultipleItemQuickAdapter) {
                adapter.onStatusChanged(
                    DownloadStatus.DOWNLOADING,
                    packageName,
                    progress,
                    3
                )
            }
            var updatedCount = 0
            adapter.data.forEachIndexed { index, cardItem ->
                if (statusMap.containsKey(cardItem.packageName)) {
                    cardItem.appStatus = AppDownloadManager.getStatus(cardItem.packageName).first
                    // Using max stops the card's progress from going back: a card at 40 with a
                    // stored 0 stays at 40.
                    cardItem.progress = max(statusMap[cardItem.packageName] ?: 0, cardItem.progress)
                    if (adapter is MultipleItemQuickAdapter) {
                        adapter.onStatusChanged(
                            DownloadStatus.DOWNLOADING,
                            cardItem.packageName,
                            cardItem.progress,
                            cardItem.itemType,
                            index,
                            cardItem
                        )
                    } else {
                        if (withPayload) {
                            adapter.notifyItemChanged(index, cardItem)
                        } else {
                            adapter.notifyItemChanged(index)
                        }
                    }
                    updatedCount++
                }
                // This return exits onProgress itself, because forEachIndexed is inline, once
                // every package in statusMap has been refreshed.
                if (updatedCount == statusMap.size) { // 所有进行中的条目都已刷新,则直接退出,否则会一直遍历到模型列表最后一个
                    return
                }
            }
        }
    }
}
