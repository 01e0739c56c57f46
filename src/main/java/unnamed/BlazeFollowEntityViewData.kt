/*
 * Carries a follow-entity style with an optional entity and an optional click callback that
 * receives the following flag.
 */
package unnamed

import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerFollowEntityStyle

data class BlazeFollowEntityViewData(
    val style: BlazeMomentsPlayerFollowEntityStyle,
    val followEntity: FollowEntity? = null,
    val onFollowClicked: ((isFollowing: Boolean, followEntity: FollowEntity?) -> Unit)? = null
)
