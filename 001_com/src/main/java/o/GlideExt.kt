@file:JvmName("GlideExt")

package o

import common.EventTracker
import common.LogUtils
import jp.wasabeef.glide.transformations.BlurTransformation
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.easy.abroad.R
import com.calvitia.sdk.EngineFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Time of the last A22121 report in milliseconds. 0 means none has been sent yet.
 */
var lastQuotaCheck = 0L

/**
 * 内置应用图标映射表，按包名取图标
 */
val packageIcons = hashMapOf(
    "co.benx.weverse" to R.mipmap.ic_co_benx_weverse,
    "com.amazon.mShop.android.shopping" to R.mipmap.ic_com_amazon_mshop_android_shopping,
    "com.android.chrome" to R.mipmap.ic_com_android_chrome,
    "com.facebook.katana" to R.mipmap.ic_com_facebook_katana,
    "com.facebook.orca" to R.mipmap.ic_com_facebook_orca,
    "com.google.android.apps.docs" to R.mipmap.ic_com_google_android_apps_docs,
    "com.google.android.apps.maps" to R.mipmap.ic_com_google_android_apps_maps,
    "com.google.android.apps.translate" to R.mipmap.ic_com_google_android_apps_translate,
    "com.google.android.gm" to R.mipmap.ic_com_google_android_gm,
    "com.google.android.googlequicksearchbox" to R.mipmap.ic_com_google_android_googlequicksearchbox,
    "com.google.android.youtube" to R.mipmap.ic_com_google_android_youtube,
    "com.grabtaxi.passenger" to R.mipmap.ic_com_grabtaxi_passenger,
    "com.huawei.maps.app" to R.mipmap.ic_com_huawei_maps_app,
    "com.instagram.android" to R.mipmap.ic_com_instagram_android,
    "com.linkedin.android" to R.mipmap.ic_com_linkedin_android,
    "com.microsoft.teams" to R.mipmap.ic_com_microsoft_teams,
    "com.netflix.mediaclient" to R.mipmap.ic_com_netflix_mediaclient,
    "com.scaleup.chatai" to R.mipmap.ic_com_scaleup_chatai,
    "com.skype.raider" to R.mipmap.ic_com_skype_raider,
    "com.spotify.music" to R.mipmap.ic_com_spotify_music,
    "com.ss.android.ugc.trill" to R.mipmap.ic_com_ss_android_ugc_trill,
    "com.twitter.android" to R.mipmap.ic_com_twitter_android,
    "com.ubercab.eats" to R.mipmap.ic_com_ubercab_eats,
    "com.ubercab" to R.mipmap.ic_com_ubercab,
    "com.valvesoftware.android.steam.community" to R.mipmap.ic_com_valvesoftware_android_steam_community,
    "com.whatsapp.w4b" to R.mipmap.ic_com_whatsapp_w4b,
    "com.whatsapp" to R.mipmap.ic_com_whatsapp,
    "jp.naver.line.android" to R.mipmap.ic_jp_naver_line_android,
    "org.telegram.messenger" to R.mipmap.ic_org_telegram_messenger,
    "us.zoom.videomeetings" to R.mipmap.ic_us_zoom_videomeetings
)

/**
 * 根据url显示出图片
 *
 * @param placeholder 可以为空, 为空不设置占位图
 */
@SuppressLint("CheckResult")
fun ImageView.loadImage(url: Any?, placeholder: Int? = null) {
    // The same resource serves as both placeholder and error image. With no placeholder, neither
    // is set.
    Glide.with(this).load(url).apply {
        placeholder?.let {
            this.placeholder(it)
            error(it)
        }
    }.into(DrawableImageViewTarget(this).waitForLayout())
}

fun ImageView.loadImageOrDefault(context: Context, url: String?, placeholder: Int? = null) {
    // Parsed as (placeholder ?: 0) > 0, so null, 0 or a negative id all fall back to ic_launcher.
    val resId = if (placeholder?:0 > 0) placeholder!! else R.mipmap.ic_launcher
    Glide.with(context).load(url).placeholder(resId).error(resId).into(this)
}

