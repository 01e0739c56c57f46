package com.torsano.domain.clips.entities

import android.os.Parcelable
import com.torsano.domain.settings.entities.ActionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Only type is required; omitted url, text and playStoreBundleId decode as null.
 */
@Parcelize
@Serializable
data class ClipAction (
    val type: ActionType,
    val url: String? = null,
    val text: String? = null,
    val playStoreBundleId: String? = null
): Parcelable {
    /** What a STORE action opens: the app's Play Store id. */
    val target: String? get() = playStoreBundleId
}
