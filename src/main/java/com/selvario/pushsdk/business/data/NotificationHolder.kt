/*
 * Bundles a built Android notification with its integer id, string tag, type, content list and
 * remote views in one immutable value.
 */
package com.selvario.pushsdk.business.data

import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent

/**
 * contents defaults to an empty list; every other field must be passed.
 */
data class NotificationHolder(val id: Int, val tag: String, val type: Notification.Type,
											   val contents: List<NotificationContent> = listOf(),
											   val remoteView: NotificationRemoteViewHolder, val notification: android.app.Notification)
