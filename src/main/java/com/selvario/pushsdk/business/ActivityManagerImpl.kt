/*
 * Answers the screen and foreground checks by asking the Android activity service.
 * activitiesNotRunning and isNotificationActivityOpen each pass a fixed list of SDK activity
 * classes to isActivityRunning, which walks the running tasks and compares each task's top
 * activity against that list. isRunningOnForeground reads only the calling process's memory state
 * and does not look at tasks.
 */
package com.selvario.pushsdk.business

import android.app.ActivityManager as AndroidActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import com.selvario.pushsdk.appcomponents.CarouselActivity
import com.selvario.pushsdk.appcomponents.DemoCarouselActivity
import com.selvario.pushsdk.appcomponents.DemoPollActivity
import com.selvario.pushsdk.appcomponents.DemoVideoActivity
import com.selvario.pushsdk.appcomponents.ImageInAppActivity
import com.selvario.pushsdk.appcomponents.PollActivity
import com.selvario.pushsdk.appcomponents.StandardInAppActivity
import com.selvario.pushsdk.appcomponents.VideoActivity

class ActivityManagerImpl(
    private val activityManager: AndroidActivityManager,
    private val context: Context
) : ActivityManager {

    /**
     * True only when none of the eight listed classes, the demo ones included, matches a running
     * task's top activity; also true when the task lookup throws, since isActivityRunning then
     * returns false.
     */
    override fun activitiesNotRunning(): Boolean {
        return !isActivityRunning(
            listOf(
                VideoActivity::class.java,
                PollActivity::class.java,
                CarouselActivity::class.java,
                DemoCarouselActivity::class.java,
                DemoVideoActivity::class.java,
                DemoPollActivity::class.java,
                ImageInAppActivity::class.java,
                StandardInAppActivity::class.java
            )
        )
    }

    override fun isActivityRunning(activityClasses: List<Class<*>>): Boolean {
        try {
            @Suppress("DEPRECATION")
            val tasks = activityManager.getRunningTasks(Integer.MAX_VALUE)
            activityManager.getRecentTasks(Integer.MAX_VALUE, 2)
            for (task in tasks) {
                // Tasks with no top activity are skipped. A class matches when its canonical name
                // contains the top activity's class name, ignoring case; e.g. a top activity named
                // com.selvario.pushsdk.appcomponents.VideoActivity matches VideoActivity's
                // canonical name exactly.
                val className = task.topActivity?.className ?: continue
                for (c in activityClasses) {
                    if (c.canonicalName.contains(className, ignoreCase = true)) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the system service is reported as not running, the same answer as
            // finding no match.
            return false
        }

        return false
    }

    /**
     * Same check as activitiesNotRunning but over the five non-demo screens only, and true when
     * one of them is on top.
     */
    override fun isNotificationActivityOpen(): Boolean = isActivityRunning(
        listOf(
            VideoActivity::class.java,
            PollActivity::class.java,
            CarouselActivity::class.java,
            ImageInAppActivity::class.java,
            StandardInAppActivity::class.java
        )
    )

    /**
     * What if there are multiple running process?
     */
    override fun isRunningOnForeground(): Boolean {
        val appProcessInfo = RunningAppProcessInfo()
        // getMyMemoryState fills the passed object with this process's state; both foreground and
        // visible importance count as in front.
        AndroidActivityManager.getMyMemoryState(appProcessInfo)
        if (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
            return true
        }
        return false
    }
}
