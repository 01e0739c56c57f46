package com.selvario.pushsdk.di

import com.selvario.pushsdk.business.ButtonClickEventBus
import com.selvario.pushsdk.business.ButtonClickEventBusImpl
import unnamed.e19
import unnamed.nk7

internal val buttonClickEventBusDefinition: (e19, nk7) -> ButtonClickEventBus = { _, _ ->
    ButtonClickEventBusImpl()
}
