/*
 * Maps an integer action type to a flow for one app card tied to its fragment. Types 1 and 2 store
 * the card as pending on the fragment and request login. Type 3 opens phone binding with
 * isWechatLogin false. Type 4 reports an event and then either redirects to the store or starts an
 * in-app download. Any other type does nothing.
 */
package com.easy.abroad.fragments

import common.EventTracker
import androidx.appcompat.app.AppCompatActivity
import com.easy.abroad.activities.WechatBandTelActivity
import com.easy.abroad.model.BasicAppInfoCard
import android.content.Intent
import helper.AppDownloadHelper
import helper.AppLauncher
import helper.GpRedirectHelper

/**
 * 操作分发类，根据传入的类型参数执行相应的操作
 *
 * 类型 1、2 交由 fragment 处理，类型 3 进入微信绑定手机号页面，
 * 类型 4 上报事件后跳转至 GP 或走应用内下载流程
 *
 * @param fragment 碎片实例，用于上下文和UI交互
 * @param card 应用信息卡片，包含应用的基本信息和状态
 */
private class ActionDispatcher(
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard
) : (Int) -> Unit {

    // 函数接口实现的核心方法，根据类型参数执行不同的操作
    // @param type 操作类型标识符，决定执行哪种逻辑
    override fun invoke(type: Int) {
        when (type) {
            1, 2 -> {
                fragment.setPendingCard(card)
                fragment.requestLogin()
            }

            3 -> { // 进入微信绑定手机号流程
                val intent = Intent(
                    fragment.requireActivity(),
                    WechatBandTelActivity::class.java
                )
                intent.putExtra("isWechatLogin", false)
                fragment.startActivity(intent)
            }

            4 -> {
                val settings = EventTracker
                // The event is reported before the branch, so it is sent on both the redirect path
                // and the download path.
                settings.report("A0108", settings.buildParams(card))

                if (card.isRedirectGp) {
                    fragment.requireActivity().let { activity ->
                        GpRedirectHelper.redirect(card, activity as AppCompatActivity) {
                            // If the callback runs while the fragment has no context, the app
                            // launch is skipped.
                            val context = fragment.context
                            if (context != null) {
                                AppLauncher.launch(context, card.packageName)
                            }
                        }
                    }
                } else {
                    // activity!! and the cast throw if the fragment is detached or its host is not
                    // an AppCompatActivity.
                    AppDownloadHelper.download(card, fragment.activity!! as AppCompatActivity, "1")
                }
            }
        }

    }

}
