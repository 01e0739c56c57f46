/*
 * Builds the provider of notification pending intents from Gson, the push data store and a set of
 * PendingIntent flags.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationPendingIntentProvider
import com.selvario.pushsdk.business.NotificationPendingIntentProviderImpl
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationPendingIntentProviderDefinition : (Scope, ParametersHolder) -> NotificationPendingIntentProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationPendingIntentProvider {
        return NotificationPendingIntentProviderImpl(
            gson = scope.get<Gson>(),
            intentFlags = getNotificationPendingIntentFlags(),
            pushDataStore = scope.get<PushDataStore>(),
        )
    }
}
