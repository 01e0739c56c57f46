/*
 * Derives notification ids from milliseconds since boot, truncated to Int.
 */
package com.selvario.pushsdk.business

import android.os.SystemClock

internal class NotificationIdGeneratorImpl : NotificationIdGenerator {
    override fun generate(): Int = SystemClock.uptimeMillis().toInt()
}
