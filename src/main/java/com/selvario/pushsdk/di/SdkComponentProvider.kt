package com.selvario.pushsdk.di

import unnamed.Defaults
import unnamed.KeyInfo
import unnamed.KeyInfoConstants
import unnamed.LooperHolder
import unnamed.ParametersHolder
import unnamed.ResolutionScope
import unnamed.SdkComponent
import unnamed.SdkComponentImpl
import unnamed.UiUtils2
import unnamed.ValueConverter
import unnamed.ValueConverters

/**
 * Every component gets the same fixed looper, converter and key settings. Nothing from params is
 * read.
 */
object SdkComponentProvider : (ResolutionScope, ParametersHolder) -> SdkComponent {
    override fun invoke(scope: ResolutionScope, params: ParametersHolder): SdkComponent {
        val context = UiUtils2.resolveContext(scope)
        // Read but not used afterwards
        val defaultValue = Defaults.value
        val looperHolder: LooperHolder = LooperHolder.DEFAULT
        val vc: ValueConverter = ValueConverters.standard
        val keyInfo: KeyInfo = KeyInfoConstants.defaultKeyInfo
        // The second constructor argument is always null here.
        return SdkComponentImpl(context, null, vc, keyInfo, looperHolder)
    }

}
