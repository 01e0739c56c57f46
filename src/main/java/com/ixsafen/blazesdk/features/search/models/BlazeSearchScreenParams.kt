package com.ixsafen.blazesdk.features.search.models

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType

/**
 * Parameters for configuring the search screen.
 *
 * @param suggestionsDataSource The data source used to fetch search suggestions.
 */
data class BlazeSearchScreenParams(
  val suggestionsDataSource: BlazeDataSourceType,
)
