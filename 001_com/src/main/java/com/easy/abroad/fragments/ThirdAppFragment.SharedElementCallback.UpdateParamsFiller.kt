/*
 * Fills update-event parameters with the package name and a fixed updateAppEntrance of "1". It is
 * internal, and LoginDispatcher passes it to EventTracker.report for event A24040.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 参数填充器，用于构造更新应用时所需的参数映射
 *
 * 该对象实现了一个函数接口，用于填充包名和更新入口参数。
 *
 * @param params 一个可变的映射，用于存储参数
 * @param item 一个基本的应用信息卡片，包含需要填充到参数中的应用数据
 */
internal object UpdateParamsFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {
    override fun invoke(params: MutableMap<String, String>, item: BasicAppInfoCard) {
        params["pkgName"] = item.packageName
        params["updateAppEntrance"] = "1"
    }

}
