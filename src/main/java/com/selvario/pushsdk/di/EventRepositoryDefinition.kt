/*
 * Creates the event repository from a Gson instance and the push scheduler, both resolved from
 * Koin. Each run resolves both again, so whether these instances are shared depends on how Koin
 * registers them.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.EventRepositoryImpl
import com.selvario.pushsdk.common.PushScheduler

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventRepositoryDefinition : (Scope, ParametersHolder) -> EventRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository {
        return EventRepositoryImpl(
            gson = scope.get<Gson>(),
            pushScheduler = scope.get<PushScheduler>(),
        )
    }
}
