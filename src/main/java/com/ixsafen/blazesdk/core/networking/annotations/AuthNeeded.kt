package com.ixsafen.blazesdk.core.networking.annotations

import androidx.annotation.Keep

/**
 * An annotation that indicates that the API call requires user authentication.
 * This annotation is used to mark API calls that require user authentication in order to succeed
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Keep
annotation class AuthNeeded
