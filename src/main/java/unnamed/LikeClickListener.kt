/*
 * Handles a tap on a like button by flipping the shared like state and moving its count by one. It
 * then refreshes the icon and the count label from the state and passes the state to the callback.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.ixsafen.blazesdk.features.shared.ui.BlazeLikesContainerView
import com.ixsafen.blazesdk.style.players.IPlayerItemButtonStyle

class LikeClickListener(
    val likeState: LikeState,
    val likeIcon: ImageView,
    val buttonStyle: IPlayerItemButtonStyle,
    val likesContainer: BlazeLikesContainerView,
    val onChanged: (LikeState) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        view.animateAndVibrate()

        likeState.setLiked(!likeState.isLiked()) // Flip the like state
        if (likeState.isLiked()) {
            likeState.setLikeCount(likeState.likeCount() + 1)
        } else {
            likeState.setLikeCount(likeState.likeCount() - 1)
        }

        val liked = likeState.isLiked()
        likeIcon.isSelected = liked
        ImageLoader2.load(likeIcon, buttonStyle.customImage)

        val likesView = likesContainer.binding.countView
        val count = likeState.likeCount()

        likesView.text = count.toString()
        likesView.contentDescription = "$count likes"

        // The label shows only when the count exceeds the base count. With a base of 10, a count
        // of 10 hides it and 11 shows it. When hidden, it is INVISIBLE if the container asks for
        // that, otherwise GONE.
        likesView.visibility = when {
            count > likeState.baseCount() -> View.VISIBLE
            likesContainer.hideAsInvisible -> View.INVISIBLE
            else -> View.GONE
        }

        onChanged(likeState)
    }
}
