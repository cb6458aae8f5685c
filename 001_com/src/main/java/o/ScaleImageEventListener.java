package o;

import android.graphics.PointF;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Image events of a large picture in the image viewer: the progress goes when the picture is ready
 * or fails; a long picture opens filling the width from its top; a failure shows the error image.
 */
public class ScaleImageEventListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    private final SubsamplingScaleImageView imageView;
    private final ProgressBar progressBar;
    private final int errorResId;
    private final boolean isLongImage;

    public ScaleImageEventListener(SubsamplingScaleImageView imageView, ProgressBar progressBar, int errorResId,
                                   boolean isLongImage) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.errorResId = errorResId;
        this.isLongImage = isLongImage;
    }

    @Override
    public void onReady() {
        progressBar.setVisibility(View.GONE);
        if (isLongImage && imageView.getSWidth() > 0) {
            float scale = imageView.getWidth() / (float) imageView.getSWidth();
            imageView.setScaleAndCenter(scale, new PointF(imageView.getSWidth() / 2f, 0));
        }
    }

    @Override
    public void onImageLoadError(Exception e) {
        progressBar.setVisibility(View.GONE);
        imageView.setImage(ImageSource.resource(errorResId));
    }
}
