/*
 * Named entry whose defaultValue and value are both mutable, with value starting null.
 */
package com.selvario.pushsdk.datasource.network.entity

data class Schema(

    val name: String,
    var defaultValue: String?,
    var value: String? = null


)