/**
 * 根据url显示出图片,尺寸根据图片自适应
 *
 * @param placeholder 加载失败时显示的图片, 可以为空
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageResized(
    url: Any?,
    placeholder: Int? = null,
    imgTarget: ImageView,
) {
    // The receiver only scopes the Glide lifecycle. The image goes into imgTarget.
    Glide.with(this).load(url).apply {
        placeholder?.let {
            error(it)
        }
    }.into(object : CustomTarget<Drawable>() {
        // Nothing to release, because the drawable was handed to imgTarget and not kept here.
        override fun onLoadCleared(placeholder: Drawable?) {}
        override fun onLoadFailed(errorDrawable: Drawable?) {
            errorDrawable?.let { imgTarget.setImageDrawable(it) }
        }
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?,
        ) {
            imgTarget.setImageDrawable(resource)
            //Wrap content 计算
            val imgOriginWidth = resource.intrinsicWidth
            val imgOriginHeight = resource.intrinsicHeight
            // Keeps the aspect ratio at the view's current width. A 400x200 image gives a ratio of
            // 2.0, so a 1080 px wide view gets a height of 540. This relies on imgTarget having
            // been measured already.
            val ratio = imgOriginWidth / imgOriginHeight.toFloat()
            val imgViewLayoutWidth = imgTarget.width
            val onHeight = (imgViewLayoutWidth / ratio).toInt()
            val layoutParams = imgTarget.layoutParams
            layoutParams.height = onHeight
            imgTarget.requestLayout()
        }

    })
}

/**
 * 加载图片的扩展函数
 *
 * @param url 网络图片 URL
 * @param resId 本地图片资源 ID（url 为空时使用）
 * @param placeholderRes 占位图资源 ID
 * @param errorRes 错误图资源 ID
 * @param circleCrop 是否圆形裁剪
 * @param cornerRadius 圆角半径（0 表示不启用）
 * @param blurRadius 模糊半径（1-25 时启用）
 * @param useSignature 是否使用 Signature 变换
 * @param skipMemoryCache 是否跳过内存缓存（默认 false 不跳过）
 * @param scaleType 自定义缩放方式（可选）
 * @param onResourceSize 在图片加载后返回图片的尺寸
 * @param onError 加载失败回调（可附带异常信息）
 * @param onFinished 加载完成回调（无论成功失败）
 */
fun ImageView.loadImageWithOptions(
    context: Context?,
    url: String? = null,
    resId: Int? = null,
    placeholderRes: Int? = null,
    errorRes: Int? = null,
    circleCrop: Boolean? = null,
    cornerRadius: Int? = null,
    blurRadius: Int? = null,
    useSignature: Boolean = false,
    skipMemoryCache: Boolean = false,
    scaleType: ImageView.ScaleType? = null,
    onResourceSize: ((width: Int?, height: Int?) -> Unit)? = null,
    onError: ((GlideException?) -> Unit)? = null,
    onFinished: ((isSuccess: Boolean) -> Unit)? = null
) {

    if (context == null) {
        onError?.invoke(GlideException("context is null"))
        onFinished?.invoke(false)
        return
    }

    // Stops before starting a load for a finishing Activity and reports it through the same
    // callbacks as a failed load.
    if(context is Activity){
        if(context.isFinishing){
            onError?.invoke(GlideException("Activity is isFinishing"))
            onFinished?.invoke(false)
            return
        }
    }

    var requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    // 1. 添加占位图和错误图
    placeholderRes?.takeIf { it != 0 }?.let {
        requestOptions = requestOptions.placeholder(it)
    }
    errorRes?.takeIf { it != 0 }?.let {
        requestOptions = requestOptions.error(it)
    }

    // 2. 应用变换（圆角在圆形裁剪时不启用，后面的变换会替换之前的配置）
    if (circleCrop == true) requestOptions = requestOptions.circleCrop()
    // Each transform replaces the previous transformation in requestOptions. So only the last
    // of corner, blur and signature takes effect: blur beats corners, and signature beats both.
    if (cornerRadius != null && cornerRadius > 0 && circleCrop != true) requestOptions =
        requestOptions.transform(RoundedCorners(cornerRadius))
    // Blur applies only for radii 1..25. Other values leave the earlier options untouched.
    if (blurRadius != null && blurRadius in 1..25) requestOptions =
        requestOptions.transform(BlurTransformation(blurRadius, 3))

    // Replaces any circle crop, corner or blur set above.
    if(useSignature)
        requestOptions = requestOptions.transform(GrayscaleTransformation())

    // 3. 构建 Glide 请求
    val model = url ?: resId ?: run {
        onError?.invoke(GlideException("url or resourceId is null"))
        onFinished?.invoke(false)
        return
    }

    Glide.with(context).load(model)
        .skipMemoryCache(skipMemoryCache)
        .apply(requestOptions).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                onError?.invoke(e) // 传递异常信息
                onFinished?.invoke(false) // 标记为失败
                // false lets Glide go on to show the configured error drawable.
                return false // 允许继续显示错误图
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?,
                target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                // Either size is -1 when the drawable has no intrinsic size.
                onResourceSize?.invoke(resource?.intrinsicWidth, resource?.intrinsicHeight)
                onFinished?.invoke(true) // 标记为成功
                return false // 允许继续显示图片
            }
        }).into(this)

    // 6. 设置 ScaleType（可选）
    scaleType?.let { this.scaleType = it }
}

/**
 * Glide 设置淡入淡出动画
 */
fun crossFadeRequest(view: ImageView, url: String?): RequestBuilder<Drawable> {
    // With cross-fade enabled, the placeholder also fades out instead of staying beneath the new
    // image.
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    val transitionOptions = DrawableTransitionOptions.withCrossFade(factory)
    return Glide.with(view).load(url).transition(transitionOptions)
}

/**
 * RequestBuilder 转为 Target
 */
