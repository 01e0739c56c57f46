/*
 * Lists four event kinds, with ordinals following declaration order.
 */
package com.selvario.pushsdk.business.data

enum class EventType {
    NOTIFICATION_TAPPED,
    VIDEO_CLOSED,
    IN_APP_CLOSED,
    IN_APP_CTA_TAPPED
}
