/*
 * Declares the ringer-mode check and the reading and setting of the notification volume.
 */
package com.selvario.pushsdk.business

interface AudioManager {
    fun isSilentMode(): Boolean
    suspend fun getVolume(): Int
    fun setNotificationVolume(volume: Int)
}
