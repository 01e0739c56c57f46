/*
 * Screen size, model identifier and version sent alongside events.
 */
package com.selvario.pushsdk.datasource.network.entity

data class DeviceInfo(
    val screenX: Int,
    val screenY: Int,
    val modelIdentifier: String,
    val version: String,
)
