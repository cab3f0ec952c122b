package app.util3

import android.os.Build

/**
 * CPU 架构
 */
object ArchUtil {

    /**
     * True when the device's CPU supports a 64-bit ABI.
     */
    fun is64Bit(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
