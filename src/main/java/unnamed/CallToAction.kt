/*
 * Parcelable model for a call to action: its handling type, label, target url, colours, an
 * optional border and optional enhancements.
 */
package unnamed

import android.os.Parcelable

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLinkActionHandleType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallToAction(
   val type: BlazeLinkActionHandleType?,
   val text: String,
   val url: String,
   val backgroundColor: String,
   val textColor: String,
   val borderColor: String?,
   val borderWidth: Float?,
   val enhancements: CtaEnhancementsModel?
) : Parcelable {
    /**
     * Replaces the data class default, so the printed name is CtaModel rather than CallToAction,
     * with the fields in declaration order.
     */
    override fun toString(): String =
        "CtaModel(type=" + type + ", text=" + text + ", url=" + url + ", backgroundColor=" + backgroundColor +
            ", textColor=" + textColor + ", borderColor=" + borderColor + ", borderWidth=" + borderWidth +
            ", enhancements=" + enhancements + ")"
}
