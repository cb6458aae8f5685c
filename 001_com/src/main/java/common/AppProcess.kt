package common

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.easy.abroad.MainApplication
import o.HostEnvironment

/**
 * Facts about the process this code runs in: the app context, package, process name and pid, and
 * whether it is the app's main process (named like the package) or one of its other processes.
 */
object AppProcess {

    @JvmStatic
    fun context(): Context = MainApplication.getContext()

    @JvmStatic
    fun application(): Application = MainApplication.getInstance()

    @JvmStatic
    fun packageName(): String = context().packageName

    @JvmStatic
    fun processName(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() ?: "" else packageName()

    @JvmStatic
    fun pid(): Int = Process.myPid()

    @JvmStatic
    fun isMainProcess(): Boolean = processName() == packageName()

    @JvmStatic
    fun isSubProcess(): Boolean = !isMainProcess()

    /**
     * True in the stub processes that run virtual apps: crash reporting is not set up there, their
     * crashes reach the main process as engine events.
     */
    @JvmStatic
    fun shouldSkipInit(): Boolean = HostEnvironment.write()
}
