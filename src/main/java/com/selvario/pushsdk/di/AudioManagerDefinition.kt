/*
 * Builds the SDK's audio manager from the Android platform AudioManager and the push data store,
 * both resolved from Koin. The platform class is imported under an alias because its simple name
 * clashes with the SDK's own AudioManager interface.
 */
package com.selvario.pushsdk.di

import android.media.AudioManager as AndroidAudioManager

import com.selvario.pushsdk.business.AudioManager
import com.selvario.pushsdk.business.AudioMangerImpl
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioManagerDefinition : (Scope, ParametersHolder) -> AudioManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AudioManager {
        return AudioMangerImpl(
            audioManager = scope.get<AndroidAudioManager>(),
            pushDataStore = scope.get<PushDataStore>(),
        )
    }
}
