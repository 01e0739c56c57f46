package com.selvario.pushsdk.di

import org.koin.core.scope.Scope
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder

/**
 * Ignores scope and parameters and returns a new Gson on every call.
 */
internal val gsonDefinition: (Scope, ParametersHolder) -> Gson = { _, _ -> Gson() }
