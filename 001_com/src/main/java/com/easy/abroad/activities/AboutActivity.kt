package com.easy.abroad.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.easy.abroad.R

/** "About": the app's icon, name and version. */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding * 2, padding, padding)
            addView(ImageView(context).apply { setImageResource(R.mipmap.ic_launcher) })
            addView(TextView(context).apply {
                text = AppUtils.getAppName()
                textSize = 18f
                gravity = Gravity.CENTER
            })
            addView(TextView(context).apply {
                text = "版本 " + AppUtils.getAppVersionName()
                gravity = Gravity.CENTER
            })
        })
        title = "关于"
    }
}
