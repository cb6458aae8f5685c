/*
 * Puts the card's name under serviceName, skipped when the name is null, and always sets
 * serviceChannel to 1.
 */
package com.easy.abroad.fragments.desk.ui

import com.easy.abroad.model.BasicAppInfoCard

internal object AssistContentServiceParams : Function2<MutableMap<String, String>, BasicAppInfoCard, Unit> {
    override fun invoke(params: MutableMap<String, String>, card: BasicAppInfoCard) {
        card.name?.let { params["serviceName"] = it }
        params["serviceChannel"] = "1"
    }
}
