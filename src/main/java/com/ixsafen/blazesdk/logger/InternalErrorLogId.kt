package com.ixsafen.blazesdk.logger

/**
 * Log IDs of the SDK's internal errors, which an ErrorLogIdProvider names; the tree logs none of
 * them yet.
 */
enum class InternalErrorLogId
