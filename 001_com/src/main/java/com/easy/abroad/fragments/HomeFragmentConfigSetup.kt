package com.easy.abroad.fragments

import common.DisplayConfig

// Turns both flags of the display options off.
internal object HomeFragmentConfigSetup : (DisplayConfig.Options) -> Unit {
    /**
     * Changes the passed options in place and returns nothing.
     */
    override fun invoke(p1: DisplayConfig.Options) {
        p1.setPrimaryFlag(false)
        p1.setSecondaryFlag(false)
    }
}
