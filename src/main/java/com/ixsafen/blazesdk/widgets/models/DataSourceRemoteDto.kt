package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Defines the data source configuration for a Blaze widget, specifying where the widget should fetch its content.
 *
 * The data source can be one of the following types:
 * - [ForYouDataSourceRemoteDto]: Content personalized for the current user.
 * - [TrendingDataSourceRemoteDto]: Trending content.
 * - [LabelsDataSourceRemoteDto]: Content tagged with the specified labels.
 * - [IdsDataSourceRemoteDto]: Content with the specified IDs.
 */
internal data class DataSourceRemoteDto(
    @field:SerializedName("forYouDataSource") val forYouDataSource: ForYouDataSourceRemoteDto?,
    @field:SerializedName("trendingDataSource") val trendingDataSource: TrendingDataSourceRemoteDto?,
    @field:SerializedName("labelsDataSource") val labelsDataSource: LabelsDataSourceRemoteDto?,
    @field:SerializedName("idsDataSource") val idsDataSource: IdsDataSourceRemoteDto?,
)
