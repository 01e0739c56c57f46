/*
 * Creates a fresh PushAnalyticsEventBusImpl with no dependencies; whether subscribers share one
 * bus depends on how this definition is registered.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushAnalyticsEventBusImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val pushAnalyticsEventBusDefinition: (Scope, ParametersHolder) -> PushAnalyticsEventBus = { _, _ ->
    PushAnalyticsEventBusImpl()
}
