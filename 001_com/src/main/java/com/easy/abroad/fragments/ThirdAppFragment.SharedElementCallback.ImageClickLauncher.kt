/*
 * Clears the fragment's refresh flag and then opens the app detail screen from a clicked image
 * view, passing the view, null, the card and entrance "1".
 */
package com.easy.abroad.fragments

import android.widget.ImageView
import com.easy.abroad.activities.AppDetailActivity
import com.easy.abroad.model.BasicAppInfoCard

/**
 * ImageClickLauncher类实现了一个函数接口，用于处理图片点击事件
 * 当图片被点击时，它会设置Fragment状态并启动应用详情界面
 *
 * @param fragment 持有本对象的ThirdAppFragment引用
 * @param view 被点击的ImageView实例
 * @param card 包含应用基本信息的BasicAppInfoCard实例
 */
private class ImageClickLauncher(
    private val fragment: ThirdAppFragment,
    private val view: ImageView,
    private val card: BasicAppInfoCard
) : () -> Unit {


    override fun invoke() {
        fragment.setNeedRefresh(false)
        // Unlike AppDetailLauncher, this start call takes the view rather than an activity as its
        // source.
        AppDetailActivity.startFromImage(view, null, card, "1")

    }

}
