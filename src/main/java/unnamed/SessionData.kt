/*
 * Serializable session record; only sessionDetails is required, the other two default to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class SessionData(
    val sessionDetails: SessionDetails,
    val backgroundTime: BackgroundTime? = null,
    val processDataMap: Map<String, ProcessDataDto>? = null
)
