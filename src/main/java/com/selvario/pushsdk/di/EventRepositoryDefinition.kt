package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.EventRepository
import com.selvario.pushsdk.business.EventRepositoryImpl
import com.selvario.pushsdk.common.PushScheduler

import unnamed.LabelFormatter
import unnamed.ParametersHolder
import unnamed.Scope

/**
 * Resolving this also resolves PushScheduler, which itself needs WorkEnqueuer and Constraints
 * bindings.
 */
internal object EventRepositoryDefinition : (Scope, ParametersHolder) -> EventRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository {
        return EventRepositoryImpl(
            labelFormatter = scope.get<LabelFormatter>(),
            pushScheduler = scope.get<PushScheduler>(),
        )
    }
}
