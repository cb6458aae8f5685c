/*
 * Turns ad callbacks into tracking events, each with its own event code and parameter builder, and
 * skips null entities. onShow also sets the shared AdSource.showedInfoAd flag.
 */
package com.easy.abroad.fragments

import com.easy.abroad.ad.AdEntity
import com.easy.abroad.ad.AdSource
import com.easy.abroad.ad.view.AdView
import common.trackEvent

class HomeFragmentAdListener internal constructor() : AdView.OnAdListener {
    override fun onShow(entity: AdEntity?) {
        // Set even when entity is null.
        AdSource.showedInfoAd = true
        entity?.let { it.trackEvent("A44030", HomeFragmentAdShowParams(it)) }
    }

    override fun onFinish(entity: AdEntity?) {
        entity?.let { it.trackEvent("A44020", HomeFragmentAdFinishParams(it)) }
    }

    override fun onErr(message: String) {
    }

    override fun onClick(entity: AdEntity?) {
        entity?.let { it.trackEvent("A44010", HomeFragmentAdClickParams(it)) }
    }

}
