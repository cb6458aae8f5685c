/*
 * Uses screenPicUrl only on tablet screens when it is non-empty; a null context or an empty screen
 * URL gives picUrl.
 */
@file:JvmName("CouponListHelper")

package o

import android.content.Context
import android.text.TextUtils
import com.easy.abroad.model.BannerCard
import util.isTabletScreen

fun getCardUrl(bannerCard: BannerCard, context: Context?): String {
    if (context == null) {
        return bannerCard.picUrl
    }
    return if (TextUtils.isEmpty(bannerCard.screenPicUrl)) bannerCard.picUrl
    else if (isTabletScreen(context)) bannerCard.screenPicUrl else bannerCard.picUrl
}
