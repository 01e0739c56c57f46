/*
 * Passes url, body and headers to the client held in InteractionsHolder and casts the result to
 * ApiResponse, returning null when no client is held.
 */
package unnamed

import com.ixsafen.blazesdk.interactions.q

class FetchCoroutine(
    private val url: String,
    private val body: String,
    private val headers: String
) {
    suspend fun fetch(): ApiResponse? {
        val client: q = InteractionsHolder.client ?: return null
        return client.a(url, body, headers) as ApiResponse?
    }
}
