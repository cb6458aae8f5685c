/*
 * Uses the same type switch as ActionDispatcher, but type 3 passes isWechatLogin true. Type 4
 * reports two events and then asks the fragment to update the app. Unknown types do nothing.
 */
package com.easy.abroad.fragments

import common.EventTracker
import android.content.Intent
import com.easy.abroad.activities.WechatBandTelActivity
import com.easy.abroad.model.BasicAppInfoCard
/**
 * 实现函数接口的登录分发器类，用于根据不同的类型执行不同的逻辑
 *
 * 类型 1、2 交由 fragment 处理，类型 3 进入微信绑定手机号页面，
 * 类型 4 上报事件后交由 fragment 更新应用
 *
 * @param fragment 第三方应用片段，用于跳转和启动活动
 * @param card 基本应用信息卡片，包含应用的相关数据
 */
private class LoginDispatcher(
    private val fragment: ThirdAppFragment,
    private val card: BasicAppInfoCard
) : (Int) -> Unit {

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
                // The extra is set to true here, the reverse of ActionDispatcher's type 3 branch.
                intent.putExtra("isWechatLogin", true)
                fragment.startActivity(intent)
            }

            4 -> {
                val reporter = EventTracker
                // Two events are sent before updateApp. A0111_4 uses the tracker's own card
                // params, and A24040 uses pkgName and updateAppEntrance "1" from
                // UpdateParamsFiller.
                reporter.report("A0111_4", reporter.buildParams(card))
                EventTracker.report(card, "A24040", UpdateParamsFiller)
                fragment.updateApp(card)
            }
        }

    }
}
