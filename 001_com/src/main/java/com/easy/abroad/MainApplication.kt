package com.easy.abroad

import android.app.Application
import android.content.Context

/**
 * 应用入口：保存全局实例，同意隐私协议后再初始化各项服务
 */
class MainApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        app = this
    }

    fun getContext(): Context = this

    /**
     * 用户同意隐私协议后调用，启动需要用户授权的初始化
     */
    fun initAfterAgreement() {
    }

    companion object {
        private lateinit var app: MainApplication

        @get:JvmName("instance")
        val instance: MainApplication get() = app

        fun getInstance(): MainApplication = app

        fun getContext(): Context = app
    }
}
