package com.selvario.pushsdk.appcomponents

import android.os.Bundle
import unnamed.`is`
import androidx.activity.OnBackPressedCallback

/**
 * Subclasses that call super.onCreate inherit this, so back presses do not close them.
 */
open class BaseActivity : `is`() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled callback with an empty handler ignores back presses
        onBackPressedDispatcher.a(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }
}
