package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.NotificationChannelProvider
import com.selvario.pushsdk.business.NotificationChannelProviderImpl
import unnamed.e19
import unnamed.nk7

/**
 * Has no dependencies and ignores scope and parameters; it returns a new instance.
 */
internal val notificationChannelProviderDefinition: (e19, nk7) -> NotificationChannelProvider = { _, _ ->
    NotificationChannelProviderImpl()
}
