/*
 * Fills share-event parameters with the package name and a 0 or 1 install status derived from the
 * card's appStatus.
 */
package com.easy.abroad.fragments

import com.easy.abroad.model.BasicAppInfoCard

/**
 * 参数填充器，用于构造分享应用信息时的参数映射
 *
 * 该对象实现了函数接口，专门用于处理分享应用状态的参数填充逻辑
 * 它会将应用的包名以及分享时的安装状态作为参数添加到映射中
 *
 * @param params 一个可变的映射，用于存放分享应用信息时需要传递的参数
 * @param item 一个基本的应用信息卡片，包含应用的基本信息和安装状态
 */
private    object ShareStatusFiller : (MutableMap<String, String>, BasicAppInfoCard) -> Unit  {
    override fun invoke(params: MutableMap<String, String>, item: BasicAppInfoCard) {
        params["pkgName"] = item.packageName
        params["shareAppInstallStatus"] = when (item.appStatus) {
            // Example: appStatus 6 gives "1", and any other value, such as 0 or 5, gives "0".
            6 -> "1"
            else -> "0"
        }
    }
}
