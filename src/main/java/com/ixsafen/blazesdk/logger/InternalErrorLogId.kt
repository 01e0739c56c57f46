package com.ixsafen.blazesdk.logger

/**
 * Log IDs of the SDK's internal errors, which an ErrorLogIdProvider names; it has no entries.
 */
enum class InternalErrorLogId
