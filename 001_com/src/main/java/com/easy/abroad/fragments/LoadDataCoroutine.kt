/*
 * Loads card data through CardDataLoader. On success it passes the card, the fragment's card
 * source and the index to the fragment; otherwise it shows a short failure toast.
 */
package com.easy.abroad.fragments

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.BasicAppInfoCard
import core.CardDataLoader
import core.LoadingIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadDataCoroutine(
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard,
    private val index: Int
) {
    suspend fun run() {
        val state = CardDataLoader.load()
        if (state) {
            fragment.onCardDataLoaded(
                card, fragment.cardSource, index
            )
        } else {
            ToastUtils.showShort("数据加载失败，请稍后重试")
        }
        // Hides the loading indicator on the main thread, after both the success and the failure
        // branch.
        withContext(Dispatchers.Main) {
            LoadingIndicator.hide()
        }
    }
}
