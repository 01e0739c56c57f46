package com.selvario.pushsdk.common

/** Interface to abstract locale related functionality. */
interface LocaleProvider {
    fun country(): String
    fun deviceLanguage(): String
    /**
     * Unlike the other values this one is nullable, so callers must handle a missing keyboard
     * language.
     */
    fun getKeyboardLanguage(): String?
    fun timezone(): String
}
