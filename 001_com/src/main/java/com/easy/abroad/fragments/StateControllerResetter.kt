/*
 * Calls reset on the fragment's stateController, and does nothing when it is null.
 */
package com.easy.abroad.fragments

/**
 * 重置状态
 */
internal fun ThirdAppFragment.resetState() {
    stateController?.apply {
        reset()
    }
}
