package com.selvario.pushsdk.di

import unnamed.e19
import unnamed.j87
import unnamed.jqe
import unnamed.nk7

/**
 * Every j87 from this definition gets the same fixed "PushSDKChannel" string.
 */
internal val pushChannelBuilderDefinition: (e19, nk7) -> j87 = { scope, _ ->
    j87(jqe.o(scope), "PushSDKChannel")
}
