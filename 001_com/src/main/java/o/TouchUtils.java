package o;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TouchUtils {
    public static final int DIRECTION_DOWN = 8;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_RIGHT = 4;
    public static final int DIRECTION_UP = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    private TouchUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void setTouchListener(View view, StateListAnimator stateListAnimator) {
        if (view == null || stateListAnimator == null) {
            return;
        }
        view.setOnTouchListener(stateListAnimator);
    }

    public static abstract class StateListAnimator implements View.OnTouchListener {
        private static final int MODE_RELEASE = 2;
        private static final int MODE_NONE = 0;
        private static final int MODE_MOVE = 1;
        private static final int VELOCITY_UNITS = 1000;
        private int direction;
        private int downX;
        private int downY;
        private int lastX;
        private int lastY;
        private int maxFlingVelocity;
        private int minFlingVelocity;
        private int mode;
        private int touchSlop;
        private VelocityTracker velocityTracker;

        public abstract boolean onDown(View view, int x, int y, MotionEvent motionEvent);

        public abstract boolean onMove(View view, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent motionEvent);

        public abstract boolean onRelease(View view, int direction, int x, int y, int totalX, int totalY, int velocityX, int velocityY, MotionEvent motionEvent);

        public StateListAnimator() {
            reset(-1, -1);
        }

        private void reset(int x, int y) {
            this.downX = x;
            this.downY = y;
            this.lastX = x;
            this.lastY = y;
            this.mode = 0;
            this.direction = 0;
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.clear();
            }
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            boolean handled;
            if (this.touchSlop == 0) {
                this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
            }
            if (this.maxFlingVelocity == 0) {
                this.maxFlingVelocity = ViewConfiguration.get(view.getContext()).getScaledMaximumFlingVelocity();
            }
            if (this.minFlingVelocity == 0) {
                this.minFlingVelocity = ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity();
            }
            if (this.velocityTracker == null) {
                this.velocityTracker = VelocityTracker.obtain();
            }
            this.velocityTracker.addMovement(motionEvent);
            int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        handled = onActionMove(view, motionEvent);
                        return handled;
                    } else if (action != 3) {
                        return false;
                    }
                }
                handled = onActionUp(view, motionEvent);
                return handled;
            }
            handled = onActionDown(view, motionEvent);
            return handled;
        }

        public boolean onActionDown(View view, MotionEvent motionEvent) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            reset(rawX, rawY);
            view.setPressed(true);
            return onDown(view, rawX, rawY, motionEvent);
        }

        public boolean onActionMove(View view, MotionEvent motionEvent) {
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            if (this.downX == -1) {
                reset(rawX, rawY);
                view.setPressed(true);
            }
            if (this.mode != 1) {
                if (Math.abs(rawX - this.lastX) < this.touchSlop && Math.abs(rawY - this.lastY) < this.touchSlop) {
                    return true;
                }
                this.mode = 1;
                if (Math.abs(rawX - this.lastX) >= Math.abs(rawY - this.lastY)) {
                    if (rawX - this.lastX < 0) {
                        this.direction = 1;
                    } else {
                        this.direction = 4;
                    }
                } else if (rawY - this.lastY < 0) {
                    this.direction = 2;
                } else {
                    this.direction = 8;
                }
            }
            int currentDirection = this.direction;
            boolean onMove = onMove(view, currentDirection, rawX, rawY, rawX - this.lastX, rawY - this.lastY, rawX - this.downX, rawY - this.downY, motionEvent);
            this.lastX = rawX;
            this.lastY = rawY;
            return onMove;
        }

        public boolean onActionUp(View view, MotionEvent motionEvent) {
            int xVelocity;
            int yVelocity;
            int rawX = (int) motionEvent.getRawX();
            int rawY = (int) motionEvent.getRawY();
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
                xVelocity = (int) this.velocityTracker.getXVelocity();
                yVelocity = (int) this.velocityTracker.getYVelocity();
                this.velocityTracker.recycle();
                if (Math.abs(xVelocity) < this.minFlingVelocity) {
                    xVelocity = 0;
                }
                if (Math.abs(yVelocity) < this.minFlingVelocity) {
                    yVelocity = 0;
                }
                this.velocityTracker = null;
            } else {
                xVelocity = 0;
                yVelocity = 0;
            }
            view.setPressed(false);
            int currentDirection = this.direction;
            int totalX = rawX - this.downX;
            int totalY = rawY - this.downY;
            boolean onRelease = onRelease(view, currentDirection, rawX, rawY, totalX, totalY, xVelocity, yVelocity, motionEvent);
            if (motionEvent.getAction() == 1 && this.mode == 0) {
                if (motionEvent.getEventTime() - motionEvent.getDownTime() > 1000) {
                    view.performLongClick();
                } else {
                    view.performClick();
                }
            }
            reset(-1, -1);
            return onRelease;
        }
    }
}
