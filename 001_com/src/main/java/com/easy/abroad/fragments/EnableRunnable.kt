/*
 * Sets the fragment's action button enabled again, through its binding, each time this runnable
 * runs.
 */
package com.easy.abroad.fragments

/**
 * 恢复控件的可点击状态
 *
 * @property fragment ThirdAppFragment
 */
internal class EnableRunnable(private val fragment: ThirdAppFragment) : Runnable {

    override fun run() {
        fragment.binding.actionButton.isEnabled = true
    }
}
