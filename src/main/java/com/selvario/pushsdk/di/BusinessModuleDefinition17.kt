/*
 * Creates a new NotificationIdGeneratorImpl with no dependencies; scope and parameters are
 * ignored, so any sharing depends on how this definition is registered.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationIdGenerator
import com.selvario.pushsdk.business.NotificationIdGeneratorImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val notificationIdGeneratorDefinition: (Scope, ParametersHolder) -> NotificationIdGenerator = { _, _ ->
    NotificationIdGeneratorImpl()
}
