/*
 * Contract for a URL-keyed media cache under a directory. attach connects an IMediaPlayer to a URL
 * with headers, and a Listener receives file, URL and progress updates.
 */
package core;

import android.content.Context;
import java.io.File;
import java.util.Map;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface MediaCache {

    public interface Listener {
        void onUpdate(File file, String url, int progress);
    }

    boolean isCached();

    boolean contains(Context context, File dir, String url);

    void delete(Context context, File dir, String url);

    void attach(Context context, IMediaPlayer player, String url, Map<String, String> headers, File dir);

    void setListener(Listener listener);

    void release();
}
