/*
 * Turns scroll progress into per-index enter, leave, selected and deselected callbacks for a row
 * of totalCount items. onPositionChanged works out which indices are leaving and entering and
 * routes them through the private dispatch methods, which call the listener and record state in
 * percents and selectedFlags. setCurrentIndex moves the current index and remembers the previous
 * one, which dispatchEnter lets through its filtering. setTotalCount must be called before
 * scrolling, since every loop runs to totalCount and that call also resets the recorded state.
 */
package o;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class IndicatorNavigator {

    // 是否跟手
    private boolean followTouch;
    // 模式
    private int scrollMode;

    private int totalCount;
    private int currentIndex;
    private int previousIndex;
    /**
     * Last enter fraction recorded per index; an index never recorded reads as 0, and
     * dispatchLeave stores the remainder 1 minus its fraction.
     */
    private SparseArray<Float> percents = new SparseArray<Float>();
    /**
     * True for indices whose last dispatch was onSelected; missing keys read as false.
     */
    private SparseBooleanArray selectedFlags = new SparseBooleanArray();
    private Listener listener;
    /**
     * Position plus offset from the previous call, compared with the new value to get the
     * direction; it starts at 0, so a first call at 0 counts as left to right.
     */
    private float lastPosition;

    public void onPositionChanged(int position, float positionOffset, int positionOffsetPixels) {
        float currentPosition = position + positionOffset;
        boolean leftToRight = lastPosition <= currentPosition;
        // Mode 0 ignores the offset: each non-current index gets onSelected if not flagged and a
        // forced full enter unless already at 1, then the current index is left fully and
        // deselected.
        if (scrollMode == 0) {
            for (int i = 0; i < totalCount; i++) {
                if (i != currentIndex) {
                    if (!selectedFlags.get(i)) {
                        dispatchSelected(i);
                    }
                    float percent = percents.get(i, 0f);
                    if (percent != 1f) {
                        dispatchEnter(i, 1f, false, true);
                    }
                }
            }
            dispatchLeave(currentIndex, 1f, false, true);
            dispatchDeselected(currentIndex);
        } else {
            // Other modes skip repeated positions so that lastPosition and the listener see only
            // real movement.
            if (currentPosition == lastPosition) return;
            int leavedPosition = position;
            int enterPosition = position + 1;
            boolean bouncy = true; // 是否回弹
            // At a whole position reached while moving right, the pair becomes the previous and
            // current index instead, e.g. position 3 with offset 0 gives leaved 2 and enter 3.
            if (positionOffset == 0f && leftToRight) {
                leavedPosition = position - 1;
                enterPosition = position;
                bouncy = false;
            }

            // Every index outside the pair is forced to a full enter so that none is left part
            // way.
            for (int i = 0; i < totalCount; i++) {
                if (i == leavedPosition || i == enterPosition) continue;
                float percent = percents.get(i, 0f);
                if (percent != 1.0f) {
                    dispatchEnter(i, 1.0f, leftToRight, true);
                }
            }

            // E.g. position 2 with offset 0.3: moving right enters 2 and leaves 3 with 0.3, while
            // moving left enters 3 and leaves 2 with 0.7.
            if (bouncy) {
                if (leftToRight) {
                    dispatchEnter(leavedPosition, positionOffset, true, false);
                    dispatchLeave(enterPosition, positionOffset, true, false);
                } else {
                    dispatchEnter(enterPosition, 1.0f - positionOffset, false, false);
                    dispatchLeave(leavedPosition, 1.0f - positionOffset, false, false);
                }
            } else {
                dispatchEnter(leavedPosition, 1.0f - positionOffset, true, false);
                dispatchLeave(enterPosition, 1.0f - positionOffset, true, false);
            }
        }
        lastPosition = currentPosition;
    }

    /**
     * Passes unless follow-touch is off, the index isn't current, mode isn't 1 and force is false;
     * a passed leave records 1 - leavePercent, so leaving with 1 stores 0.
     */
    private void dispatchLeave(int index, float leavePercent, boolean leftToRight, boolean force) {
        if (followTouch || index == currentIndex || scrollMode == 1 || force) {
            if (listener != null) {
                listener.onLeave(index, totalCount, leavePercent, leftToRight);
            }
            percents.put(index, 1f - leavePercent);
        }
    }

    private void dispatchEnter(int index, float enterPercent, boolean leftToRight, boolean force) {
        // Outside follow-touch mode only a neighbour of the current index whose percent is not complete is updated.
        if (!followTouch && index != previousIndex && scrollMode != 1) {
            boolean neighbour = index == currentIndex - 1 || index == currentIndex + 1;
            if ((!neighbour || percents.get(index, 0f) == 1f) && !force) {
                return;
            }
        }
        if (listener != null) {
            listener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
        percents.put(index, enterPercent);
    }

    private void dispatchDeselected(int index) {
        if (listener != null) {
            listener.onDeselected(index, totalCount);
        }
        selectedFlags.put(index, false);
    }

    private void dispatchSelected(int index) {
        if (listener != null) {
            listener.onSelected(index, totalCount);
        }
        selectedFlags.put(index, true);
    }

    public void setCurrentIndex(int currentIndex) {
        // Saved before the overwrite so dispatchEnter can still update the index just moved away
        // from.
        previousIndex = this.currentIndex;
        this.currentIndex = currentIndex;
        // The new current index is marked deselected and each other unflagged index gets
        // onSelected, without checking currentIndex against totalCount.
        dispatchDeselected(currentIndex);
        for (int i = 0; i < totalCount; i++) {
            if (i != this.currentIndex && !selectedFlags.get(i)) {
                dispatchSelected(i);
            }
        }
    }

    public void setScrollMode(int scrollMode) {
        this.scrollMode = scrollMode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        // Clearing both maps makes every index read as unselected with percent 0 for the new
        // count.
        this.totalCount = totalCount;
        selectedFlags.clear();
        percents.clear();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public int getScrollMode() {
        return scrollMode;
    }

    public interface Listener {
        void onDeselected(int index, int totalCount);

        void onSelected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

}
