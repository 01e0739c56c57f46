package com.selvario.pushsdk.di

import unnamed.br
import unnamed.e19
import unnamed.jqe
import unnamed.k74
import unnamed.nk7
import unnamed.wt3
import unnamed.zoe

/**
 * Built from the scope's Context; the remaining constructor arguments are fixed.
 */
internal val locationClientDefinition: (e19, nk7) -> wt3 = { scope, _ ->
    val context = jqe.o(scope)
    zoe(context, null, zoe.Q, br.a, k74.c)
}
