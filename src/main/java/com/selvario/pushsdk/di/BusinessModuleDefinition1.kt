package com.selvario.pushsdk.di

import unnamed.e19
import unnamed.h94
import unnamed.nk7

/**
 * Ignores scope and parameters and returns a new h94 on every call.
 */
internal val plainInstanceDefinition: (e19, nk7) -> h94 = { _, _ -> h94() }
