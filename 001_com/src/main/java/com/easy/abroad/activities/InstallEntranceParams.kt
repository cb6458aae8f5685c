package com.easy.abroad.activities

import com.easy.abroad.model.BasicAppInfoCard

// Fills the report parameters for an exposed search result item.
internal object InstallEntranceParams : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    /**
     * "2" matches the entrance value passed to AppDetailActivity and DownloadHelper.
     */
    override fun invoke(params: MutableMap<String, String>, item: BasicAppInfoCard) {
        params["installAppEntrance"] = "2"
        params["pkgName"] = item.packageName
    }
}
