package com.ixsafen.blazesdk.analytics.props

import android.os.Parcelable

import com.ixsafen.blazesdk.analytics.enums.ContentType

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Represents the properties related to a container.
 *
 * @property container_id (optional) The unique identifier for the container.
 * @property content_type (optional) The type of the content associated with the container.
 * @property content_count (optional) The count of contents within the container.
 * @property labels_expression (optional) The labels expression/query for data fetching.
 * @property content_extra_info (optional) Additional information about the content.
 * @property localization (optional) Localization information for the container.
 *
 * @constructor Creates an instance of [AnalyticsPropsContainer] with optional parameters.
 */
@Parcelize
data class AnalyticsPropsContainer(
    @field:SerializedName("container_id") val container_id: String? = null,
    @field:SerializedName("content_type") val content_type: ContentType? = null,
    @field:SerializedName("content_count") val content_count: Int? = null,
    @field:SerializedName("labels_expression") val labels_expression: String? = null,
    @field:SerializedName("content_extra_info") val content_extra_info: Map<String, String>? = null,
    @field:SerializedName("localization") val localization: Map<String, String>? = null,
) : Parcelable
