package core

import android.os.Process

/**
 * The host process's CPU architecture, which the space's apps run under.
 */
object CpuAbi {
    @JvmStatic
    fun is64Bit(): Boolean = Process.is64Bit()

    /** The file name of a native library: "crypto" gives "libcrypto.so". */
    @JvmStatic
    fun libraryFileName(soName: String): String = System.mapLibraryName(soName)
}
