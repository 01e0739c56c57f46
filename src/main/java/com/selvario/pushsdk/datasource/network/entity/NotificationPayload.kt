/*
 * Wraps a required notification with nullable in-app, render, geofence and options sections.
 */
package com.selvario.pushsdk.datasource.network.entity

data class NotificationPayload(
    val notification: Notification,
    val inApp: InApp?,
    val renderOptions: RenderOptions?,
    val geofence: Geofence?,
    val options: PayloadOptions?
)
