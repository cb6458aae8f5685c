/*
 * Forwards log calls to android.util.Log, but only while UploadSettings reports that logging is
 * enabled.
 */
package o;

import android.util.Log;

public final class AndroidLogSink implements LogHandler
{
    @Override
    public final void log(final int n, final String s, final String s2, final Throwable t) {
        if (UploadSettings.getInstance().isLogEnabled()) {
            // Priorities follow android.util.Log: 6 is error, 5 warn, 4 info and 3 debug; any
            // other value, such as verbose 2, is dropped.
            switch (n) {
                case 6: {
                    Log.e(s, s2, t);
                    break;
                }
                case 5: {
                    Log.w(s, s2, t);
                    break;
                }
                case 4: {
                    Log.i(s, s2, t);
                    break;
                }
                case 3: {
                    Log.d(s, s2, t);
                    break;
                }
            }
        }
    }
}
