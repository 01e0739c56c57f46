/*
 * Declares opening a possibly null URL in another app.
 */
package com.selvario.pushsdk.business

interface BrowserService {

    suspend fun openUrl(url: String?)
}
