/*
 * Turns raw MotionEvents into drag, fling and scale calls on a GestureCallback. onTouchEvent feeds
 * multi-pointer events to a ScaleGestureDetector, whose listener forwards usable scale factors,
 * then passes every event to handleTouchEvent. That method follows one active pointer, starts a
 * drag only once the touch slop is crossed, and measures release speed with a VelocityTracker that
 * lives from down until up or cancel. activePointerIndex is recomputed after each event and read
 * by getActiveX/getActiveY on the next, so events must arrive in stream order.
 */
package app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

class TouchGestureHandler
{
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Pointer whose movement drives drags, or -1 between gestures; the index derived from it is
     * refreshed at the end of handleTouchEvent.
     */
    private int activePointerId;
    private int activePointerIndex;
    private boolean dragging;
    private float lastX;
    private float lastY;
    private final float minFlingVelocity;
    private GestureCallback policy;
    private final ScaleGestureDetector scaleDetector;
    private final float touchSlop;
    /**
     * Non-null only within a gesture: obtained on down, recycled and cleared on up or cancel.
     */
    private VelocityTracker velocityTracker;
    
    TouchGestureHandler(final Context context, final GestureCallback policy) {
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        final ViewConfiguration value = ViewConfiguration.get(context);
        this.minFlingVelocity = value.getScaledMinimumFlingVelocity();
        this.touchSlop = value.getScaledTouchSlop();
        this.policy = policy;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            public boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
                final float scaleFactor = scaleGestureDetector.getScaleFactor();
                // NaN or infinite factors return false, so the detector does not treat the event
                // as handled; negative factors are dropped but still return true.
                if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
                    if (scaleFactor >= 0.0f) {
                        TouchGestureHandler.this.policy.onScale(scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
                    }
                    return true;
                }
                return false;
            }
            
            public boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
                return true;
            }
            
            public void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
            }
        });
    }
    
    /**
     * Coordinate of the active pointer; if the indexed call throws, as it can for an index this
     * event does not hold, the first pointer's coordinate is used instead.
     */
    private float getActiveX(final MotionEvent motionEvent) {
        try {
            return motionEvent.getX(this.activePointerIndex);
        }
        catch (Exception ex) {
            return motionEvent.getX();
        }
    }
    
    private float getActiveY(final MotionEvent motionEvent) {
        try {
            return motionEvent.getY(this.activePointerIndex);
        }
        catch (Exception ex) {
            return motionEvent.getY();
        }
    }
    
    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }
    
    public boolean isDragging() {
        return this.dragging;
    }
    
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        try {
            // The scale detector sees only events with two or more pointers; an
            // IllegalArgumentException from either step is swallowed and the event is still
            // reported as consumed.
            if (motionEvent.getPointerCount() > 1) {
                this.scaleDetector.onTouchEvent(motionEvent);
            }
            return this.handleTouchEvent(motionEvent);
        }
        catch (IllegalArgumentException ex) {
            return true;
        }
    }
    
    private boolean handleTouchEvent(final MotionEvent motionEvent) {
        int pointerId = 0;
        // Masks off the pointer-index bits, leaving the action code: 0 down, 1 up, 2 move, 3
        // cancel, 6 a non-primary pointer going up.
        switch (motionEvent.getAction() & 0xFF) {
            case 0: {
                this.activePointerId = motionEvent.getPointerId(0);
                this.velocityTracker = VelocityTracker.obtain();
                if (this.velocityTracker != null) {
                    this.velocityTracker.addMovement(motionEvent);
                }
                this.lastX = this.getActiveX(motionEvent);
                this.lastY = this.getActiveY(motionEvent);
                this.dragging = false;
                break;
            }
            case 2: {
                final float activeX = this.getActiveX(motionEvent);
                final float activeY = this.getActiveY(motionEvent);
                final float dx = activeX - this.lastX;
                final float dy = activeY - this.lastY;
                // dragging starts once the pointer has moved beyond the touch slop
                if (!this.dragging) {
                    // Until the slop is crossed lastX/lastY stay at the down point, so the
                    // distance is cumulative: moves to (3,4) then (6,8) give 5 and 10, and with a
                    // slop of 8 dragging starts on the second.
                    this.dragging = (Math.sqrt(dx * dx + dy * dy) >= this.touchSlop);
                }
                if (this.dragging) {
                    // Once dragging, each move sends only the delta since the previous drag
                    // position and then advances it; the tracker records moves only from this
                    // point.
                    this.policy.onDrag(dx, dy);
                    this.lastX = activeX;
                    this.lastY = activeY;
                    if (this.velocityTracker != null) {
                        this.velocityTracker.addMovement(motionEvent);
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                this.activePointerId = -1;
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            }
            case 6: {
                // the active pointer went up: continue tracking with the other pointer
                final int pointerIndex = TouchUtil.getPointerIndex(motionEvent.getAction());
                if (motionEvent.getPointerId(pointerIndex) == this.activePointerId) {
                    int newPointerIndex;
                    // Switches to the other of the first two pointers and resets lastX/lastY to
                    // it, so the next delta does not jump by the distance between fingers.
                    if (pointerIndex == 0) {
                        newPointerIndex = 1;
                    }
                    else {
                        newPointerIndex = 0;
                    }
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    this.lastX = motionEvent.getX(newPointerIndex);
                    this.lastY = motionEvent.getY(newPointerIndex);
                    break;
                }
                break;
            }
            case 1: {
                this.activePointerId = -1;
                if (this.dragging && this.velocityTracker != null) {
                    this.lastX = this.getActiveX(motionEvent);
                    this.lastY = this.getActiveY(motionEvent);
                    this.velocityTracker.addMovement(motionEvent);
                    // Units of 1000 give pixels per second; with vx -1200, vy 300 and a minimum of
                    // 150, max(1200, 300) passes and onFling receives 1200 and -300.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    final float xVelocity = this.velocityTracker.getXVelocity();
                    final float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        this.policy.onFling(this.lastX, this.lastY, -xVelocity, -yVelocity);
                    }
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            }
        }
        // With no active pointer, pointer id 0 is looked up instead, so activePointerIndex is
        // reset from the current event every time.
        if (this.activePointerId != -1) {
            pointerId = this.activePointerId;
        }
        this.activePointerIndex = motionEvent.findPointerIndex(pointerId);
        return true;
    }
}
