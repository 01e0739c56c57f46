/*
 * Contract for a suspending device location lookup that may return null.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.datasource.network.entity.Metadata

interface LocationProvider {
    suspend fun get(): Metadata.Location?
}
