/*
 * Registration payload whose Moshi names map to capitalized JSON keys; defaults enable push
 * notifications, type 1 and platform version "1.0".
 */
package es.zenvivex.data.api.dto.dsp

import com.squareup.moshi.Json

data class RegisterAppDto(
    @Json(name = "EnablePushNotifications") val enablePushNotifications: Boolean = true,
    @Json(name = "Type") val type: Int = 1,
    @Json(name = "PlatformVersion") val platformVersion: String = "1.0"
)
