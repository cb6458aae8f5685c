/*
 * Shows banner cards as carousel images and sends taps to the right destination. Binding loads
 * each card's picture with Glide, using the tablet picture when one is present and rounding the
 * bottom corners when the fragment reports a non-zero corner margin, then attaches a click
 * handler. A tap first records tracking events and then takes one of three routes: an article page
 * without a title bar, the system browser, or a web page with a title bar. Every route, like the
 * image load, needs the fragment to still have an activity.
 */
package com.easy.abroad.fragments

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.easy.abroad.R
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.ClickAction
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.PageCode
import common.EventTracker
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import o.ClickActionType
import util.isTabletScreen
import common.ClickHelper
import core.openInBrowser

class HomeBannerAdapter(
    dataList: List<BannerCard>,
    private val fragment: HomeFragment
) : BannerImageAdapter<BannerCard>(dataList) {

    override fun onBindView(holder: BannerImageHolder, data: BannerCard, position: Int, size: Int) {
        bindImage(holder, data, position, size)
    }

    fun bindImage(holder: BannerImageHolder, data: BannerCard, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        val transition = DrawableTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build()
        )
        // If the fragment has no activity, the image is not loaded, but the click handler below is
        // still attached.
        val context = fragment.activity
        if (context != null) {
            val fragmentHolder = holder.itemView
            // The tablet picture is used only on a tablet screen with a non-empty screenPicUrl; a
            // phone always gets picUrl, and so does a tablet card whose screenPicUrl is empty.
            val imageUrl = if (isTabletScreen(context) && data.screenPicUrl.isNotEmpty()) data.screenPicUrl else data.picUrl
            var requestBuilder = Glide.with(fragmentHolder).load(imageUrl)
            // Rounding is added only when the margin is non-zero, so a non-zero radius with a zero
            // margin leaves the image square; CornerType.BOTTOM rounds just the two lower corners.
            if (HomeFragment.cornerMargin(fragment) != 0) {
                requestBuilder = requestBuilder.transform(
                    RoundedCornersTransformation(
                        HomeFragment.cornerRadius(fragment),
                        HomeFragment.cornerMargin(fragment),
                        RoundedCornersTransformation.CornerType.BOTTOM
                    )
                )
            }
            // The loading placeholder stays visible until the picture arrives, and the cross-fade
            // then blends it into the loaded image.
            requestBuilder.priority(Priority.HIGH)
                .placeholder(R.mipmap.ic_banner_home_loading)
                .transition(transition)
                .into(holder.imageView)
        }

        // The lambda captures this position's card, so a tap always acts on the card bound here.
        ClickHelper.setOnClick(holder.itemView) { view -> handleClick(data, fragment, view) }
    }

    companion object {
        private fun handleClick(item: BannerCard, fragment: HomeFragment, view: View) {
            EventTracker.track("A1001", EventTracker.param("bannerId", item.id.toString() + ""))
            // 曝光上报
            EventTracker.track(item, "A12010")
            // The article flag is checked before the browser flag, so a card with both set opens
            // as an article.
            if ((item.redirectToArticle)) {
                //打开资讯详情
                val context: FragmentActivity = fragment.activity ?: return
                val url: String = item.forwardUrl
                if (url.isNotEmpty()) {
                    WebViewOnlineActivity.start(
                        ClickAction(
                            id = item.id.toString(),
                            type = ClickActionType.news.code,
                            url = url,
                            cacheMode = item.cacheMode,
                            urlTitle = "",
                            fromPage = PageCode._12100.code.toInt(),
                            pageSource = PageCode._12100,
                            isShowTitleBar = 0,
                        ),
                        context,
                    )
                }
                // Returning here means an article card with an empty forwardUrl does nothing and
                // never falls through to the browser or web routes.
                return
            }
            if((item.isSystemBrowser)){
                val context = fragment.activity ?: return
                openInBrowser(context, item.forwardUrl)
                return
            }
            // The default route builds the same action as the article route, but with the web type
            // and isShowTitleBar set to 1 instead of 0, so the title bar is shown.
            val context: FragmentActivity = fragment.activity ?: return
            val url: String = item.forwardUrl
            if (url.isNotEmpty()) {
                WebViewOnlineActivity.start(
                    ClickAction(
                        id = item.id.toString(),
                        type = ClickActionType.web.code,
                        url = url,
                        cacheMode = item.cacheMode,
                        urlTitle = "",
                        fromPage = PageCode._12100.code.toInt(),
                        pageSource = PageCode._12100,
                        isShowTitleBar = 1,
                    ),
                    context,
                )
            }
        }
    }


}
