/*
 * Holds an optional array of event name strings, which defaults to null when not supplied.
 */
package com.selvario.pushsdk.datasource.network.entity

data class PayloadOptions(

    val emitSDKEvents: Array<String>? = null

)
