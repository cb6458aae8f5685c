package common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.easy.abroad.model.BasicAppInfoCard

/**
 * Keeps a list's cards in step with their downloads: each change gives the package's card its
 * status and progress and rebinds it; with usePayload a progress step rebinds only the status views.
 */
open class AdapterDownloadListener(
    private val adapter: BaseQuickAdapter<BasicAppInfoCard, *>,
    private val usePayload: Boolean
) : DownloadStatusListener {

    override fun onStatusChanged(status: DownloadStatus, packageName: String, path: String) {
        update(packageName, false)
    }

    override fun onProgress(packageName: String, progress: Int) {
        update(packageName, usePayload)
    }

    private fun update(packageName: String, payload: Boolean) {
        val (card, index) = AppListUtils.findPosition(packageName, adapter.data) ?: return
        val (status, progress) = AppDownloadManager.getStatus(packageName)
        card.appStatus = status
        card.progress = progress
        if (payload) adapter.notifyItemChanged(index, card) else adapter.notifyItemChanged(index)
    }
}
