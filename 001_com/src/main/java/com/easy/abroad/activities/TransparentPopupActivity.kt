package com.easy.abroad.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/**
 * A popup over the virtual app that asked the engine for something only the host can do
 * (core/AppIntentInterceptor). popupType Intent.ACTION_DIAL: asks whether to call the "phone"
 * extra and opens the phone's own dialer with it. The activity closes with the popup.
 */
class TransparentPopupActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = intent.getStringExtra("phone")
        if (Intent.ACTION_DIAL != intent.getStringExtra("popupType") || phone.isNullOrEmpty()) {
            finish()
            return
        }
        AlertDialog.Builder(this)
            .setMessage("拨打电话 $phone ？")
            .setNegativeButton("取消", null)
            .setPositiveButton("拨打") { _, _ ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
            .setOnDismissListener { finish() }
            .show()
    }
}
