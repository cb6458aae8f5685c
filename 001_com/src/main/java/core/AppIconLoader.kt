package core

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.easy.abroad.R

/** Loads an app's icon from its URL; without a URL, the icon of the installed package, if any. */
object AppIconLoader {
    @JvmStatic
    fun load(view: ImageView, url: String?, context: Context, packageName: String?) {
        val model: Any? = if (url.isNullOrEmpty()) packageName?.let { AppUtils.getAppIcon(it) } else url
        Glide.with(context).load(model).placeholder(R.mipmap.ic_launcher).into(view)
    }
}
