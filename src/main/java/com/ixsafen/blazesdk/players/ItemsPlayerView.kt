package com.ixsafen.blazesdk.players

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.common.Player
import coil.load

/**
 * The screen of the videos and moments players: the [items], one at a time, opened at
 * [startIndex]. An item shows its poster under its video (media3), its position at the top left,
 * a close button at the top right, and its title and subtitle at the bottom. A tap on the lower
 * part goes to the next item, on the upper part to the previous one; past the last item, with no
 * item, or on the close button, [close] runs. Each item shown is marked read ([markRead]);
 * [describe] tells what it shows. With [loopVideo] a video plays in a loop, else it stops at its end.
 */
internal class ItemsPlayerView<T>(
    context: Context,
    private val items: List<T>,
    startIndex: Int,
    textColor: Int,
    backgroundColor: Int,
    private val loopVideo: Boolean,
    private val close: () -> Unit,
    private val markRead: (T) -> Unit,
    private val describe: (T) -> Shown,
) : FrameLayout(context) {
    /** What an item shows. */
    class Shown(val title: String, val subtitle: String, val posterUrl: String?, val videoUrl: String?)

    var index: Int = startIndex
        private set
    private val posterView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val video = ScreenVideo(context) { if (loopVideo) it.repeatMode = Player.REPEAT_MODE_ONE }
    private val titleView = text(18f, textColor)
    private val subtitleView = text(14f, textColor)
    private val positionView = text(12f, textColor)

    init {
        val closeButton = text(22f, textColor).apply {
            text = "✕"
            setPadding(32, 32, 32, 32)
            setOnClickListener { close() }
        }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        setBackgroundColor(backgroundColor)
        addView(posterView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(video.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(positionView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply { setMargins(32, 48, 32, 0) })
        addView(closeButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        addView(texts, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM).apply { setMargins(32, 0, 32, 96) })
    }

    private fun text(size: Float, color: Int) = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(color)
    }

    /** Shows the current item; with none the player closes. */
    fun show() {
        val item = items.getOrNull(index) ?: return close()
        markRead(item)
        val shown = describe(item)
        titleView.text = shown.title
        subtitleView.text = shown.subtitle
        positionView.text = "${index + 1}/${items.size}"
        posterView.setBackgroundColor(Color.DKGRAY)
        posterView.load(shown.posterUrl)
        video.show(shown.videoUrl)
    }

    fun next() {
        if (index + 1 >= items.size) return close()
        index++
        show()
    }

    fun previous() {
        if (index == 0) return
        index--
        show()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (event.y < height / 3f) previous() else next()
        }
        return true
    }

    /** Lets go of the video player. */
    fun release() = video.release()
}
