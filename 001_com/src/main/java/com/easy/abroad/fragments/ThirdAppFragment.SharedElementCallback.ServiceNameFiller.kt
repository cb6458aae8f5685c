/*
 * Adds the card's service name and a fixed serviceChannel of "1" to an event parameter map.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 参数填充器，用于构造包含服务名和渠道信息的参数映射
 *
 * 该对象实现了函数接口，用于根据基础应用信息卡片填充服务名和渠道信息参数
 *
 * @param params 一个可变的参数映射，用于存储服务名和渠道信息
 * @param item 基础应用信息卡片，提供服务名
 */
private object ServiceNameFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit {

    override fun invoke(
        params: MutableMap<String, String>,
        item: BasicAppInfoCard
    ) {
        // A null name leaves serviceName absent or unchanged, while serviceChannel is always set.
        item.name?.let { params["serviceName"] = it }
        params["serviceChannel"] = "1"
    }

}
