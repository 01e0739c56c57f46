/*
 * Server reply to an event post, carrying only its id.
 */
package com.selvario.pushsdk.datasource.network.entity

data class EventResponse(
    val eventId: String,
)
