/*
 * Supplies WebViewBridgeService as a WebViewBridgeServiceImpl built around the scope's unqualified
 * EventRepository binding. Call parameters are not used.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.WebViewBridgeService
import com.selvario.pushsdk.business.WebViewBridgeServiceImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewBridgeServiceFactory : (Scope, ParametersHolder) -> WebViewBridgeService {
    /**
     * Each invocation constructs a new implementation instance.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): WebViewBridgeService =
        WebViewBridgeServiceImpl(eventRepository = scope.get(EventRepository::class, null, null))
}
