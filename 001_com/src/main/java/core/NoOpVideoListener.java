/*
 * Supplies a VideoEventCallback that does nothing, inline or fullscreen: every player event is
 * accepted and dropped, so subclasses can override only the events they need.
 */
package core;

/**
 * Holds no state, so one instance can serve any number of players.
 */
public class NoOpVideoListener implements VideoEventCallback {
    /**
     * This method and every one below ignore the event string and the varargs, so null arguments
     * raise no error.
     */
    @Override
    public void onAutoComplete(String str, Object... args) {
    }

    @Override
    public void onClickBlank(String str, Object... args) {
    }

    @Override
    public void onClickBlankFullscreen(String str, Object... args) {
    }

    @Override
    public void onClickResume(String str, Object... args) {
    }

    @Override
    public void onClickResumeFullscreen(String str, Object... args) {
    }

    @Override
    public void onClickSeekbar(String str, Object... args) {
    }

    @Override
    public void onClickSeekbarFullscreen(String str, Object... args) {
    }

    @Override
    public void onClickStartError(String str, Object... args) {
    }

    @Override
    public void onClickStartIcon(String str, Object... args) {
    }

    @Override
    public void onClickStartThumb(String str, Object... args) {
    }

    @Override
    public void onClickStop(String str, Object... args) {
    }

    @Override
    public void onClickStopFullscreen(String str, Object... args) {
    }

    @Override
    public void onComplete(String str, Object... args) {
    }

    @Override
    public void onEnterFullscreen(String str, Object... args) {
    }

    @Override
    public void onEnterSmallWidget(String str, Object... args) {
    }

    @Override
    public void onPlayError(String str, Object... args) {
    }

    @Override
    public void onPrepared(String str, Object... args) {
    }

    @Override
    public void onQuitFullscreen(String str, Object... args) {
    }

    @Override
    public void onQuitSmallWidget(String str, Object... args) {
    }

    @Override
    public void onStartPrepared(String str, Object... args) {
    }

    /**
     * The light, position and volume seek callbacks have the same empty body as the rest.
     */
    @Override
    public void onTouchScreenSeekLight(String str, Object... args) {
    }

    @Override
    public void onTouchScreenSeekPosition(String str, Object... args) {
    }

    @Override
    public void onTouchScreenSeekVolume(String str, Object... args) {
    }
}
