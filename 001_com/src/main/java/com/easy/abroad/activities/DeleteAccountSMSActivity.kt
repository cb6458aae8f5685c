/*
 * Lets the user delete the current account after SMS verification. The screen shows the phone
 * number with part of it masked. The SMS view's send button asks ApiClient to send a verification
 * code, and the delete button calls logoff with the code the user typed. When logoff succeeds, the
 * screen records tracking events, logs out through AccountStore, posts AccountDeletedEvent on
 * EventBus and closes. Both requests run in lifecycleScope. Each has its own handler that only
 * prints exceptions, so a request that throws shows the user no message and leaves the screen
 * open.
 */
package com.easy.abroad.activities

import common.ClickHelper
import org.greenrobot.eventbus.EventBus
import common.AccountStore
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.easy.abroad.databinding.ActivityDeleteAccountBinding
import common.AccountDeletedEvent
import common.ApiClient
import common.EventTracker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Deletes the current account once the user has entered the SMS verification code.
 */
class DeleteAccountSMSActivity : BaseCompatActivity<ActivityDeleteAccountBinding>(),
    View.OnClickListener {

    override fun inflateBinding(inflater: LayoutInflater): ActivityDeleteAccountBinding {
        return ActivityDeleteAccountBinding.inflate(inflater)
    }

    override fun initViews() {
        ClickHelper.setOnClick(binding.ivBack, this)
        ClickHelper.setOnClick(binding.tvDoDeleteAccount, this)

        // Masks the characters at indices 3..6 of the phone number
        binding.tvDeleteAccountPhoneNumber.text = AccountStore.getPhone().replaceRange(3..6, "****")

        // The SMS view calls this when its send button is pressed.
        binding.verifySmsView.setOnSendSmsClickListener(lifecycleScope) {
            sendVerifyCode()
        }
    }

    private fun sendVerifyCode() {
        // Keyed by CoroutineExceptionHandler.Key, this handler takes the exception-handler slot in
        // the coroutine context, so a thrown request only prints a stack trace.
        val exceptionHandler = LoggingHandler(CoroutineExceptionHandler)
        lifecycleScope.launch(exceptionHandler) {
            val response = ApiClient.service()
                .sendVerifyCode(
                    AccountStore.getPhone(),
                    AccountStore.getCountryCode()
                )
            if (response.isSucceed) {
                // The countdown starts only after the server confirms the send, so a failed send
                // shows a toast and leaves the countdown unstarted.
                binding.verifySmsView.startCountdown()
            } else {
                ToastUtils.showShort(response.msg ?: "验证码发送失败")
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.ivBack -> finish()
            binding.tvDoDeleteAccount -> {
                val code = binding.verifySmsView.editText.text.toString()
                // Only an empty code is rejected here; the length and format of the code are left
                // to the server.
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return
                }
                // This catch covers only launching the coroutine; exceptions thrown inside it go
                // to PrintingHandler.
                try {
                    val handler = PrintingHandler(CoroutineExceptionHandler)
                    // The Main dispatcher keeps the binding updates, toasts and finish on the UI
                    // thread. lifecycleScope cancels the request if the activity is destroyed.
                    lifecycleScope.launch(Dispatchers.Main + handler) {
                        val response = ApiClient.service().logoff(code)
                        if (response.isSucceed) {
                            // The success events are recorded before AccountStore.logout runs and
                            // before subscribers receive AccountDeletedEvent.
                            EventTracker.track("A0608")
                            EventTracker.report(this, "A32100")
                            AccountStore.logout()
                            EventBus.getDefault().post(AccountDeletedEvent())
                            finish()
                            ToastUtils.showShort("注销成功")
                        } else {
                            // The server message goes into the failure event, and an empty string
                            // is used when the server sends none.
                            EventTracker.trackWithParams(
                                "A0609",
                                EventTracker.buildMessageParams(response.msg ?: "")
                            )
                            ToastUtils.showShort(response.msg ?: "注销失败")
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
    }

    /**
     * Its body is the same as PrintingHandler's. Passing the key in as a parameter lets the caller
     * choose which context slot the element fills.
     */
    private class LoggingHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private class PrintingHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}
