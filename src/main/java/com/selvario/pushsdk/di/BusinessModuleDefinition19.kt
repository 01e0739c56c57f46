package com.selvario.pushsdk.di

import unnamed.e19
import unnamed.ft4
import unnamed.jqe
import unnamed.nk7

/**
 * Cache settings come from getImageLoader, and the Context comes from the scope.
 */
internal val imageLoaderDefinition: (e19, nk7) -> ft4 = { scope, _ ->
    getImageLoader(jqe.o(scope))
}
