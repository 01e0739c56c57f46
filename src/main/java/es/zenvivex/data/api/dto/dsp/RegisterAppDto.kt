package es.zenvivex.data.api.dto.dsp

import unnamed.JsonName

/**
 * Maps to capitalised JSON keys; the no-argument constructor uses every default shown.
 */
data class RegisterAppDto(
    @JsonName("EnablePushNotifications") val enablePushNotifications: Boolean = true,
    @JsonName("Type") val type: Int = 1,
    @JsonName("PlatformVersion") val platformVersion: String = "1.0"
)
