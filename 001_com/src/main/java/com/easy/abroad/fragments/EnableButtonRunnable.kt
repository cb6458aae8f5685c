/*
 * Runnable that turns the fragment's search button back on when it runs.
 */
package com.easy.abroad.fragments

internal class EnableButtonRunnable(private val fragment: ThirdAppFragment) :
    Runnable {
    override fun run() {
        fragment.binding().btnSearch.isEnabled = true
    }
}
