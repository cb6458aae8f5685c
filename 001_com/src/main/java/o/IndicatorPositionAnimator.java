/*
 * Drives one or more MagicIndicator views through a page change without a pager, either by
 * animating a float position or by jumping straight to it. setCurrentItem sends the selection and
 * scroll-state calls, then a ValueAnimator feeds each frame through updateListener, which splits
 * the value into position and offset for every registered indicator; animatorListener sends state
 * 0 and drops the animator when it ends. currentPosition holds the last requested item, not the
 * animated value. getBoundsAt is a standalone helper that extrapolates layout bounds past either
 * end of a list.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@TargetApi(11)
public class IndicatorPositionAnimator {

    /**
     * Every dispatch goes to all indicators in the order they were added.
     */
    private List<MagicIndicator> indicators = new ArrayList<MagicIndicator>();
    private int duration = 150;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private ValueAnimator animator;
    private int currentPosition;

    /**
     * Runs on a normal end and also on cancel, since ValueAnimator.cancel reports onAnimationEnd
     * to listeners still attached.
     */
    private Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        public void onAnimationEnd(Animator animation) {
            dispatchScrollStateChanged(0);
            animator = null;
        }
    };
    private ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (Float) animation.getAnimatedValue();
            // The cast truncates toward zero, so negative values need a borrow: -0.3 gives
            // position 0 and offset -0.3, corrected to position -1 and offset 0.7, while 2.4 gives
            // 2 and 0.4.
            int position = (int) value;
            float positionOffset = value - position;
            if (value < 0) {
                position -= 1;
                positionOffset += 1f;
            }
            dispatchPositionOffset(position, positionOffset, 0);
        }
    };

    public IndicatorPositionAnimator() {
    }

    public IndicatorPositionAnimator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    public static LayoutBounds getBoundsAt(List<LayoutBounds> bounds, int index) {
        // Out-of-range indices are built from the nearest end item moved by whole widths; the list
        // must not be empty, as both paths call get on it.
        if (index < 0 || index > bounds.size() - 1) {
            LayoutBounds b = new LayoutBounds();
            LayoutBounds lastPositionBounds;
            // 位于左边最外侧
            if (index < 0) {
                lastPositionBounds = bounds.get(0);
                int offset = index;
                b.left = lastPositionBounds.left + lastPositionBounds.width() * offset;
                b.top = lastPositionBounds.top;
                b.right = lastPositionBounds.right + lastPositionBounds.width() * offset;
                b.bottom = lastPositionBounds.bottom;
                b.contentLeft = lastPositionBounds.contentLeft + lastPositionBounds.width() * offset;
                b.contentTop = lastPositionBounds.contentTop;
                b.contentRight = lastPositionBounds.contentRight + offset * lastPositionBounds.width();
                b.contentBottom = lastPositionBounds.contentBottom;
            } else { // 位于右边最外侧
                lastPositionBounds = bounds.get(bounds.size() - 1);
                // E.g. with 3 bounds and index 4 the offset is 2, so the last item's edges shift
                // right by two widths; index -1 shifts the first item left by one width.
                int offset = index - bounds.size() + 1;
                b.left = lastPositionBounds.left + lastPositionBounds.width() * offset;
                b.top = lastPositionBounds.top;
                b.right = lastPositionBounds.right + lastPositionBounds.width() * offset;
                b.bottom = lastPositionBounds.bottom;
                b.contentLeft = lastPositionBounds.contentLeft + lastPositionBounds.width() * offset;
                b.contentTop = lastPositionBounds.contentTop;
                b.contentRight = lastPositionBounds.contentRight + offset * lastPositionBounds.width();
                b.contentBottom = lastPositionBounds.contentBottom;
            }
            return b;
        }
        return bounds.get(index);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smooth) {
        // A repeated request for the last target returns at once, even while an animation toward
        // it is still running.
        if (currentPosition == item) return;
        int targetItem = item;
        if (smooth) {
            // State 2 is sent only when no animation is under way, so retargeting mid-animation
            // doesn't repeat it.
            if (animator == null || !animator.isRunning()) {
                dispatchScrollStateChanged(2);
            }
            dispatchPageSelected(item);
            float currentValue = currentPosition;
            // Starting from the running animator's current value keeps the motion continuous when
            // the target changes mid-way; its cancel runs animatorListener first.
            if (animator != null) {
                currentValue = (Float) animator.getAnimatedValue();
                animator.cancel();
                animator = null;
            }
            animator = new ValueAnimator();
            animator.setFloatValues(currentValue, targetItem);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            animator.start();
        } else {
            dispatchPageSelected(item);
            // The end listener is removed before cancelling so that state 0 is sent only once, by
            // the explicit call below, after the indicators snap to the previous target.
            if (animator != null && animator.isRunning()) {
                dispatchPositionOffset(currentPosition, 0f, 0);
                animator.removeListener(animatorListener);
                animator.cancel();
                animator = null;
            }
            dispatchScrollStateChanged(0);
            // Every dispatch in this class passes 0 pixels, so only position and offset carry
            // movement.
            dispatchPositionOffset(item, 0f, 0);
        }
        currentPosition = item;
    }

    /**
     * Read when the next smooth animation starts; a running animation keeps its old duration.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        if (interpolator == null) {
            this.interpolator = new AccelerateDecelerateInterpolator();
        } else {
            this.interpolator = interpolator;
        }
    }

    public void addIndicator(MagicIndicator indicator) {
        indicators.add(indicator);
    }

    private void dispatchPageSelected(int position) {
        for (MagicIndicator magicIndicator : indicators) {
            magicIndicator.getDefaultImpl(position);
        }
    }

    private void dispatchScrollStateChanged(int state) {
        for (MagicIndicator magicIndicator : indicators) {
            magicIndicator.onTransact(state);
        }
    }

    private void dispatchPositionOffset(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator magicIndicator : indicators) {
            magicIndicator.setDefaultImpl(position, positionOffset, positionOffsetPixels);
        }
    }
}
