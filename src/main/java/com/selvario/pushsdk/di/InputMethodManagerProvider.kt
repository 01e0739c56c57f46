/*
 * Supplies InputMethodManager to Koin definitions by looking up the input method system service on
 * the scope's Android Context; params go unused.
 */
package com.selvario.pushsdk.di

import android.content.Context
import android.view.inputmethod.InputMethodManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
object InputMethodManagerProvider : (Scope, ParametersHolder) -> InputMethodManager {
    override fun invoke(scope: Scope, params: ParametersHolder): InputMethodManager {
        // A null service makes the cast throw.
        return scope.androidContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

}
