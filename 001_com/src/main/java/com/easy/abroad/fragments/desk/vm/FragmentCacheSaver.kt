/*
 * Saves the desk pages of app cards to DeskPageStore, passing a new outer list.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import common.DeskPageStore

class FragmentCacheSaver(private val pages: ArrayList<ArrayList<BasicAppInfoCard>>) {
    suspend fun save() {
        DeskPageStore.savePages(pages.toMutableList())
    }
}
