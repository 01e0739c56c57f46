/*
 * Immutable value pairing a widget's remote identifier with its original data source type and
 * layout.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

internal data class WidgetRequestData(
    val widgetRemoteIdentifier: String,
    val originalDataSourceType: BlazeDataSourceType,
    val originalWidgetLayout: BlazeWidgetLayout,
)
