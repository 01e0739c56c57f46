package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.PushAnalyticsEventBus
import com.selvario.pushsdk.business.PushAnalyticsEventBusImpl
import unnamed.e19
import unnamed.nk7

internal val pushAnalyticsEventBusDefinition: (e19, nk7) -> PushAnalyticsEventBus = { _, _ ->
    PushAnalyticsEventBusImpl()
}
