/*
 * Declares the callbacks a video player fires over its lifecycle, from preparing and buffering
 * percentages to errors with what/extra codes, pauses, resumes and leaving fullscreen.
 */
package core;

public interface VideoPlayerStateListener {
    void onAutoCompletion();

    void onBackFullscreen();

    void onBufferingUpdate(int percent);

    void onCompletion();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onPrepared();

    void onSeekComplete();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean flag);

    void onVideoSizeChanged();
}
