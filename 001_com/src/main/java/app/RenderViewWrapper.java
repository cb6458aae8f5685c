/*
 * Holds one RenderView delegate and forwards sizing, rotation, transform, frame capture, GL
 * settings and lifecycle calls to it or to its View. createRenderView picks the delegate from the
 * global render type in GSYVideoType. The static helpers add a view centered in a RelativeLayout
 * or FrameLayout, sized from the global show type. Until createRenderView runs, delegate is null,
 * and most methods then do nothing or return 0 or null.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

/**
 * 在播放的时候，render view 可以换成 surface_view, texture_view, gl_view
 */
public class RenderViewWrapper {

    /**
     * Set only by createRenderView, and null before that call. Each later call to createRenderView
     * replaces it.
     */
    protected RenderView delegate;

    public void requestLayout() {
        if (delegate != null) {
            delegate.getRenderView().requestLayout();
        }
    }

    public float getRotation() {
        // Unlike most accessors here, this reads delegate without a null check, so
        // createRenderView must have run first.
        return delegate.getRenderView().getRotation();
    }

    public void setRotation(float rotation) {
        if (delegate != null) {
            delegate.getRenderView().setRotation(rotation);
        }
    }

    public void invalidate() {
        if (delegate != null) {
            delegate.getRenderView().invalidate();
        }
    }

    public int getWidth() {
        // A missing delegate reports a size of 0, not an error.
        return (delegate != null) ? delegate.getRenderView().getWidth() : 0;
    }

    public int getHeight() {
        return (delegate != null) ? delegate.getRenderView().getHeight() : 0;
    }

    public View getRenderView() {
        return delegate != null ? delegate.getRenderView() : null;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        // Like getRotation, this has no null check and needs a delegate to be present.
        return delegate.getRenderView().getLayoutParams();
    }

    public void setLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        if (delegate != null) {
            delegate.getRenderView().setLayoutParams(layoutParams);
        }
    }

    /**
     * 创建渲染的view，根据渲染类型以及尺寸变化调整大小
     */
    public void createRenderView(Context context,
                                 ViewGroup textureViewContainer,
                                 int rotate,
                                 SurfaceListener stopThread,
                                 MeasureHelper.MeasureFormVideoParamsListener listener,
                                 GSYVideoGLView.ShaderInterface effectFilter,
                                 float[] matrixGL,
                                 GLViewRenderer gsyGLSurfaceViewRenderer,
                                 int mode) {
        // The render type is read from GSYVideoType each time. SUFRACE gives a surface view,
        // GLSURFACE a GL view, and any other value a texture view. Only the GL branch uses
        // effectFilter, matrixGL, gsyGLSurfaceViewRenderer and mode.
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            delegate = GSYSurfaceView.addSurfaceView(context,
                    textureViewContainer,
                    rotate,
                    stopThread,
                    listener);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            delegate = GSYVideoGLView.addGLView(context,
                    textureViewContainer,
                    rotate,
                    stopThread,
                    listener,
                    effectFilter,
                    matrixGL,
                    gsyGLSurfaceViewRenderer,
                    mode);
        } else {
            delegate = GSYTextureView.addTextureView(context,
                    textureViewContainer,
                    rotate,
                    stopThread,
                    listener);
        }
    }

    public void setRenderTransform(Matrix transform) {
        if (delegate != null) {
            delegate.setRenderTransform(transform);
        }
    }

    public Bitmap getBitmap() {
        return (delegate != null) ? delegate.getBitmap() : null;
    }

    public Bitmap getPreviewBitmap() {
        return (delegate != null) ? delegate.getPreviewBitmap() : null;
    }

    public void setFilter(ShotListener object) {
        setFilter(object, false);
    }

    /**
     * Forwards to the delegate's takeShot. The one-argument overload passes false for z.
     */
    public void setFilter(ShotListener transformer, boolean z) {
        if (delegate != null) {
            delegate.takeShot(transformer, z);
        }
    }

    public void setSource(java.io.File f, ShotSaveListener callback) {
        setSource(f, false, callback);
    }

    /**
     * Forwards the file, flag and callback to the delegate's saveFrame. The two-argument overload
     * passes false for z.
     */
    public void setSource(java.io.File f, boolean z, ShotSaveListener callback) {
        if (delegate != null) {
            delegate.saveFrame(f, z, callback);
        }
    }

    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    public void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    public void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    public void setRenderMode(int mode) {
        if (delegate != null) {
            delegate.setRenderMode(mode);
        }
    }

    public void setGLRenderer(GLViewRenderer gsyGSYVideoGLView) {
        if (delegate != null) {
            delegate.setGLRenderer(gsyGSYVideoGLView);
        }
    }

    public void setGLMVPMatrix(float[] userGlMatrix) {
        if (delegate != null) {
            delegate.setGLMVPMatrix(userGlMatrix);
        }
    }

    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effect) {
        if (delegate != null) {
            delegate.setGLEffectFilter(effect);
        }
    }

    // ---------- 带LayoutParams的布局相关的辅助函数

    public static int getLayoutSize() {
        // A non-zero show type gives WRAP_CONTENT, for example 1 leads to WRAP_CONTENT. A show
        // type of 0 gives MATCH_PARENT.
        return (GSYVideoType.getShowType() != 0 ? true : false) ? FrameLayout.LayoutParams.WRAP_CONTENT : FrameLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * 增加view到父容器，居中显示
     */
    public static void addCenteredView(ViewGroup parent, View view) {
        // The same size is used for width and height. A parent that is neither a RelativeLayout
        // nor a FrameLayout gets no view added.
        int size = getLayoutSize();
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(view, layoutParams);
        } else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.CENTER;
            parent.addView(view, layoutParams);
        }
    }

}
