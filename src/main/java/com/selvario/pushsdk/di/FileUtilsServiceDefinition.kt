/*
 * Supplies the file utility service, which has no dependencies. Each invocation constructs a new
 * FileUtilsServiceImpl without reading the scope or the parameters.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.FileUtilsServiceImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileUtilsServiceDefinition : (Scope, ParametersHolder) -> FileUtilsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileUtilsService {
        return FileUtilsServiceImpl()
    }
}
