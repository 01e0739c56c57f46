/*
 * Creates the push scheduler on top of WorkManager, using the constraints from Koin and a linear
 * retry backoff.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.common.DefaultPushScheduler
import com.selvario.pushsdk.common.PushScheduler

import java.util.concurrent.TimeUnit

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.work.WorkManager

internal object PushSchedulerDefinition : (Scope, ParametersHolder) -> PushScheduler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushScheduler {
        // The backoff delay is picked at random from 10000 to 19999 ms each time this runs,
        // because until excludes 20000. With LINEAR, WorkManager multiplies the delay by the
        // attempt count, so a delay of 12000 gives retries after about 12 s, 24 s and 36 s.
        return DefaultPushScheduler(
            workManager = scope.get<WorkManager>(),
            constraints = scope.get<Constraints>(),
            backOffPolicy = BackoffPolicy.LINEAR,
            backOffDelay = (10000 until 20000).random().toLong(),
            backOffDelayTimeUnit = TimeUnit.MILLISECONDS,
        )
    }
}
