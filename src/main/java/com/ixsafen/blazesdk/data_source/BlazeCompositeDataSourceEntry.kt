package com.ixsafen.blazesdk.data_source

/**
 * One data source of a composite widget; its items are loaded from [dataSource].
 */
data class BlazeCompositeDataSourceEntry(
    val dataSource: BlazeDataSourceType,
)
