package com.easy.abroad.activities

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.model.UserInfoCard
import com.easy.abroad.response.BaseResponse

internal class LoginResultHandler(
    private val response: BaseResponse<UserInfoCard>,
    private val activity: SearchAppActivity
) {
    fun handle() {
        // On success the empty state is shown rather than a search result.
        if (response.isSucceed()) {
            ToastUtils.onTransact("登录成功")
            activity.showEmptyState()
        } else {
            // On failure the phone verification screen is opened before the toast tells the user
            // to switch login method.
            activity.startActivity(
                Intent(
                    activity,
                    LoginVerifyTelActivity::class.java
                )
            )

            ToastUtils.onTransact("登陆失败,切换到其他登陆方式")
        }
    }
}
