/*
 * Groups notification buttons and webpage modals; each list defaults to empty when omitted.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationOptions(
    val buttons: List<NotificationButton> = emptyList(),
    val webpageModals: List<NotificationWebpageModal> = emptyList()
)
