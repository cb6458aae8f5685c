/*
 * Declares what a player backend must offer: prepare/start/pause/stop/reset/release lifecycle,
 * position and buffering queries, volume, speed and looping control, and access to the underlying
 * IMediaPlayer.
 */
package app;

import android.content.Context;
import android.os.Message;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Player control.
 */

public interface PlayerControl {
    void reset();

    void start();

    void pause();

    int getCurrentPosition();

    int getDuration();

    long getBufferedPosition();

    IMediaPlayer getMediaPlayer();

    /**
     * prepare takes the Context, a Message, a list of PlayerOption and a PlayerConfig together.
     * How each one is used is left to the implementation.
     */
    void prepare(Context context, Message msg, List<PlayerOption> list, PlayerConfig config);

    int getVideoWidth();

    void setVolume(float f, boolean z);

    void handleMessage(Message msg);

    long getPlayedTime();

    void setLooping(boolean looping);

    boolean isPlaying();

    void release();

    void setSpeed(float f, boolean pitch);

    int getVideoHeight();

    long getNetworkSpeed();

    void setStereoVolume(float left, float right);

    /**
     * seekTo takes a long, but getCurrentPosition and getDuration return int.
     */
    void seekTo(long time);

    void stop();

    boolean isBuffering();

    int getAudioSessionId();
}
