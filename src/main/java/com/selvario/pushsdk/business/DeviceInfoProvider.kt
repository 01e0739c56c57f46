/*
 * Declares a suspending source of the device's screen size, model and OS release.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.datasource.network.entity.DeviceInfo

interface DeviceInfoProvider {
    suspend fun get(): DeviceInfo
}
