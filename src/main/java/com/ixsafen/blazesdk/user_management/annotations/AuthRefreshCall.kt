package com.ixsafen.blazesdk.user_management.annotations

/**
 * Annotation to mark a method as an authentication refresh call.
 *
 * Note: User Management API methods have this annotation
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class AuthRefreshCall
