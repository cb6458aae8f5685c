package com.easy.abroad.fragments.desk.ui

import common.DeskDataLoader

/**
 * Suspends until DeskDataLoader.instance.load() completes.
 */
internal suspend fun loadDeskData() {
    DeskDataLoader.instance.load()
}
