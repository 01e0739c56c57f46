/*
 * Decides whether the current process is the app's main process. It compares the current process
 * name with applicationInfo.processName. On API 28 and later the name comes from
 * Application.getProcessName. Older versions try ActivityThread.currentProcessName by reflection,
 * then search the running process list for this pid. If every source fails, the name is null and
 * the check returns false whenever processName is set.
 */
package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object ProcessUtils {

    @JvmStatic
    fun isMainProcess(context: Context, configuration: ProcessCheckConfig): Boolean {
        val mainThreadProcessName =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Application.getProcessName()
            } else {
                val reflectedName =
                    try {
                        // Loads the class with initialization turned off, through the class loader
                        // of WorkEnqueuer.
                        val activityThread =
                            Class.forName(
                                "android.app.ActivityThread",
                                false,
                                WorkEnqueuer::class.java.classLoader,
                            )
                        val method = activityThread.getDeclaredMethod("currentProcessName")
                        // Access is forced so that invoke does not depend on the member's
                        // visibility.
                        method.isAccessible = true
                        // A null receiver is passed because the method is called statically.
                        val result = method.invoke(null)
                        if (result is String) {
                            result
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        // Any Throwable is logged and turned into null, so the process-list
                        // fallback still runs.
                        Logger2.get().error(TAG, "Unable to check ActivityThread for processName", e)
                        null
                    }
                // Falls back to the running process list when reflection gives no name.
                reflectedName ?: run {
                    val pid: Int = Process.myPid()
                    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // runningAppProcesses may be null, and a missing pid also gives null.
                    manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
                }
            }
        return mainThreadProcessName == context.applicationInfo.processName
    }

    @JvmField
    val TAG: String = Logger2.createTag("ProcessUtils")
}
