package com.ixsafen.blazesdk.core.networking.annotations

import androidx.annotation.Keep

/**
 * An annotation that indicates that the API call is responsible for refreshing the user's authentication token.
 * This annotation is used to mark API calls that are responsible for renewing the user's authentication token.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
@Keep
annotation class AuthRefreshCall
