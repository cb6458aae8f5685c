/*
 * Turns a login response into user feedback: on success it shows a toast and calls the fragment's
 * TelNumberWatcher, and on failure it opens LoginVerifyTelActivity and shows a hint to switch
 * login method.
 */
package com.easy.abroad.fragments

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.activities.LoginVerifyTelActivity
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse

/**
 * 登录结果处理器类
 */
private class LoginResultHandler(
    private val response: BaseResponse<UserInfoCard>,
    private val fragment: ThirdAppFragment
) {

    /**
     * 处理登录结果
     * 根据登录结果显示相应的提示信息，并进行相应的页面跳转
     */
    fun handle() {
        // Only isSucceed is read here; the UserInfoCard payload of the response is not used.
        val isLogin = response.isSucceed
        if (isLogin) {
            // 显示登录成功提示
            ToastUtils.showShort("登录成功")

            fragment.TelNumberWatcher()
        } else {
            // 启动手机号验证登录页面
            fragment.startActivity(Intent(fragment.requireActivity(), LoginVerifyTelActivity::class.java))
            // 显示需要切换登录方式的提示
            ToastUtils.showShort("登陆失败,切换到其他登陆方式")

        }
    }
}
