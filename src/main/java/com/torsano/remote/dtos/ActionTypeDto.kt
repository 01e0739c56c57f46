/*
 * Lists the action kinds a payload may name; the SerialName strings, not the entry names, are what
 * gets read and written.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
internal enum class ActionTypeDto {
    @SerialName("web")
    WEB,
    @SerialName("externalApp")
    EXTERNAL_APP,
    @SerialName("inApp")
    IN_APP,
    @SerialName("store")
    STORE,
    @SerialName("share")
    SHARE,
    @SerialName("none")
    NONE
}
