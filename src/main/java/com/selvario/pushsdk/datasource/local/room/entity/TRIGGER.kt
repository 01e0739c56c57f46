/*
 * Lists the two conditions that can make an in-app message show.
 */
package com.selvario.pushsdk.datasource.local.room.entity

enum class TRIGGER {
    APP_OPEN,
    CUSTOM_TRIGGER
}
