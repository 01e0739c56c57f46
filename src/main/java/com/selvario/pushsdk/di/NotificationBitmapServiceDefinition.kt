/*
 * Creates the notification bitmap service from the Koin-registered Application and a Coil
 * ImageLoader. androidApplication() needs the registered Android context to be an Application;
 * otherwise Koin throws when this definition runs.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationBitmapServiceImpl

import coil.ImageLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidApplication
internal object NotificationBitmapServiceDefinition : (Scope, ParametersHolder) -> NotificationBitmapService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationBitmapService {
        return NotificationBitmapServiceImpl(
            context = scope.androidApplication(),
            imageLoader = scope.get<ImageLoader>(),
        )
    }
}
