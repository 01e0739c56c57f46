/*
 * Creates a new NotificationChannelProviderImpl with no dependencies; scope and parameters are
 * ignored, so any sharing depends on how this definition is registered.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationChannelProvider
import com.selvario.pushsdk.business.NotificationChannelProviderImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val notificationChannelProviderDefinition: (Scope, ParametersHolder) -> NotificationChannelProvider = { _, _ ->
    NotificationChannelProviderImpl()
}
