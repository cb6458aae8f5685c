/*
 * A coroutine exception handler bound to one fragment. For any uncaught coroutine failure it makes
 * the fragment's error layout visible, then passes the throwable to ExceptionReporter.
 */
package com.easy.abroad.fragments

import android.view.View

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import core.ExceptionReporter

/**
 * 协程异常处理器
 *
 * @property fragment ThirdAppFragment
 */
class ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val fragment: ThirdAppFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // 显示错误布局
        fragment.binding.errorLayout.apply {
            root.visibility = View.VISIBLE
        }
        // The layout is shown first, so it stays visible whatever the reporter then does.
        ExceptionReporter.report(throwable)
    }
}
