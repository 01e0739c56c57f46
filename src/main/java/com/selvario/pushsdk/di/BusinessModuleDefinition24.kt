/*
 * Creates a fresh ButtonClickEventBusImpl with no dependencies; whether subscribers share one bus
 * depends on how this definition is registered.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.ButtonClickEventBusImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val buttonClickEventBusDefinition: (Scope, ParametersHolder) -> ButtonClickEventBus = { _, _ ->
    ButtonClickEventBusImpl()
}
