/*
 * Puts the card's package name into the map under pkgName, replacing any earlier value and
 * touching no other key.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 参数填充器，用于构造包含包名的参数映射
 *
 * @param params 一个可变的映射，用于存储参数
 * @param item 一个基本的应用信息卡片对象，包含应用的包名
 */
private object PkgNameFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(params: MutableMap<String, String>, item: BasicAppInfoCard) {
        params["pkgName"] = item.packageName
    }
}
