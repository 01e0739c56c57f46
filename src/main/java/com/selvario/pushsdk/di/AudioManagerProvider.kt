package com.selvario.pushsdk.di

import android.content.Context
import android.media.AudioManager
import unnamed.ParametersHolder
import unnamed.ResolutionScope
import unnamed.UiUtils2

object AudioManagerProvider : (ResolutionScope, ParametersHolder) -> AudioManager {
    /**
     * Params are ignored. Each call looks the service up again from the scope's context.
     */
    override fun invoke(scope: ResolutionScope, params: ParametersHolder): AudioManager {
        return UiUtils2.resolveContext(scope).getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

}
