package internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

/** Draws a widget's views, laid out at a given size, into a bitmap. */
public final class WidgetPreviewRenderer {
    private WidgetPreviewRenderer() {
    }

    public static Bitmap renderPreview(Context context, RemoteViews views, int width, int height) {
        View view = views.apply(context, new FrameLayout(context));
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
