/*
 * Records a news tab's name under cjyCategoryName in the tracking parameter map.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.NewsTab

internal object HomeFragmentNewsTabParams : (MutableMap<String, String>, NewsTab) -> Unit {
    override fun invoke(p1: MutableMap<String, String>, p2: NewsTab) {
        p1["cjyCategoryName"] = p2.name
    }
}
