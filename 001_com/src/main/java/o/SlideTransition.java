/*
 * Slides a view in from one edge of its parent and back out again. prepare records the view's
 * resting translation, shifts the view just past the chosen edge and records that off-screen
 * offset. animateShow then animates only the relevant axis back to the resting value, and
 * animateDismiss moves it past the same edge again. prepare must run before animateShow, whose
 * target is the value prepare captured.
 */
package o;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SlideTransition extends BaseAnimator {

    /**
     * Resting translation captured by prepare; animateShow returns the view to these values.
     */
    public float startTranslationX;

    public float startTranslationY;

    /**
     * Off-screen translation for the chosen edge, set by prepare and recomputed by animateDismiss.
     */
    public float endTranslationX;

    public float endTranslationY;

    /**
     * When true, prepare leaves the view and all four recorded values untouched.
     */
    public boolean captureDisabled = false;

    public SlideTransition(View view, int edge, AnimatorCallback callback) {
        super(view, edge, callback);
    }

    @Override
    public void prepare() {
        if (!captureDisabled) {
            startTranslationX = targetView.getTranslationX();
            startTranslationY = targetView.getTranslationY();

            // The resting values must be read before this shift, because the shift changes them.
            offsetForEdge();
            endTranslationX = targetView.getTranslationX();
            endTranslationY = targetView.getTranslationY();
        }
    }

    private void offsetForEdge() {
        switch (animationType) {
            case TranslateFromLeft:
                // Example: right edge at 300 with translation 0 gives -300, so the view's right
                // edge sits on the parent's left edge.
                targetView.setTranslationX(-targetView.getRight() + targetView.getTranslationX());
                break;
            case TranslateFromRight:
                View rView = (View) targetView.getParent();
                // Example: parent width 1080, left 200 and translation 0 give 880, putting the
                // view's left edge on the parent's right edge; the parent must be a View.
                targetView.setTranslationX(rView.getMeasuredWidth() - targetView.getLeft() + targetView.getTranslationX());
                break;
            case TranslateFromTop:
                targetView.setTranslationY(-targetView.getBottom() + targetView.getTranslationY());
                break;
            case TranslateFromBottom:
                View bView = (View) targetView.getParent();
                targetView.setTranslationY(bView.getMeasuredHeight() - targetView.getTop() + targetView.getTranslationY());
                break;
        }
    }

    @Override
    public void animateShow() {
        ViewPropertyAnimator propertyAnimator = null;
        switch (animationType) {
            case TranslateFromLeft:
            case TranslateFromRight:
                propertyAnimator = targetView.animate().translationX(startTranslationX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                propertyAnimator = targetView.animate().translationY(startTranslationY);
                break;
        }
        if (propertyAnimator != null) {
            propertyAnimator
                    .setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }
    }

    @Override
    public void animateDismiss() {
        if (skipDismiss) {
            return;
        }
        ViewPropertyAnimator propertyAnimator = null;
        switch (animationType) {
            case TranslateFromLeft:
                // Unlike offsetForEdge, these targets ignore the current translation and depend
                // only on layout position.
                endTranslationX = -targetView.getRight();
                propertyAnimator = targetView.animate().translationX(endTranslationX);
                break;
            case TranslateFromRight:
                endTranslationX = ((View) targetView.getParent()).getMeasuredWidth() - targetView.getLeft();
                propertyAnimator = targetView.animate().translationX(endTranslationX);
                break;
            case TranslateFromTop:
                endTranslationY = -targetView.getBottom();
                propertyAnimator = targetView.animate().translationY(endTranslationY);
                break;
            case TranslateFromBottom:
                endTranslationY = ((View) targetView.getParent()).getMeasuredHeight() - targetView.getTop();
                propertyAnimator = targetView.animate().translationY(endTranslationY);
                break;
        }
        if (propertyAnimator != null) {
            // Dismiss runs at 80% of duration, so 300 ms becomes 240 ms.
            track(propertyAnimator.setInterpolator(new FastOutSlowInInterpolator())
                    .setDuration((long) ((double) duration * 0.8))
                    .withLayer()).start();
        }
    }
}
