/*
 * Reports the default locale's country and language codes, the default time-zone ID, and the
 * current keyboard subtype's language tag, or null when there is no subtype.
 */
package com.selvario.pushsdk.common

import android.view.inputmethod.InputMethodManager
import java.util.Locale
import java.util.TimeZone

class LocaleProviderImpl(private val imm: InputMethodManager) : LocaleProvider {
    override fun country(): String = Locale.getDefault().country

    override fun deviceLanguage(): String = Locale.getDefault().language

    override fun getKeyboardLanguage(): String? = imm.currentInputMethodSubtype?.languageTag

    override fun timezone(): String = TimeZone.getDefault().id
}
