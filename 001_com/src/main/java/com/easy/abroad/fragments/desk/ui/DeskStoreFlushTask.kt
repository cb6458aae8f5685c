/*
 * Flushes the fragment's deskStore when one is set; a null store does nothing.
 */
package com.easy.abroad.fragments.desk.ui

internal class DeskStoreFlushTask(private val fragment: DeskAppListFragment) {
    fun flush() {
        fragment.deskStore?.flush()
    }
}
