/*
 * Writes the card's package name under the pkgName key and leaves every other entry unchanged. An
 * existing pkgName is overwritten.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 参数填充器，用于构造包含包名的参数映射
 *
 * 该对象实现了函数接口，通过传入的参数映射和基础应用信息卡片，填充包名信息
 *
 * @param params 一个可变的参数映射，用于存储参数
 * @param item 一个基础应用信息卡片，提供所需的应用信息
 */
private object PackageParamsFiller :
    (MutableMap<String, String>, BasicAppInfoCard) -> Unit {

    override fun invoke(
        params: MutableMap<String, String>,
        item: BasicAppInfoCard
    ) {
        params["pkgName"] = item.packageName
    }
}
