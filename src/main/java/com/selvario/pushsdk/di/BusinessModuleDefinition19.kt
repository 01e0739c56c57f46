/*
 * Produces the Coil image loader by passing the scope's Android context to getImageLoader, where
 * all cache settings are made.
 */
package com.selvario.pushsdk.di

import org.koin.core.scope.Scope
import coil.ImageLoader
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

internal val imageLoaderDefinition: (Scope, ParametersHolder) -> ImageLoader = { scope, _ ->
    getImageLoader(scope.androidContext())
}
