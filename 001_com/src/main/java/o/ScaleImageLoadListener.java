package o;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Shows the image once loaded and hides the progress bar. On a load error, it shows the resource
 * image instead.
 */
public class ScaleImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener
{
    private final android.widget.ProgressBar progressBar;
    private final SubsamplingScaleImageView imageView;
    private final boolean alignStart;
    private final int resourceId;

    public ScaleImageLoadListener(SubsamplingScaleImageView imageView,
                        android.widget.ProgressBar progressBar,
                        int resourceId,
                        boolean alignStart) {
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.resourceId = resourceId;
        this.alignStart = alignStart;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onImageLoaded() {
        // INVISIBLE keeps the bar's layout space, so the surrounding views do not shift.
        this.progressBar.setVisibility(android.view.View.INVISIBLE);

        // The minimum scale type is applied only after the image has loaded.
        if (this.alignStart) {
            this.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        } else {
            this.imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {

        // Falls back to the bundled resource given to the constructor.
        this.imageView.setImage(ImageSource.resource(this.resourceId));
        this.progressBar.setVisibility(android.view.View.INVISIBLE);

    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }
}
