/*
 * Event type string that marks session events, visible only inside this module.
 */
package com.selvario.pushsdk.datasource.network.utils

internal object EventType {
    const val SESSION_EVENT_TYPE = "session"
}
