package com.selvario.pushsdk.common

import timber.log.Timber

/** Logs of the SDK's own debugging, tagged as such. */
object InternalDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String = "PushSDK-internal:" + super.createStackElementTag(element)
}

/** Logs that an app sees when it turns on the SDK's debug output. */
object PublicDebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String = "PushSDK:" + super.createStackElementTag(element)
}
