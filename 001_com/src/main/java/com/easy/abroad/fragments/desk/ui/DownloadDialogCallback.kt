/*
 * Passes the download dialog's callback on to the fragment, with the card and list position
 * captured at construction plus the fragment's download task manager.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.popup.DeskDetailDownloadDialog

class DownloadDialogCallback(private val fragment: DeskAppListFragment, private val card: BasicAppInfoCard, private val position: Int) :
        DeskDetailDownloadDialog.Callback {
    override fun installOrUpdateOrOpenCallback() {
        fragment.installOrUpdateOrOpenCallback(card, fragment.downloadTaskManager(), position)
    }
}
