package com.ixsafen.blazesdk.features.moments.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepositoryImpl
import com.ixsafen.blazesdk.players.ItemsPlayerView
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import unnamed.PlayerEvent

/**
 * The moments player: the moments the widget holds, one at a time, opened at the tapped one. A tap
 * on the lower part goes to the next moment, on the upper part to the previous one; past the last
 * moment, or on the close button, the player asks its screen to close. A moment's video plays in
 * a loop, as the moments' default playback configuration has it. Each moment shown is marked read.
 */
internal class MomentsFragment : Fragment() {
    private lateinit var playerView: ItemsPlayerView<MomentsModel>
    val momentIndex: Int get() = playerView.index

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments().let {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("moment_fragment_args", MomentsFragmentArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("moment_fragment_args") as? MomentsFragmentArgs
            }
        }
        val moments = args?.momentId?.let { MomentsRepositoryImpl.momentsAround(it) }.orEmpty()
        val style = args?.playerTheme ?: BlazeMomentsPlayerStyle.base()
        playerView = ItemsPlayerView(
            context = requireContext(),
            items = moments,
            startIndex = moments.indexOfFirst { it.id == args?.momentId }.coerceAtLeast(0),
            textColor = style.titleTextColor,
            backgroundColor = style.backgroundColor,
            loopVideo = true,
            close = ::dismiss,
            markRead = { MomentsRepositoryImpl.markMomentRead(it.id) },
            describe = {
                ItemsPlayerView.Shown(
                    it.title,
                    it.subtitle,
                    it.poster.url ?: it.thumbnails.firstOrNull()?.url,
                    it.baseLayer.takeIf { layer -> layer.type == "Video" }?.content?.renditions?.firstOrNull()?.url,
                )
            },
        )
        return playerView.also { it.show() }
    }

    override fun onDestroyView() {
        playerView.release()
        super.onDestroyView()
    }

    fun next() = playerView.next()

    fun previous() = playerView.previous()

    private fun dismiss() {
        (activity as? BaseMomentsActivity)?.onPlayerAction(PlayerEvent.DISMISS_MOMENTS_PLAYER)
    }
}
