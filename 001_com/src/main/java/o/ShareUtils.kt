/*
 * Opens a share board for a web link that offers only WeChat and WeChat Moments. The board is
 * styled with a white background and a title, and has no indicator or cancel button. Every share
 * callback is forwarded to an optional caller listener. On a share error, a toast shows either the
 * error message or a prompt to install WeChat, depending on whether WeChat is installed.
 */
package o

import android.app.Activity
import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig

object ShareUtils {

    /**
     * 分享网页资源
     *
     * @param url 网页链接
     * @param title 标题
     * @param thumbUrl 缩略图链接
     * @param description 描述
     */
    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        thumbUrl: String,
        description: String,
        listener: UMShareListener? = null
    ) {
        val config = ShareBoardConfig()
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
        config.setTitleText("分享到")
        config.setTitleTextColor(Color.parseColor("#FF303332"))
        config.setIndicatorVisibility(false)
        config.setCancelButtonVisibility(false)
        // -0x1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        config.setShareboardBackgroundColor(-0x1)


        ShareAction(activity)
            .withMedia(UMWeb(url).apply {
                setTitle(title)
                // The thumbnail is built from thumbUrl as an image for the link card.
                setThumb(UMImage(activity, thumbUrl))
                setDescription(description)
            })
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
            )
            .setCallback(object : UMShareListener {
                // When listener is null, each forwarded callback does nothing.
                override fun onStart(media: SHARE_MEDIA?) {
                    listener?.onStart(media)
                }

                override fun onResult(media: SHARE_MEDIA?) {
                    listener?.onResult(media)
                }

                override fun onError(media: SHARE_MEDIA?, t: Throwable?) {
                    // The caller is notified before any toast is shown.
                    listener?.onError(media, t)
                    if (t != null) {
                        // The WeChat API object is created here only to check whether WeChat is
                        // installed.
                        val api = WXAPIFactory.createWXAPI(
                            activity,
                            "YOUR_WECHAT_APP_ID",
                            true
                        )
                        if (api.isWXAppInstalled) {
                            // When WeChat is present, the toast shows the throwable's message.
                            ToastUtils.showShort(t.message)
                        } else {
                            ToastUtils.showShort("请先安装微信")
                        }
                    }
                }

                override fun onCancel(media: SHARE_MEDIA?) {
                    listener?.onCancel(media)
                }

            }).open(config)
    }
}
