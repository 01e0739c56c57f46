package com.selvario.pushsdk.di

import com.selvario.pushsdk.common.Constants
import org.koin.core.scope.Scope
import androidx.core.app.NotificationCompat
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

/**
 * Every builder from this definition gets the same fixed "PushSDKChannel" string.
 */
internal val pushChannelBuilderDefinition: (Scope, ParametersHolder) -> NotificationCompat.Builder = { scope, _ ->
    NotificationCompat.Builder(scope.androidContext(), Constants.NOTIFICATION_CHANNEL_ID)
}
