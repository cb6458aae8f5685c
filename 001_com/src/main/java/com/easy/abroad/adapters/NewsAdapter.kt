/*
 * Binds news cards sized for a two-column layout: each image is half the screen width less a
 * margin, with height following the picture's aspect ratio, plus title, like state, like count and
 * an optional topic label. The adapter itself is the click listener for every topic label. Binding
 * stores the topic's redirect URL on the label as a tag, and onClick reads it back to open a web
 * page.
 */
package com.easy.abroad.adapters

import common.ScreenHelper
import app.PageCode
import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.easy.abroad.R
import com.easy.abroad.activities.WebViewOnlineActivity
import com.easy.abroad.databinding.ItemNewsInfoBinding
import com.easy.abroad.model.ClickAction
import com.easy.abroad.model.NewsInfo
import common.ColorUtils
import common.EventTracker
import common.FormatUtils
import common.ServiceType

class NewsAdapter(list: List<NewsInfo?>) : BindingAdapter<NewsInfo?, ItemNewsInfoBinding>(list),
    View.OnClickListener {
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNewsInfoBinding {
        return ItemNewsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BindingHolder<ItemNewsInfoBinding>,
        position: Int,
        item: NewsInfo?
    ) {
        if (item != null) {
            val imageView = holder.binding.imageNews
            val lp = imageView.layoutParams
            // Width is half the screen minus 24dp; height keeps the picture's height-to-width
            // ratio in integer math, e.g. w 516 with an 800-wide, 600-high picture gives 600 * 516
            // / 800 = 387.
            var w = ScreenHelper.getScreenWidth() / 2 - ScreenHelper.dp2px(24f)
            lp.width = w
            var h = 0
            // A zero in either dimension makes the product zero, so the image falls back to a
            // square and the division by a zero width is never reached.
            if (item.topPicHeight * item.topPicWidth == 0) {
                h = w
            } else {
                h = (item.topPicHeight * w) / item.topPicWidth
            }
            lp.height = h

            // The card's own primary color, or a fixed opaque color when none is given, fills the
            // image both while loading and on error; only the first URL in picUrlList is loaded.
            val picPrimaryColor =
                item.picPrimaryColor?.let { ColorUtils.parseColor(it) } ?: 0xfff2f2f2.toInt()
            val transition = DrawableTransitionOptions.withCrossFade(
                DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                    .build()
            )
            Glide.with(imageView)
                .load(item.picUrlList?.firstOrNull())
                .transition(transition)
                .placeholder(ColorDrawable(picPrimaryColor))
                .error(ColorDrawable(picPrimaryColor))
                .into(imageView)

            holder.binding.tvNewtitle.setText(item.title)
            // Both branches set the container and icon backgrounds together, so a recycled card
            // always matches the current like state.
            if (item.isLike) {
                holder.binding.llNewsLike.setBackgroundResource(R.drawable.bg_newsitem_shape_islike)
                holder.binding.imageNewsLike.setBackgroundResource(R.drawable.ic_news_like_checked)
            } else {
                holder.binding.imageNewsLike.setBackgroundResource(R.drawable.ic_news_like_unchecked)
                holder.binding.llNewsLike.setBackgroundResource(R.drawable.bg_newsitem_shape)
            }
            holder.binding.tvNewLike.setText(FormatUtils.formatCount(item.likeCount.toLong()))

            val topicTv = holder.binding.tvTopic
            topicTv.visibility =
                if (TextUtils.isEmpty(item.topicName)) View.GONE else View.VISIBLE
            topicTv.text = "#" + item.topicName + "#"
            // The URL is stored under the tv_topic id key, which onClick reads back with the same
            // key.
            topicTv.setTag(R.id.tv_topic, item.topicRedirectUrl)
            topicTv.setOnClickListener(this)
        }
        Log.e("onBindViewHolder", "pos:" + position)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val tag = v.getTag(R.id.tv_topic)
            // The event is logged for any String tag, but a page opens only for a non-empty URL,
            // always as a news-type action with id "0" and page source _24000.
            if (tag is String) {
                EventTracker.onEvent("A1111")
                val url: String = tag
                if (url.isNotEmpty()) {
                    WebViewOnlineActivity.start(
                        ClickAction(
                            type = ServiceType.news.value,
                            url = url,
                            id = "0",
                            pageSource = PageCode._24000
                        ), v.context
                    )
                }
            }
        }
    }
}
