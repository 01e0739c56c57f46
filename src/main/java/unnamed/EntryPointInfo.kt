/*
 * Bundles an entry's id, optional source id, data source text, player type and ids.
 */
package unnamed

import com.ixsafen.blazesdk.core.delegates.BlazePlayerType

internal data class EntryPointInfo(
    val entryId: String,
    val sourceId: String?,
    val dataSourceStringRepresentation: String,
    val playerType: BlazePlayerType,
    val ids: List<String>,
)
