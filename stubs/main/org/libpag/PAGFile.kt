/*
 * Stand-in for libpag's PAGFile (not served; needs its native decoder): remembers which asset was
 * asked for. Load gives null when the asset does not exist, as the real loader does.
 */
package org.libpag

import android.content.res.AssetManager

class PAGFile private constructor(val path: String) {
    companion object {
        @JvmStatic
        fun Load(assets: AssetManager, path: String): PAGFile? =
            try {
                assets.open(path).close()
                PAGFile(path)
            } catch (e: Exception) {
                null
            }
    }
}
