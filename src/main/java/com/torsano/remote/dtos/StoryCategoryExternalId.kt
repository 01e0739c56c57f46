/*
 * Holds one external identifier of a story category; value must appear in input but may be null.
 */
package com.torsano.remote.dtos

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class StoryCategoryExternalId(
    val name: String = "",
    val value: String?,
) : Parcelable
