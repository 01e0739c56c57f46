/*
 * Declares checks on which SDK screens are running and whether the app process is in front.
 */
package com.selvario.pushsdk.business

interface ActivityManager {
    fun isActivityRunning(activityClasses: List<Class<*>>): Boolean
    fun activitiesNotRunning(): Boolean
    fun isRunningOnForeground(): Boolean
    fun isNotificationActivityOpen(): Boolean
}
