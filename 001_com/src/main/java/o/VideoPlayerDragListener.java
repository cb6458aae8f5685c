package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Lets the user drag the video player by changing its FrameLayout margins. The player's layout
 * params must be FrameLayout.LayoutParams, or the casts fail.
 */
public class VideoPlayerDragListener implements View.OnTouchListener {
    private GSYBaseVideoPlayer player;
    private int downRawX;
    private int downRawY;
    private int maxX;
    private int maxY;
    private int offsetX;
    private int offsetY;

    public VideoPlayerDragListener(GSYBaseVideoPlayer player, int maxX, int maxY) {
        this.maxX = maxX;
        this.maxY = maxY;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int mRawX = (int) event.getRawX();
        int mRawY = (int) event.getRawY();
        // Masking with 255 drops the pointer index. 0 is down, 1 is up and 2 is move.
        switch (event.getAction() & 255) {
            case 0:
                this.downRawX = mRawX;
                this.downRawY = mRawY;
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                // Keeps the finger's offset from the margin so the player does not jump. Example:
                // down at x 300 with margin 100 gives offset 200, and a move to 350 gives margin
                // 150.
                this.offsetX = mRawX - lp.leftMargin;
                this.offsetY = mRawY - lp.topMargin;
                return false;
            case 1:
                // A move of 5 px or more on either axis consumes the up event, so a drag does not
                // also count as a click.
                if (Math.abs(this.downRawY - mRawY) >= 5 || Math.abs(this.downRawX - mRawX) >= 5) {
                    return true;
                }
                return false;
            case 2:
                FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) this.player.getLayoutParams();
                lp2.leftMargin = mRawX - this.offsetX;
                lp2.topMargin = mRawY - this.offsetY;
                if (lp2.leftMargin >= this.maxX) {
                    lp2.leftMargin = this.maxX;
                }
                if (lp2.topMargin >= this.maxY) {
                    lp2.topMargin = this.maxY;
                }
                // The zero clamps run after the max clamps, so a negative max still ends at 0.
                if (lp2.leftMargin <= 0) {
                    lp2.leftMargin = 0;
                }
                if (lp2.topMargin <= 0) {
                    lp2.topMargin = 0;
                }
                this.player.setLayoutParams(lp2);
                return false;
            default:
                return false;
        }
    }
}
