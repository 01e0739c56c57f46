/*
 * Wraps the Android audio service for the notification stream, falling back to the volume saved in
 * PushDataStore when reading the live volume throws.
 */
package com.selvario.pushsdk.business

import android.media.AudioManager as AndroidAudioManager
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore

class AudioMangerImpl(
    private val audioManager: AndroidAudioManager,
    private val pushDataStore: PushDataStore
) : AudioManager {

    override suspend fun getVolume(): Int {
        return try {
            audioManager.getStreamVolume(AndroidAudioManager.STREAM_NOTIFICATION)
        } catch (e: Exception) {
            // fall back to the saved volume
            pushDataStore.getNotificationVolume()
        }
    }

    /**
     * Only RINGER_MODE_SILENT counts; vibrate mode returns false.
     */
    override fun isSilentMode(): Boolean =
        AndroidAudioManager.RINGER_MODE_SILENT == audioManager.ringerMode

    override fun setNotificationVolume(volume: Int) {
        try {
            // Flags 0 asks for no volume UI or sound; any failure is logged and the volume stays
            // as it was.
            audioManager.setStreamVolume(AndroidAudioManager.STREAM_NOTIFICATION, volume, 0)
        } catch (e: Exception) {
            PushLog.e(e)
        }
    }
}
