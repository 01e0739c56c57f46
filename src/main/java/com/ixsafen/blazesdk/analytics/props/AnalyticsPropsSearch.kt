package com.ixsafen.blazesdk.analytics.props

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.analytics.enums.ContentType
import com.google.gson.annotations.SerializedName

/**
 * A data class holding analytics properties related to search.
 *
 * All properties in this class are nullable and default to null.
 *
 * @property search_session_id An identifier for the search session.
 * @property query_id An identifier for the search query.
 * @property query The search string.
 * @property result_id An identifier for the set of search results.
 * @property story_ids The IDs of the stories returned by the query.
 * @property moment_ids The IDs of the moments returned by the query.
 * @property video_ids The IDs of the videos returned by the query.
 * @property total_results The total number of items returned by the search.
 * @property content_id The ID of the content item.
 * @property content_type The type of the content item.
 * @property position The position of the content item in the search results.
 */
data class AnalyticsPropsSearch(
    @SerializedName("search_session_id") val search_session_id: String? = null,
    @SerializedName("query_id") val query_id: String? = null,
    @SerializedName("query") val query: String? = null,
    @SerializedName("result_id") val result_id: String? = null,
    @SerializedName("story_ids") val story_ids: List<String>? = null,
    @SerializedName("moment_ids") val moment_ids: List<String>? = null,
    @SerializedName("video_ids") val video_ids: List<String>? = null,
    @SerializedName("total_results") val total_results: Int? = null,
    @SerializedName("content_id") val content_id: String? = null,
    @SerializedName("content_type") val content_type: ContentType? = null,
    @SerializedName("position") val position: Int? = null,
) : Parcelable {
    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly; adding, removing or reordering a field
     * in only one of them misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(search_session_id)
        dest.writeString(query_id)
        dest.writeString(query)
        dest.writeString(result_id)
        // A null list is written as length -1 and createStringArrayList returns null for it, so
        // null and empty lists stay distinct.
        dest.writeStringList(story_ids)
        dest.writeStringList(moment_ids)
        dest.writeStringList(video_ids)
        // Parcel has no nullable Int, so a 0 flag marks null and a 1 flag is followed by the
        // value. For example, 5 writes 1 then 5, and null writes only 0.
        if (total_results == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(total_results) }
        dest.writeString(content_id)
        // After the 1 flag the enum writes its own data, which ContentType.CREATOR must read back
        // in the same layout.
        if (content_type == null) dest.writeInt(0) else { dest.writeInt(1); content_type.writeToParcel(dest, flags) }
        if (position == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(position) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsPropsSearch> = object : Parcelable.Creator<AnalyticsPropsSearch> {
            override fun createFromParcel(parcel: Parcel) = AnalyticsPropsSearch(
                search_session_id = parcel.readString(),
                query_id = parcel.readString(),
                query = parcel.readString(),
                result_id = parcel.readString(),
                story_ids = parcel.createStringArrayList(),
                moment_ids = parcel.createStringArrayList(),
                video_ids = parcel.createStringArrayList(),
                total_results = if (parcel.readInt() == 0) null else parcel.readInt(),
                content_id = parcel.readString(),
                content_type = if (parcel.readInt() == 0) null else ContentType.CREATOR.createFromParcel(parcel),
                position = if (parcel.readInt() == 0) null else parcel.readInt()
            )
            override fun newArray(size: Int) = arrayOfNulls<AnalyticsPropsSearch>(size)
        }
    }
}
