/*
 * Passes the entry's data source type to the given suspending block and returns whatever the block
 * produces.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeCompositeDataSourceEntry
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

suspend fun <T> collectDataSource(
    block: suspend (BlazeDataSourceType) -> T,
    entry: BlazeCompositeDataSourceEntry,
): T {
    return block(entry.dataSource)
}
