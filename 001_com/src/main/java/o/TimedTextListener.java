package o;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Single callback that receives the player together with an NfcBarcode.
 */
public interface TimedTextListener {
    void getDefaultImpl(IMediaPlayer iMediaPlayer, NfcBarcode nfcBarcode);
}
