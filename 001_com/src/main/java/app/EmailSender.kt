/*
 * Fills an ACTION_SEND intent with recipient, CC, subject and body extras. It sets a bare mailto:
 * SENDTO intent as the selector, so only mail-capable apps are offered. sendEmail starts the
 * intent at once with the fixed recipient list. sendEmailIfInstalled takes one recipient and first
 * checks that some activity can resolve the intent. It returns whether it started one and shows a
 * toast when none can.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.ToastUtils

object EmailSender {

    private val toRecipients: Array<String> by lazy {
        arrayOf("support@support.whatsapp.com")
    }

    private val ccRecipients: Array<String> by lazy {
        arrayOf("")
    }

    fun sendEmail(context: Context, subject: String, text: String) {
        val t = toRecipients
        val c = ccRecipients
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, t)
        sendIntent.putExtra(Intent.EXTRA_CC, c)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.selector = emailIntent
        context.startActivity(sendIntent)
    }


    fun sendEmailIfInstalled(context: Context, to: String, subject: String, text: String): Boolean {
        val t = arrayOf(to)
        val c = ccRecipients
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_EMAIL, t)
        sendIntent.putExtra(Intent.EXTRA_CC, c)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.selector = emailIntent

        // This check comes before starting, because startActivity throws ActivityNotFoundException
        // when no activity can handle the intent.
        return if (IntentUtils.isIntentAvailable(sendIntent)) {
            context.startActivity(sendIntent)
            true
        } else {
            ToastUtils.showShort("未安装邮箱应用")
            false
        }
    }

}
