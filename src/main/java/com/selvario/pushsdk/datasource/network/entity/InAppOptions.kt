/*
 * Holds a reassignable array of strings, emitSDKEvents, which an InApp carries as its options.
 */
package com.selvario.pushsdk.datasource.network.entity

class InAppOptions(
    var emitSDKEvents: Array<String>
)
