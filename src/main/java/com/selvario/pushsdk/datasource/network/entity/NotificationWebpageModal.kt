/*
 * Describes a webpage modal; every field is mutable, and fullScreen defaults to false.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationWebpageModal(
    var url: String?,
    var modalAppear: Int?,
    var modalDisappear: Int?,
    var fullScreen: Boolean = false
)
