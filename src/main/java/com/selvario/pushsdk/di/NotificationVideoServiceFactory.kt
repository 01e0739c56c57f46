/*
 * Supplies the NotificationVideoService binding as a NotificationVideoServiceImpl wired to the
 * scope's FileUtilsService, and ignores any passed parameters.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationVideoService
import com.selvario.pushsdk.business.NotificationVideoServiceImpl
import com.selvario.pushsdk.common.FileUtilsService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationVideoServiceFactory : (Scope, ParametersHolder) -> NotificationVideoService {
    /**
     * Callers see only the interface type, and a missing FileUtilsService binding makes this
     * lookup throw.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder): NotificationVideoService =
        NotificationVideoServiceImpl(fileUtilsService = scope.get(FileUtilsService::class, null, null))
}
