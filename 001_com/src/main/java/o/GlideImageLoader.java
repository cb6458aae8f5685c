package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.OnMatrixChangedListener;
import com.lxj.xpopup.photoview.PhotoView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.ImageLoader;

import java.io.File;

/**
 * Loads viewer images with Glide into a PhotoView by default, or into a SubsamplingScaleImageView
 * when useSubsampling is set.
 */
public class GlideImageLoader implements ImageLoader {

  /**
   * Shown when a download fails; stays 0 when built with the no-argument constructor.
   */
  private int errorResId;
  /**
   * Chooses the view type in loadImage and the download-then-decode path in loadPreview.
   */
  private boolean useSubsampling;

  public GlideImageLoader() {
  }

  public GlideImageLoader(int errorResId) {
    this.errorResId = errorResId;
  }

  /**
   * 使用SubsamplingScaleImageView加载的时候
   */
  public GlideImageLoader(boolean useSubsampling, int errorResId) {
    this(errorResId);
    this.useSubsampling = useSubsampling;
  }

  @Override
  public View loadImage(final int position, @NonNull final Object model, @NonNull final ImageViewerPopupView popupView,
      @Nullable final PhotoView thumbView, @NonNull final ProgressBar progressBar) {
    // On success, the PhotoView path hides this bar itself, while the subsampling path hands it to
    // ScaleImageEventListener.
    progressBar.setVisibility(View.VISIBLE);
    final View targetView;
    if (useSubsampling) {
      targetView = createSubsamplingView(popupView, progressBar, position);
    } else {
      targetView = createPhotoView(popupView, thumbView, position);
    }
    final Context context = targetView.getContext();

    // The thumbnail is reused only when its tag equals this position. The cast unboxes the tag, so
    // a thumbView with a drawable must carry an Integer tag or this line throws.
    if (thumbView != null && thumbView.getDrawable() != null && (int) thumbView.getTag() == position) {
      if (targetView instanceof PhotoView) {
        // newDrawable gives the full view its own drawable instead of the thumbnail's instance. If
        // getConstantState is null, the exception is swallowed and the view stays empty until the
        // download finishes.
        try {
          ((PhotoView) targetView).setImageDrawable(thumbView.getDrawable().getConstantState().newDrawable());
        } catch (Exception ignored) {
        }
      } else {
        ((SubsamplingScaleImageView) targetView).setImage(ImageSource.bitmap(ImageUtils.drawable2Bitmap(thumbView.getDrawable())));
      }
    }


    // downloadOnly yields the cached source as a File, so its size and EXIF orientation can be
    // read before any decoding.
    Glide.with(targetView).downloadOnly().load(model).into(new FileTarget() {
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        progressBar.setVisibility(View.GONE);
        // The error image is made unzoomable.
        if (targetView instanceof PhotoView) {
          ((PhotoView) targetView).setImageResource(errorResId);
          ((PhotoView) targetView).setZoomable(false);
        } else {
          ((SubsamplingScaleImageView) targetView).setImage(ImageSource.resource(errorResId));
        }
      }

      @Override
      public void onFileReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        super.onFileReady(resource, transition);
        // The limit is twice the screen in each direction. On a 1080x2340 screen, an image wider
        // than 2160 or taller than 4680 is decoded sampled.
        int screenTwoHeight = ScreenUtils.getScreenHeight() * 2;
        int screenTwoWidth = ScreenUtils.getScreenWidth() * 2;
        int[] size = ImageUtils.getSize(resource);
        int degree = ImageUtils.getRotateDegree(resource.getAbsolutePath());
        if (targetView instanceof PhotoView) {
          progressBar.setVisibility(View.GONE);
          ((PhotoView) targetView).setZoomable(true);
          if (size[0] > screenTwoWidth || size[1] > screenTwoHeight) {
            // The rotation pivot is half the original file size, not half the sampled bitmap's
            // size.
            Bitmap bitmap = ImageUtils.getBitmap(resource, screenTwoWidth, screenTwoHeight);
            ((PhotoView) targetView).setImageBitmap(ImageUtils.rotate(bitmap, degree, size[0] / 2.0f, size[1] / 2.0f));
          } else {
            // Within the limit, override makes Glide decode at the file's own dimensions rather
            // than the view's.
            Glide.with(targetView)
                .load(resource)
                .apply(new RequestOptions().error(errorResId).override(size[0], size[1]))
                .into(((PhotoView) targetView));
          }
        } else {
          // An image counts as "long" when it is taller relative to its width than the screen. For
          // example, 1000x5000 (ratio 5.0) on 1080x2340 (about 2.17) is long and starts at the
          // top. Other images are fitted with CENTER_INSIDE.
          boolean isLongImage = true;
          SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) targetView;
          // A width of 0 makes the ratio infinite (long) or, with a height of 0 too, NaN (not
          // long).
          if ((size[1] * 1.0f / size[0]) > ScreenUtils.getScreenHeight() * 1.0f / ScreenUtils.getScreenWidth()) {
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
          } else {
            isLongImage = false;
            imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
          }
          // This view applies the EXIF rotation itself, whereas the PhotoView path rotates the
          // bitmap.
          imageView.setOrientation(degree);
          imageView.setOnImageEventListener(new ScaleImageEventListener(imageView, progressBar, errorResId, isLongImage));

          // A screen-sized sampled decode is passed as the preview while the full file loads. A
          // null decode means no preview.
          Bitmap bitmap = ImageUtils.getBitmap(resource, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());

          // dimensions() hands over the full size read from the file before loading starts.
          imageView.setImage(
              ImageSource.uri(Uri.fromFile(resource)).dimensions(size[0], size[1]),
              bitmap != null ? ImageSource.cachedBitmap(bitmap) : null);

        }
      }
    });
    return targetView;
  }

  private SubsamplingScaleImageView createSubsamplingView(final ImageViewerPopupView popupView,
      final ProgressBar progressBar, final int position) {
    // Tap and long press are wired the same way as in createPhotoView.
    SubsamplingScaleImageView targetView = new SubsamplingScaleImageView(popupView.getContext());
    targetView.setOnStateChangedListener(new SubsamplingScaleImageView.DefaultOnStateChangedListener() {
      @Override
      public void onCenterChanged(PointF newCenter, int origin) {
        super.onCenterChanged(newCenter, origin);
      }
    });

    targetView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        popupView.dismiss();
      }
    });
    //长按事件
    if (popupView.longPressListener != null) {
      targetView.setOnLongClickListener(new View.OnLongClickListener() {
        public boolean onLongClick(View v) {
          popupView.longPressListener.onLongPressed(popupView, position);
          return false;
        }
      });
    }
    return targetView;
  }


  private PhotoView createPhotoView(final ImageViewerPopupView popupView,
      final PhotoView thumbView, final int position) {
    PhotoView targetView = new PhotoView(popupView.getContext());
    // Zoom stays off until an image arrives. loadImage turns it on after a successful load and
    // keeps it off on failure.
    targetView.setZoomable(false);

    targetView.setOnMatrixChangeListener(new OnMatrixChangedListener() {
      @Override
      public void onMatrixChanged(RectF rect) {
        //把当前的缩放比例回调回去
        if (thumbView != null) {
          // A fresh Matrix is used for each change. Nothing is passed on without a thumbnail.
          Matrix matrix = new Matrix();
          targetView.getSuppMatrix(matrix);
          thumbView.setSuppMatrix(matrix);
        }
      }
    });

    targetView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        popupView.dismiss();
      }
    });
    //长按事件
    if (popupView.longPressListener != null) {
      targetView.setOnLongClickListener(new View.OnLongClickListener() {
        public boolean onLongClick(View v) {
          popupView.longPressListener.onLongPressed(popupView, position);
          return false;
        }
      });

    }
    return targetView;
  }

  @Override
  public void loadPreview(
      @NonNull Object model,
      @NonNull final PhotoView targetView,
      @Nullable ImageView thumbView) {

    // Here useSubsampling only selects the download-then-decode path; the target is always a
    // PhotoView.
    if (useSubsampling) {
      if (thumbView != null && thumbView.getDrawable() != null) {
        try {
          targetView.setImageDrawable(thumbView.getDrawable().getConstantState().newDrawable());
        } catch (Exception ignored) {
        }
      }

      Glide.with(targetView).downloadOnly().load(model).into(new FileTarget() {
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
          super.onLoadFailed(errorDrawable);
        }

        @Override
        public void onFileReady(@NonNull File file, @Nullable Transition<? super File> transition) {
          super.onFileReady(file, transition);
          int degree = ImageUtils.getRotateDegree(file.getAbsolutePath());
          // Unlike loadImage, the limit here is one screen, not two, whatever the variable names
          // say.
          int screenTwoHeight = ScreenUtils.getScreenHeight();
          int screenTwoWidth = ScreenUtils.getScreenWidth();
          int[] size = ImageUtils.getSize(file);
          if (size[0] > screenTwoWidth || size[1] > screenTwoHeight) {
            Bitmap bitmap = ImageUtils.getBitmap(file, screenTwoWidth, screenTwoHeight);
            targetView.setImageBitmap(ImageUtils.rotate(bitmap, degree, size[0] / 2.0f, size[1] / 2.0f));
          } else {
            Glide.with(targetView).load(file)
                .apply(new RequestOptions().override(size[0], size[1])).into(targetView);
          }
        }
      });
    } else {
      // SIZE_ORIGINAL decodes at full resolution with no size cap.
      Glide.with(targetView).load(model).override(Target.SIZE_ORIGINAL).into(targetView);
    }
  }


  //第二个参数能传Glide的model
  @Override
  public File getImageFile(@NonNull Context context, @NonNull Object model) {
    // get() blocks, and Glide rejects it on the main thread. Any failure or interruption returns
    // null.
    try {
      return Glide.with(context).downloadOnly().load(model).submit().get();
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

}
