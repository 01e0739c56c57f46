package com.ixsafen.blazesdk.user_management.annotations

/**
 * Annotation to indicate that a method requires authentication.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class AuthNeeded
