package o;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import common.ClickHelper;

/**
 * Item click listener that ignores repeated clicks within the debounce timeout.
 */
public abstract class DebouncedItemClickListener implements OnItemChildClickListener, OnItemClickListener {

    private static final long DEBOUNCE_MILLIS = 1000L;

    /**
     * Static, so in global mode one click blocks the clicks of every listener until resetTask
     * runs.
     */
    private static boolean enabled = true;

    /**
     * One shared reset task. Posting it re-enables clicks after the timeout.
     */
    private static final Runnable resetTask = new Runnable() {
        @Override
        public void run() {
            enabled = true;
        }
    };

    private boolean globalDebounce;
    private long debounceMillis;

    /**
     * Check whether current debounce timeout is over.
     *
     * @param view       the View that received the click
     * @param debounceMs the debounce timeout
     */
    private static boolean shouldHandle(@NonNull View view, long debounceMs) {
        return ClickHelper.acceptClick(view, debounceMs);
    }

    public DebouncedItemClickListener() {
        this(true);
    }

    /**
     * The default timeout is DEBOUNCE_MILLIS, 1000 ms.
     */
    public DebouncedItemClickListener(boolean globalDebounce) {
        this(globalDebounce, DEBOUNCE_MILLIS);
    }

    /**
     * @param debounceMillis debounce timeout
     */
    public DebouncedItemClickListener(long debounceMillis) {
        this(true, debounceMillis);
    }

    /**
     * @param globalDebounce if true, one shared flag throttles the clicks of all
     *                       listeners; otherwise each view is checked on its own.
     * @param debounceMillis debounce timeout
     */
    public DebouncedItemClickListener(boolean globalDebounce, long debounceMillis) {
        this.globalDebounce = globalDebounce;
        this.debounceMillis = debounceMillis;
    }

    public abstract void onClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view, int position);

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                  @NonNull View view, int position) {

        if (globalDebounce) {
            if (enabled) {
                enabled = false;
                // Posted before onClick, so an exception thrown by onClick cannot leave clicks
                // disabled for good.
                view.postDelayed(resetTask, debounceMillis);
                onClick(adapter, view, position);
            }
        } else {
            // In per-view mode, ClickHelper.onTransact decides, given this view and the timeout.
            if (shouldHandle(view, debounceMillis)) {
                onClick(adapter, view, position);
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View view, int position) {
        // Child clicks share the same flag and timeout as item clicks, so either kind blocks the
        // other.
        if (globalDebounce) {
            if (enabled) {
                enabled = false;
                view.postDelayed(resetTask, debounceMillis);
                onClick(adapter, view, position);
            }
        } else {
            if (shouldHandle(view, debounceMillis)) {
                onClick(adapter, view, position);
            }
        }
    }
}
