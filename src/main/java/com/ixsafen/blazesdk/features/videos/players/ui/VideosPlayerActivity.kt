package com.ixsafen.blazesdk.features.videos.players.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.load
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.repos.VideosRepositoryImpl
import unnamed.PlayerBroadcastEventType
import unnamed.PlayerBroadcastSender

/**
 * The videos player: the videos of the widget that opened it, one at a time, opened at the tapped
 * one. A tap on the lower part goes to the next video, on the upper part to the previous one; a
 * video stops when it ends; past the last video, or on the close button, the player closes.
 * Each video shown is marked read, and the widget hears the player appear and close.
 */
internal class VideosPlayerActivity : ComponentActivity() {
    companion object {
        /** The id of the widget that opened the player, whose videos it plays. */
        const val EXTRA_ENTRY_ID = "entryId"
        const val EXTRA_VIDEO_ID = "videoId"
    }

    private var videos: List<VideoModel> = emptyList()
    var videoIndex: Int = 0
        private set
    private lateinit var posterView: ImageView
    private lateinit var videoView: PlayerView
    private var videoPlayer: ExoPlayer? = null
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var positionView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val entryId = intent.getStringExtra(EXTRA_ENTRY_ID).orEmpty()
        videos = VideosRepositoryImpl.videosOf(entryId)
        videoIndex = savedInstanceState?.getInt(EXTRA_VIDEO_ID)
            ?: videos.indexOfFirst { it.id == intent.getStringExtra(EXTRA_VIDEO_ID) }.coerceAtLeast(0)
        posterView = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        videoView = PlayerView(this).apply { useController = false }
        titleView = text(18f)
        subtitleView = text(14f)
        positionView = text(12f)
        val closeButton = text(22f).apply {
            text = "✕"
            setPadding(32, 32, 32, 32)
            setOnClickListener { finish() }
        }
        val texts = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        setContentView(object : FrameLayout(this) {
            override fun onTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (event.y < height / 3f) previous() else next()
                }
                return true
            }
        }.apply {
            setBackgroundColor(Color.BLACK)
            addView(posterView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            addView(positionView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply { setMargins(32, 48, 32, 0) })
            addView(closeButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
            addView(texts, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { setMargins(32, 0, 32, 96) })
        })
        showVideo()
        if (savedInstanceState == null) tellSource(PlayerBroadcastEventType.PLAYER_DID_APPEAR)
    }

    private fun text(size: Float) = TextView(this).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(Color.WHITE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_VIDEO_ID, videoIndex)
    }

    private fun showVideo() {
        val video = videos.getOrNull(videoIndex) ?: return finish()
        VideosRepositoryImpl.markVideoRead(video.id)
        titleView.text = video.title
        subtitleView.text = video.subtitle
        positionView.text = "${videoIndex + 1}/${videos.size}"
        posterView.setBackgroundColor(Color.DKGRAY)
        posterView.load(video.poster.url ?: video.thumbnails.firstOrNull()?.url)
        val videoUrl = video.baseLayer.content.renditions.firstOrNull()?.url
        if (videoUrl != null) {
            val player = videoPlayer ?: ExoPlayer.Builder(this).build().also {
                videoPlayer = it
                videoView.player = it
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

    fun next() {
        if (videoIndex + 1 >= videos.size) return finish()
        videoIndex++
        showVideo()
    }

    fun previous() {
        if (videoIndex == 0) return
        videoIndex--
        showVideo()
    }

    /** The widget that opened the player hears it appear and close. */
    private fun tellSource(eventType: PlayerBroadcastEventType) {
        val entryId = intent.getStringExtra(EXTRA_ENTRY_ID) ?: return
        PlayerBroadcastSender.send(this, entryId, BlazePlayerType.VIDEOS, eventType)
    }

    override fun onDestroy() {
        videoPlayer?.release()
        videoPlayer = null
        if (isFinishing) tellSource(PlayerBroadcastEventType.PLAYER_DID_DISMISS)
        super.onDestroy()
    }
}
