/*
 * Fills a tracking event's parameter map with the drag-page source and app counts. It works as a
 * function object passed to an event tracker. The list sizes and the shared counter are all read
 * at the moment it is invoked.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import kotlin.jvm.internal.Ref
import util.LaunchAppSource

internal class DragPageAppCountParams(
    private val installedApps: ArrayList<BasicAppInfoCard>,
    private val notInstalledApps: List<BasicAppInfoCard>,
    private val totalCount: Ref.IntRef,
) : (MutableMap<String, String>, DeskAppDragViewModel) -> Unit {
    override fun invoke(
        eventParams: MutableMap<String, String>,
        viewModel: DeskAppDragViewModel
    ) {
        eventParams["pageSource"] = LaunchAppSource.DRAG_PAGE.getName()
        eventParams["appInstalledCount"] = installedApps.size.toString()
        eventParams["appNotInstalledCount"] = notInstalledApps.size.toString()
        // The count is read through the shared IntRef, so increments made after construction still
        // show up here.
        eventParams["appTotalCount"] = totalCount.element.toString()
    }
}
