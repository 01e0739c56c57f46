/*
 * Describes one in-app item: id and type are fixed, alignment and emitSdkevents are optional, and
 * the text and URL fields are mutable and nullable.
 */
package com.selvario.pushsdk.business.data

import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.OPTIONS

data class InAppItem(
    val id: String,
    val type: InApp.TYPE,
    val alignment: OPTIONS?,
    var title: String?,
    var message: String?,
    var ctaLabel: String?,
    var closeLabel: String?,
    var downloadUrl: String?,
    var targetUrl: String?,
    val emitSdkevents: Array<String>?
)
