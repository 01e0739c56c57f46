package com.ixsafen.blazesdk.networking.annotations

/**
 * Marks an API method whose requests carry the SDK's common query parameters; BlazeNetwork's
 * interceptor adds the ones switched on here.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BlazeNetworkRequest(
    val includeApiKey: Boolean = false,
    val includeClientPlatform: Boolean = false,
    val includeExperiments: Boolean = false,
)
