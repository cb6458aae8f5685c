/*
 * Loads a native library by name, using an atomic flag so that a call made while another load is
 * in progress returns without loading.
 */
package app;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader
{
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static void loadNativeLibrary(String name)
    {
        if (loading.compareAndSet(false, true))
        {
            try
            {
                System.loadLibrary(name);
            }
            finally
            {
                loading.set(false);
            }
        }
    }
}
