package com.selvario.pushsdk.di

import android.content.Context
import android.view.inputmethod.InputMethodManager
import unnamed.ParametersHolder
import unnamed.ResolutionScope
import unnamed.UiUtils2

object InputMethodManagerProvider : (ResolutionScope, ParametersHolder) -> InputMethodManager {
    override fun invoke(scope: ResolutionScope, params: ParametersHolder): InputMethodManager {
        // If getSystemService returns null, the non-null cast throws, so callers never receive a
        // null manager.
        return UiUtils2.resolveContext(scope).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

}
