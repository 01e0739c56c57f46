package com.ixsafen.blazesdk.widgets.models

/**
 * The remote style of one state of a widget item's status indicator: the same fields as the event
 * time element's states, so the same type.
 */
typealias WidgetItemStatusIndicatorStateStyleRemoteDto = WidgetItemEventTimeElementStateStyleRemoteDto
