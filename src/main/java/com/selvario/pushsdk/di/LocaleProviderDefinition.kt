/*
 * Builds the locale provider around an InputMethodManager taken from Koin. Resolution throws if no
 * InputMethodManager can be found, so the provider cannot be created without one.
 */
package com.selvario.pushsdk.di

import android.view.inputmethod.InputMethodManager

import com.selvario.pushsdk.common.LocaleProvider
import com.selvario.pushsdk.common.LocaleProviderImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleProviderDefinition : (Scope, ParametersHolder) -> LocaleProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocaleProvider {
        return LocaleProviderImpl(
            imm = scope.get<InputMethodManager>(),
        )
    }
}
