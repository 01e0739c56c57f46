package com.selvario.pushsdk.di

import android.content.Context
import android.net.ConnectivityManager

import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.resolveContext

internal object ConnectivityManagerDefinition : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConnectivityManager {
        // A null from getSystemService makes this cast throw, so resolution fails instead of
        // yielding null.
        return scope.resolveContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
}
