/*
 * Holds one nullable flag, so absent, true and false are three distinct states.
 */
package com.selvario.pushsdk.datasource.network.entity

data class RenderOptions(

    val useEmbeddedWebView: Boolean?
)
