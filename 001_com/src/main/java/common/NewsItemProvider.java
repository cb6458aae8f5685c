/*
 * Binds one NewsInfo into the item_news_info card of a multi-type adapter. convert sizes the
 * picture view from the screen width, column count and padding, keeps the picture's aspect ratio
 * when its size is known, and loads the first picture URL through Glide with a cross-fade and
 * rounded corners, using the item's primary colour as background and error drawable. It then fills
 * title, like state, topic and like count; clicks are only logged.
 */
package common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.abroad.R;
import com.easy.abroad.model.NewsInfo;

import java.text.DecimalFormat;


public class NewsItemProvider extends BaseItemProvider<NewsInfo> {
    /**
     * Built once in the constructor and reused for every bind, with the radius from
     * ScreenHelper.dp2px(10.0f).
     */
    private RoundedCorners cornerTransform;

    public NewsItemProvider() {
        cornerTransform = new RoundedCorners(ScreenHelper.dp2px(10.0f));
    }

    @Override
    public int getItemViewType() {
        // This provider serves view type 0 in the adapter's multi-type layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news_info;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @NonNull NewsInfo item) {
        // This is the view's own LayoutParams object, so setting width and height below resizes
        // the image view in place.
        ViewGroup.LayoutParams imgNew = baseViewHolder.getView(R.id.image_news).getLayoutParams();

        // 图片宽度按列数平分去掉边距后的屏幕宽度，高度按原图比例计算
        int countCols = ScreenHelper.getColumnCount(this.context);
        // A zero in either picture dimension gives no usable ratio, so the image is made square.
        // Example: screen 1080, home padding 12, two columns, item padding 8 gives (1080 - 24) / 2
        // - 16 = 512 for both sides.
        if ((item.getTopPicHeight()) * (item.getTopPicWidth()) == 0) {
            imgNew.height = imgNew.width = (ScreenHelper.getScreenWidth(this.context) - this.context.getResources().getDimensionPixelSize(R.dimen.home_news_padding) * 2) / countCols - this.context.getResources().getDimensionPixelSize(R.dimen.item_news_padding) * 2;
        } else {
            imgNew.width = (ScreenHelper.getScreenWidth(this.context) - this.context.getResources().getDimensionPixelSize(R.dimen.home_news_padding) * 2) / countCols - this.context.getResources().getDimensionPixelSize(R.dimen.item_news_padding) * 2;
            // Height keeps the picture's ratio in integer arithmetic: an 800x600 picture in a
            // 512-wide slot gets 512 * 600 / 800 = 384.
            imgNew.height = imgNew.width * (item.getTopPicHeight()) / (item.getTopPicWidth());
        }
        DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build());
        // Only the first URL in the list is loaded; a null or empty list clears the image instead.
        if (item.getPicUrlList() != null && !item.getPicUrlList().isEmpty()) {
            int color = parseColorOrDefault(item.getPicPrimaryColor());
            // The placeholder behind the image gets the same colour used for the error drawable,
            // so a failed load still shows that colour.
            baseViewHolder.setBackgroundColor(R.id.iv_placeholder, color);

            Glide.with(baseViewHolder.getView(R.id.image_news)).load(item.getPicUrlList().get(0))
                    .transition(options)
                    .error(new ColorDrawable(color))
                    .transform(cornerTransform)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide forward the failure to the target, which
                            // shows the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into((ImageView) baseViewHolder.getView(R.id.image_news));
        } else {
            // Resource id 0 clears the image view's drawable.
            baseViewHolder.setImageResource(R.id.image_news, 0);
        }

        baseViewHolder.setText(R.id.tv_newtitle, item.getTitle());

        baseViewHolder.setImageResource(R.id.image_news_like, item.isLike() ? R.drawable.ic_news_like_checked : R.drawable.ic_news_like_unchecked);
        baseViewHolder.setBackgroundResource(R.id.ll_news_like, item.isLike() ? R.drawable.bg_newsitem_shape_islike : R.drawable.bg_newsitem_shape);
        baseViewHolder.setText(R.id.tv_topic, "#" + item.getTopicName() + "#");
        // Hidden when the topic is null or empty; the text is set beforehand regardless.
        baseViewHolder.setGone(R.id.tv_topic, TextUtils.isEmpty(item.getTopicName()));
        baseViewHolder.setText(R.id.tv_new_like, formatLikeCount(item.getLikeCount()));
        baseViewHolder.setText(R.id.tv_showtext, item.getShowText());
        // A single String argument resolves to LogUtils.log(Object), logged at DEBUG under the
        // config tag.
        LogUtils.log("convert: " + item.getId());
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder baseViewHolder, @NonNull View view, NewsInfo item, int position) {
        LogUtils.log("Click: " + position);
    }

    @Override
    public boolean onChildLongClick(@NonNull BaseViewHolder baseViewHolder, @NonNull View view, NewsInfo item, int position) {
        LogUtils.log("Long Click: " + position);
        // Returning true reports the long click as consumed.
        return true;
    }


    /**
     * Counts of 10000 and up are shown in units of 10000 with a "w" suffix. Examples: 20300 gives
     * "2w", 29600 gives "3w", 25000 gives "2.5w".
     */
    String formatLikeCount(int likeCount) {
        if (likeCount < 10000) {
            return likeCount + "";
        }
        int bs = likeCount % 10000;
        // Remainders under 500 or from 9500 up would format as x.0, so a whole number is printed
        // instead, rounded down or up.
        if (bs < 500) {
            return likeCount / 10000 + "w";
        } else if (bs >= 9500) {
            return (likeCount / 10000 + 1) + "w";
        } else {
            return new DecimalFormat("0.0").format((double) likeCount / 10000) + "w";
        }
    }

    /**
     * A null or empty string, or one Color.parseColor rejects, falls back to the default below;
     * parse failures are printed, not thrown.
     */
    int parseColorOrDefault(String color_) {
        try {
            if (!TextUtils.isEmpty(color_)) {
                return Color.parseColor(color_);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        // This constant is used as-is; its top byte is 0xFF, so it is fully opaque.
        return 0xFFF2F2F2;
    }
}
