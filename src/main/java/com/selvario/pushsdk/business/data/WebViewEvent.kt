package com.selvario.pushsdk.business.data

/**
 * An event that a web page sends through the JavaScript bridge: its type and its data.
 */
class WebViewEvent(val type: String? = null, val data: Data = Data())
