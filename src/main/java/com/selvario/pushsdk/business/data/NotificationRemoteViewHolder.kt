/*
 * Pairs two nullable RemoteViews layouts, either of which may be absent.
 */
package com.selvario.pushsdk.business.data

import android.widget.RemoteViews

data class NotificationRemoteViewHolder(	val contentView: RemoteViews?, val contentBigView: RemoteViews?)