fun intoImageView(requestBuilder: RequestBuilder<Drawable>, view: ImageView) {
    // waitForLayout makes the target wait for a layout pass before taking its size.
    requestBuilder.into(DrawableImageViewTarget(view).waitForLayout())
}

/**
 * 组合函数：一键调用 + 可选定制
 *
 * @receiver 加载图片的控件
 * @param url 图片地址
 * @param customizer 可选参数，用于链式调用配置图片实现效果
 */
fun ImageView.applyRequest(
    url: String?,
    customizer: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this }
) {
    val requestBuilder = crossFadeRequest(this, url)
    // The customizer runs after the cross-fade is set, so it can override the transition or add
    // options.
    intoImageView(requestBuilder.customizer(), this)
}

/**
 * 调出Glide方法加载Bitmap图片
 */
fun getBitmap(context: Context, url: Any?): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        // Blocks until the load finishes. Glide rejects this call on the main thread, so call it
        // from a background thread. Any failure, including that one, returns null.
        bitmap = Glide.with(context).asBitmap().load(url).submit().get()
    } catch (ignore: Exception) {

    }
    return bitmap
}

/**
 * 创建淡入淡出的动画效果
 */
@SuppressLint("CheckResult")
fun ImageView.loadCrossFade(
    url: Any?,
    context: Context,
    placeholder: Int? = null,
    error: Int? = null,
) {
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    val options = DrawableTransitionOptions.withCrossFade(factory)
    Glide.with(context).load(url).apply {
        placeholder?.let {
            placeholder(it)
        }
        error?.let {
            error(it)
        }
    }.transition(options).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }).into(DrawableImageViewTarget(this).waitForLayout())
}

/**
 * 加载图片 配置默认占位图和渐变消失 用于加载 app图标
 */
@SuppressLint("CheckResult")
fun ImageView.loadAppIcon(
    url: String?,
    context: Context,
    pkgName: String?,
    useSignature: Boolean = false
) {
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    val options = DrawableTransitionOptions.withCrossFade(factory)
    if (TextUtils.isEmpty(url)) {
        // A null result falls back to the loading drawable instead of the system icon.
        val applicationInfo = EngineFacade.getService().getApplicationInfo(pkgName.orEmpty(), 0)
        if (applicationInfo != null) {
            Glide.with(context).load(context.packageManager.getApplicationIcon(applicationInfo!!))
                .error(R.mipmap.ic_launcher).transition(options).dontAnimate().into(this)
        } else {
            Glide.with(context).asDrawable().load(R.drawable.ic_home_app_icon_loading)
                .error(R.mipmap.ic_launcher).transition(options).dontAnimate().into(this)
        }
    } else {
        var signature = RequestOptions()

        // Without a signature, the empty RequestOptions changes nothing.
        if (useSignature)
            signature = RequestOptions.bitmapTransform(GrayscaleTransformation())

        Glide.with(context).asDrawable().load(url).error(R.mipmap.ic_launcher)
            .transition(options).dontAnimate().apply(signature).listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        LogUtils.log("加载失败.尝试取系统", pkgName)
                        // Looked up before posting, so the coroutine only checks the result.
                        val applicationInfo = EngineFacade.getService().getApplicationInfo(pkgName.orEmpty(), 0)
                        if (context is Activity && (context.isDestroyed || context.isFinishing)) return true
                        // Posting defers the new load into this view until after the current
                        // failure callback has returned.
                        GlobalScope.launch(Dispatchers.Main) {
                            // Checked again because the Activity can finish between posting and
                            // running.
                            if (context is Activity && (context.isDestroyed || context.isFinishing)) return@launch
                            if (applicationInfo != null) {
                                Glide.with(context)
                                    .load(context.packageManager.getApplicationIcon(applicationInfo!!))
                                    .error(R.mipmap.ic_launcher)
                                    .into(this@loadAppIcon)
                            } else {
                                // Reports at most once per hour (60 * 60 * 1000 = 3,600,000 ms)
                                // across all icons, because lastQuotaCheck is shared. Since it
                                // starts at 0, the first failure always reports.
                                if (System.currentTimeMillis() - lastQuotaCheck > 60 * 60 * 1000) {
                                    lastQuotaCheck = System.currentTimeMillis()
                                    EventTracker.reportEvent(
                                        this,
                                        "A22121"
                                    ) { map, _ ->
                                        map["pkgName"] = pkgName ?: ""
                                        map["url"] = url ?: ""
                                    }
                                }

                                // Prefers the bundled icon for known packages and otherwise uses
                                // the app launcher icon.
                                if (packageIcons.contains(pkgName)) {
                                    Glide.with(context).load(packageIcons[pkgName])
                                        .transition(options).into(this@loadAppIcon)
                                } else {
                                    Glide.with(context).load(R.mipmap.ic_launcher)
                                        .transition(options).into(this@loadAppIcon)
                                }
                            }
                        }
                        // Returning true stops Glide from applying the error drawable, because the
                        // coroutine above sets the fallback image itself.
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false
                    }
                }
            ).into(this)

    }
}
