package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationBitmapService
import com.selvario.pushsdk.business.NotificationBitmapServiceImpl

import unnamed.BitmapDownloader
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.resolveApplication

/**
 * The downloader is chosen by its BitmapDownloader type, so whatever implementation the scope
 * binds for that type is used.
 */
internal object NotificationBitmapServiceDefinition : (Scope, ParametersHolder) -> NotificationBitmapService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationBitmapService {
        return NotificationBitmapServiceImpl(
            context = scope.resolveApplication(),
            glideBitmapDownloader = scope.get<BitmapDownloader>(),
        )
    }
}
