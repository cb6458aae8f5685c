/*
 * Handles a login response for two screens. On success the detail screen installs the app, while
 * the search screen shows a toast and resumes its pending action. On failure both open the phone
 * verification login screen and show a toast.
 */
package com.easy.abroad.activities

import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse

internal fun BaseResponse<UserInfoCard>.handleLoginResult(activity: AppDetailActivity) {
    if (isSucceed) {
        activity.installApp()
    } else {
        // The verification screen is started before the toast, so the toast appears over the new
        // screen.
        activity.startActivity(Intent(activity, LoginVerifyTelActivity::class.java))
        ToastUtils.showShort("\u767b\u9646\u5931\u8d25,\u5207\u6362\u5230\u5176\u4ed6\u767b\u9646\u65b9\u5f0f")
    }
}

/**
 * Holds one response and its search activity, and each handle call acts on that response.
 */
internal class LoginResultHandler(
    private val response: BaseResponse<UserInfoCard>,
    private val activity: SearchAppActivity
) {
    fun handle() {
        // On success the tap that asked for the login is replayed.
        if (response.isSucceed()) {
            ToastUtils.showShort("登录成功")
            activity.resumePendingAction()
        } else {
            activity.startActivity(
                Intent(
                    activity,
                    LoginVerifyTelActivity::class.java
                )
            )

            ToastUtils.showShort("登陆失败,切换到其他登陆方式")
        }
    }
}
