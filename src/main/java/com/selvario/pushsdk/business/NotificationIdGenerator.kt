/*
 * Produces integer ids for notifications.
 */
package com.selvario.pushsdk.business

internal interface NotificationIdGenerator {
    fun generate(): Int
}
