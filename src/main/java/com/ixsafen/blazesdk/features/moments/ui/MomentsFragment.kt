package com.ixsafen.blazesdk.features.moments.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.load
import com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepositoryImpl
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import unnamed.PlayerEvent

/**
 * The moments player: the moments the widget holds, one at a time, opened at the tapped one. A tap
 * on the lower part goes to the next moment, on the upper part to the previous one; past the last
 * moment, or on the close button, the player asks its screen to close. A moment's video plays in
 * a loop, as the moments' default playback configuration has it. Each moment shown is marked read.
 */
internal class MomentsFragment : Fragment() {
    private var moments: List<MomentsModel> = emptyList()
    var momentIndex: Int = 0
        private set
    private lateinit var posterView: ImageView
    private lateinit var videoView: PlayerView
    private var videoPlayer: ExoPlayer? = null
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var positionView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments().let {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("moment_fragment_args", MomentsFragmentArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("moment_fragment_args") as? MomentsFragmentArgs
            }
        }
        moments = args?.momentId?.let { MomentsRepositoryImpl.momentsAround(it) }.orEmpty()
        momentIndex = moments.indexOfFirst { it.id == args?.momentId }.coerceAtLeast(0)
        val style = args?.playerTheme ?: BlazeMomentsPlayerStyle.base()
        val context = requireContext()
        posterView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        videoView = PlayerView(context).apply { useController = false }
        titleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f); setTextColor(style.titleTextColor) }
        subtitleView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f); setTextColor(style.titleTextColor) }
        positionView = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f); setTextColor(style.titleTextColor) }
        val closeButton = TextView(context).apply {
            text = "✕"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            setTextColor(style.titleTextColor)
            setPadding(32, 32, 32, 32)
            setOnClickListener { dismiss() }
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        return object : FrameLayout(context) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.y < height / 3f) previous() else next()
                }
                return true
            }
        }.apply {
            setBackgroundColor(style.backgroundColor)
            addView(posterView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(positionView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply { setMargins(32, 48, 32, 0) })
            addView(closeButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            addView(texts, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { setMargins(32, 0, 32, 96) })
            showMoment()
        }
    }

    private fun showMoment() {
        val moment = moments.getOrNull(momentIndex) ?: return dismiss()
        MomentsRepositoryImpl.markMomentRead(moment.id)
        titleView.text = moment.title
        subtitleView.text = moment.subtitle
        positionView.text = "${momentIndex + 1}/${moments.size}"
        posterView.setBackgroundColor(Color.DKGRAY)
        posterView.load(moment.poster.url ?: moment.thumbnails.firstOrNull()?.url)
        val videoUrl = moment.baseLayer.takeIf { it.type == "Video" }?.content?.renditions?.firstOrNull()?.url
        if (videoUrl != null) {
            val player = videoPlayer ?: ExoPlayer.Builder(requireContext()).build().also {
                videoPlayer = it
                videoView.player = it
                it.repeatMode = Player.REPEAT_MODE_ONE
            }
            player.setMediaItem(MediaItem.fromUri(videoUrl))
            player.prepare()
            player.playWhenReady = true
            videoView.visibility = View.VISIBLE
        } else {
            videoPlayer?.stop()
            videoView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroyView()
    }

    fun next() {
        if (momentIndex + 1 >= moments.size) return dismiss()
        momentIndex++
        showMoment()
    }

    fun previous() {
        if (momentIndex == 0) return
        momentIndex--
        showMoment()
    }

    private fun dismiss() {
        (activity as? BaseMomentsActivity)?.onPlayerAction(PlayerEvent.DISMISS_MOMENTS_PLAYER)
    }
}
