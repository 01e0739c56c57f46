package com.selvario.pushsdk.business

import com.selvario.pushsdk.datasource.network.entity.Metadata

/**
 * Suspends because parts of the snapshot may wait on other services.
 */
interface MetadataProvider {
    suspend fun get(): Metadata
}
