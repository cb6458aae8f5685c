/*
 * Binds BannerCard items into banner image holders: each bind loads the card's image with Glide,
 * optionally with a bottom-corner transformation, and sets a click and a long-press handler. A
 * click records event A22005 with parameters from CardParamsFiller. It then opens the card's
 * forward URL as an article, in the system browser, or as a web page, depending on the card's
 * flags. A long press shows a one-entry popup menu; choosing the entry hides the fragment's whole
 * banner layout, stores a false flag in MMKV and records event A22006. The owning fragment
 * supplies the activity, corner values, lifecycle and binding.
 */
package com.easy.abroad.fragments

import core.CrashReporter
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.easy.abroad.R
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.databinding.FragmentThirdAppBinding
import com.easy.abroad.model.BannerCard
import com.easy.abroad.model.ClickAction
import com.tencent.mmkv.MMKV
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import common.BrowserLauncher
import common.Clicks
import common.ContentType
import common.CornerTransformation
import common.EntrySource
import common.EventTracker
import common.MenuPopup
import common.PageLocation
import common.getImage

class CardBannerAdapter(
    list: List<BannerCard>?,
    private val fragment: ThirdAppFragment
) :
    BannerImageAdapter<BannerCard>(list) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerCard,
        position: Int,
        size: Int
    ) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        // The cross-fade factory has cross-fading enabled, so the placeholder fades out while the
        // loaded image fades in; these options are rebuilt on every bind.
        val crossFade = DrawableTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true).build()
        )
        // The image loads only while the fragment has an activity, but the click and long-press
        // handlers below are set either way.
        val activity = fragment.getActivity()
        if (activity != null) {
            // The request is tied to the item view, and getImage chooses the card's image with the
            // activity as input.
            var requestBuilder = Glide.with(holder.itemView)
                .load(data.getImage(activity))
            // The corner transformation runs only for a nonzero activityBackgroundBlurRadius,
            // which it takes along with cornerSize; with 0 the image loads untransformed.
            if (fragment.activityBackgroundBlurRadius != 0) {
                requestBuilder = requestBuilder.transform(
                    CornerTransformation(
                        fragment.cornerSize,
                        fragment.activityBackgroundBlurRadius,
                        CornerTransformation.CornerType.BOTTOM
                    )
                )
            }
            // High priority and the loading placeholder apply to both the plain and the
            // transformed request.
            requestBuilder.priority(Priority.HIGH)
                .placeholder(R.mipmap.ic_banner_loading)
                .transition(crossFade)
                .into(holder.imageView)
        }
        // The lambda captures this bind's card, so a recycled holder always routes clicks to the
        // card it currently shows.
        Clicks.setOnClick(holder.itemView, {
            onBannerClick(
                data,
                fragment,
                it
            )
        })
        // A new popup builder is made on each bind, anchored to the item view and bound to the
        // fragment's lifecycle; the long-press listener below reuses it.
        val cardsAdmin = MenuPopup.Builder(fragment.context)
            .atView(holder.itemView)
            .setShadow(false)
            .bindLifecycle(
                fragment.lifecycle
            )
        holder.itemView.setOnLongClickListener {
            onBannerLongClick(
                cardsAdmin,
                fragment,
                this,
                it
            )
        }
    }

    companion object {
        /**
         * The routes are checked in order: redirectToArticle first, then isSystemBrowser, then the
         * web fallback. For example, a card with both flags true opens as a news article, not in
         * the browser.
         */
        private fun onBannerClick(
            data: BannerCard,
            fragment: ThirdAppFragment,
            it: View
        ) {
            // Tracking runs before routing, so the click is recorded even when nothing opens
            // because the activity is gone or the URL is empty.
            EventTracker.trackCard(
                data,
                "A22005",
                CardParamsFiller(data)
            )
            if (data.getRedirectToArticle()) {
                val activity = fragment.getActivity()
                // On this route and the web fallback, an empty forward URL opens nothing.
                if (activity != null && data.getForwardUrl().length > 0) {
                    // The article route passes the card id, the news content type, the banner page
                    // location, source _11110 and openType 0.
                    WebViewOnlineActivity.start(
                        ClickAction(
                            data.getId().toString(),
                            ContentType.news.code(),
                            data.getForwardUrl(),
                            cacheMode = data.getCacheMode(),
                            title = "",
                            pageType = PageLocation.APP_PAGE_BANNER.id(),
                            source = EntrySource._11110,
                            openType = 0
                        ), activity
                    )
                }
            } else if (data.isSystemBrowser()) {
                val activity = fragment.getActivity()
                if (activity != null) {
                    // Unlike the other two routes, this one does not check the URL for emptiness.
                    BrowserLauncher.open(
                        activity,
                        data.getForwardUrl()
                    )
                }
            } else {
                val activity = fragment.getActivity()
                if (activity != null && data.getForwardUrl().length > 0) {
                    // The web route passes an empty id, the web content type, the UNKOWN page
                    // location, source _14000 and openType 1.
                    WebViewOnlineActivity.start(
                        ClickAction(
                            "",
                            ContentType.web.code(),
                            data.getForwardUrl(),
                            cacheMode = data.getCacheMode(),
                            title = "",
                            pageType = PageLocation.UNKOWN.id(),
                            source = EntrySource._14000,
                            openType = 1
                        ), activity
                    )
                }
            }
        }

        private fun onBannerLongClick(
            cardsAdmin: MenuPopup.Builder,
            fragment: ThirdAppFragment,
            adapter: CardBannerAdapter,
            it: View
        ): Boolean {
            // Errors while building or showing the menu are caught and logged rather than
            // propagated.
            try {
                // Choosing the single menu entry calls onHideSelected with that entry's index and
                // text.
                cardsAdmin.buildMenu(
                    arrayOf("隐藏"),
                    null,
                    { i: Int, str: String ->
                        onHideSelected(
                            fragment,
                            adapter,
                            i,
                            str
                        )
                    }
                ).show()
            } catch (e: java.lang.Exception) {
                CrashReporter.log(e)
            }
            // Returns true, so the long press is reported as consumed and no click follows.
            return true
        }

        // Hides the banner and remembers that the user dismissed it
        private fun onHideSelected(
            fragment: ThirdAppFragment,
            adapter: CardBannerAdapter,
            p1: Int,
            p2: String
        ) {
            (fragment.requireBinding() as FragmentThirdAppBinding).bannerLayout.setVisibility(8)
            // The flag is stored in the default MMKV instance under a fixed key, so it persists
            // beyond this view.
            MMKV.defaultMMKV()
                .encode("banner_isvisible18080", false)
            // Records event A22006 with the adapter passed as the tracked object.
            EventTracker.trackEvent(
                adapter,
                "A22006"
            )
        }
    }
}
