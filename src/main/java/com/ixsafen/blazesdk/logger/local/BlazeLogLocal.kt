package com.ixsafen.blazesdk.logger.local

import java.util.UUID

import unnamed.LogLevel

/**
 * Local data class representing a stored log entry.
 *
 * @property id Unique identifier for the log entry (defaults to a random UUID).
 * @property request The log request data as a string.
 * @property level The [LogLevel] of the log entry.
 * @property reportingTimestamp Timestamp indicating when the log was reported, if any.
 * @property isImmediate Whether the log should be sent immediately.
 * @property apiSchemeVersion The API scheme version of the log.
 */
data class BlazeLogLocal(
    val id: String = UUID.randomUUID().toString(),
    val request: String,
    val level: LogLevel,
    val reportingTimestamp: String?,
    val isImmediate: Boolean,
    val apiSchemeVersion: String
)
