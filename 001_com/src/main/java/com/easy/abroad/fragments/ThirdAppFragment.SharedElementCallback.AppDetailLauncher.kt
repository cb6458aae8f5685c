/*
 * Opens the app detail screen for a card from the given activity, using entrance "1".
 */
package com.easy.abroad.fragments

import androidx.fragment.app.FragmentActivity
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.model.BasicAppInfoCard

/**
 * AppDetailLauncher类实现了一个函数接口，用于启动应用详情页面
 *
 * @param fragment 引用ThirdAppFragment实例，用于控制Fragment状态
 * @param activity 引用启动应用详情页面的FragmentActivity实例
 * @param card 包含应用基本信息的BasicAppInfoCard实例，用于构建应用详情页面
 */
private class AppDetailLauncher(
    private val fragment: ThirdAppFragment,
    private val activity: FragmentActivity,
    private val card: BasicAppInfoCard
) : () -> Unit {

    override fun invoke() {
        // The flag is cleared before the start call, so it is already false whenever the detail
        // screen is opened from here.
        fragment.setNeedRefresh(false)
        AppDetailActivity.start(activity, card, "1")
    }
}
