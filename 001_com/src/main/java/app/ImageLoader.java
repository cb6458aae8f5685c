/*
 * Image loading contract used with ImageViewerPopupView: loadImage returns a View for an int and a
 * source object, getImageFile maps a source to a File, and loadPreview draws a source into a
 * PhotoView and, when it is non-null, an ImageView.
 */
package app;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader {
    View loadImage(final int p0, @NonNull final Object p1, @NonNull final ImageViewerPopupView p2, @NonNull final PhotoView p3, @NonNull final ProgressBar p4);

    File getImageFile(@NonNull final Context p0, @NonNull final Object p1);

    void loadPreview(@NonNull final Object p0, @NonNull final PhotoView p1, @Nullable final ImageView p2);
}
