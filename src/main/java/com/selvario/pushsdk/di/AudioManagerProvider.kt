/*
 * Builds the AudioManager for Koin from the scope's Android Context, ignoring any passed
 * parameters.
 */
package com.selvario.pushsdk.di

import android.content.Context
import android.media.AudioManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
object AudioManagerProvider : (Scope, ParametersHolder) -> AudioManager {
    override fun invoke(scope: Scope, params: ParametersHolder): AudioManager {
        // androidContext() fails unless Koin was started with a Context.
        return scope.androidContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

}
