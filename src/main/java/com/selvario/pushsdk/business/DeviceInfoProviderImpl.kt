/*
 * Reports the screen size, model and OS release as a DeviceInfo built from the window service and
 * Build fields.
 */
package com.selvario.pushsdk.business

import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import com.selvario.pushsdk.datasource.network.entity.DeviceInfo
import kotlin.math.max
import kotlin.math.min

class DeviceInfoProviderImpl(private val windowManager: WindowManager) : DeviceInfoProvider {
    override suspend fun get(): DeviceInfo {
        // API 30 and above read the maximum window bounds; older versions read the display's real
        // size, which includes the system bars.
        val (screenWidth, screenHeight) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = windowManager.maximumWindowMetrics.bounds
            bounds.width() to bounds.height()
        } else {
            val point = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(point)
            point.x to point.y
        }

        // Width is the shorter side and height the longer, so orientation does not change the
        // result; e.g. 2400 by 1080 in landscape gives width 1080 and height 2400.
        val width = min(screenWidth, screenHeight)
        val height = max(screenWidth, screenHeight)
        val model = Build.MODEL
        val systemVersion = Build.VERSION.RELEASE
        return DeviceInfo(width, height, model, systemVersion)
    }
}
