package com.selvario.pushsdk.common.extentions

import com.google.gson.Gson
import com.selvario.pushsdk.business.data.WebViewEvent
import java.security.MessageDigest

/** The MD5 digest of the string's UTF-8 bytes, as 32 lowercase hex digits. */
fun String.toMD5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** Reads a bridge message (JSON) as a WebViewEvent. */
fun String.toWebViewEvent(): WebViewEvent = Gson().fromJson(this, WebViewEvent::class.java)
