/*
 * Adds a send-code button with a countdown to the EditorView input. startCountdown ticks once a
 * second from COUNTDOWN_SECONDS down with the button disabled, then restores it through
 * resetCountdown. The coroutine click variant disables the button while its job runs, and
 * re-enables it only if no countdown has started by then.
 */
package com.easy.abroad.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.easy.abroad.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import common.ClickHelper

class SmsVerifyCodeView : EditorView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
        super(context, attributeSet, defStyleAttr)

    private lateinit var timeView: TextView
    private var isCounting = false
    private var countdown = COUNTDOWN_SECONDS

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_send_sms_verify_code, this, true)
        timeView = findViewById(R.id.verify_code_time)
        editText.hint = "请输入验证码"
        editText.setTextColor(Color.parseColor("#FF333640"))
        editText.setHintTextColor(
            ResourcesCompat.getColor(
                resources, R.color.t3_color, context.theme
            )
        )
    }

    fun startCountdown() {
        // Posting through the view lets startCountdown run before attachment, when
        // timeView.handler would still be null.
        post {
            postCountdown()
        }
    }

    private fun postCountdown() {
        timeView.handler.post(countdownTask)
    }

    private val countdownTask = object : Runnable {
        override fun run() {
            // The decrement comes before the display, so the first tick shows 59 at once and the
            // last shows 0. The tick after that finds 0 and resets.
            if (countdown > 0) {
                countdown--
                isCounting = true
                timeView.isEnabled = false
                timeView.text = context.getString(R.string.second, countdown)
                timeView.postDelayed(this, 1000)
            } else {
                resetCountdown()
            }
        }
    }

    fun resetCountdown() {
        isCounting = false
        // Restoring the full count means the next countdown starts again from COUNTDOWN_SECONDS,
        // even after an early manual reset.
        countdown = COUNTDOWN_SECONDS
        timeView.isEnabled = true
        timeView.text = context.getString(R.string.resend_verify_code)
    }

    fun setOnSendSmsClickListener(listener: OnClickListener) {
        ClickHelper.setOnClick(timeView) {
            listener.onClick(it)
        }
    }

    fun setOnSendSmsClickListener(scope: CoroutineScope, job: suspend (View) -> Unit) {
        ClickHelper.setOnClick(timeView) {
            timeView.isEnabled = false
            scope.launch(Dispatchers.Main) {
                job(it)
                // isCounting is checked after the job finishes, so a job that started the
                // countdown leaves the button disabled until the countdown ends.
                if (!isCounting) {
                    timeView.isEnabled = true
                }
            }
        }
    }

    // 脱离窗口时移除倒计时回调
    override fun onDetachedFromWindow() {
        // Drops pending ticks so the runnable stops rescheduling itself once the view leaves the
        // window.
        timeView.handler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val COUNTDOWN_SECONDS = 60
    }
}
