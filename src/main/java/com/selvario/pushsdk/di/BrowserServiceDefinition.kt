package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.BrowserService
import com.selvario.pushsdk.business.BrowserServiceImpl

import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.resolveContext

/**
 * Takes only a context from the scope; BrowserServiceImpl gets no other dependency.
 */
internal object BrowserServiceDefinition : (Scope, ParametersHolder) -> BrowserService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BrowserService {
        return BrowserServiceImpl(
            context = scope.resolveContext(),
        )
    }
}
