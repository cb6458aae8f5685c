/*
 * Loads the third-app card list in stages: it can paint cached cards first, then asks the view
 * model for fresh data and applies it. Adapter and view updates are switched to Dispatchers.Main.
 * The first list of the loaded pair becomes the top card list. The second is flattened into
 * section headers, each followed by its mapped cards.
 */
package com.easy.abroad.fragments

import core.CrashReporter
import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.model.LocalRecommendBean
import com.easy.abroad.viewmodels.ThirdAppViewModel
import common.CardListMapper
import common.EventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TaskDescription(
    private val loadFirst: Boolean,
    private val fragment: ThirdAppFragment
) {
    suspend fun run(scope: CoroutineScope) {
        var pair: Pair<List<BasicAppInfoCard>?, List<LocalRecommendBean>?>? = null
        if (loadFirst) {
            val cache = ThirdAppViewModel.cache
            val recommended = cache.recommended
            val apps = cache.apps
            val hadCards = recommended.isNotEmpty()
            if (hadCards) {
                ThirdAppFragment.refreshCards(fragment, recommended, true)
            }
            withContext(Dispatchers.Main) { ApplyCardsTask(apps, fragment, hadCards).run() }
            // The 1000 ms pause runs only when cached recommended cards were shown, before fresh
            // data replaces them.
            if (hadCards) {
                delay(1000)
            }
        }
        try {
            val model = ThirdAppFragment.viewModelOf(fragment)
            pair = model.loadCards()
        } catch (e: Exception) {
            EventTracker.track(scope, "A61040", LoadErrorReport(e))
            CrashReporter.log(e)
            // 0 is View.VISIBLE, which shows the empty placeholder.
            withContext(Dispatchers.Main) { fragment.binding().emptyView.root.visibility = 0 }
        }

        val first = pair?.first
        if (first != null) {
            withContext(Dispatchers.Main) {
                ScrollToTopTask(fragment, first).run()
            }
        }

        val list: MutableList<BasicAppInfoCard> = ArrayList<BasicAppInfoCard>()
        val second = pair?.second
        if (second != null) {
            // For example, a bean with a category name and three data items yields one header
            // followed by the mapped cards.
            for (bean in second) {
                bean.useClassifyName?.let { rawName ->
                    // Section header card for the category
                    val headerCard = BasicAppInfoCard(useClassifyName = rawName)
                    // itemType 1 marks this card as a header row.
                    headerCard.itemType = 1
                    list.add(headerCard)
                }
                bean.data?.let { data ->
                    list.addAll(CardListMapper.map(data))
                }
            }
        }

        withContext(Dispatchers.Main) { ApplyLoadedAppsTask(fragment, list).run() }
    }
}
