/*
 * Turns a flow of list responses into a flow of card lists: each collect wraps the downstream
 * collector in a ResponseCollector carrying the cache key, in-place flag and view model.
 */
package com.easy.abroad.fragments.desk.vm

import com.easy.abroad.model.BasicAppInfoCard
import com.easy.abroad.response.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream response to a card list through ResponseCollector
class CardListFlow(
    private val upstream: Flow<BaseResponse<List<BasicAppInfoCard>>>,
    private val cacheKey: Int,
    private val inPlace: Boolean,
    private val model: DeskAppListViewModel
) : Flow<List<BasicAppInfoCard>> {

    /**
     * The upstream is collected anew for each downstream collect call.
     */
    override suspend fun collect(collector: FlowCollector<List<BasicAppInfoCard>>) {
        upstream.collect(ResponseCollector<Any>(collector, cacheKey, inPlace, model))
    }
}
