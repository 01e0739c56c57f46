/*
 * Creates the browser service from the Android Context that Koin was started with.
 * androidContext() throws if Koin was started without one, so this definition can only resolve
 * after that setup.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.BrowserServiceImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
internal object BrowserServiceDefinition : (Scope, ParametersHolder) -> BrowserService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowserService {
        return BrowserServiceImpl(
            context = scope.androidContext(),
        )
    }
}
