package com.ixsafen.blazesdk.features.videos.inline.compose

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import unnamed.SearchFieldContent
import unnamed.rememberVideoPlayerListener

/**
 * Hosts the inline videos player inside a box that fills with the player's container view.
 *
 * @param modifier The modifier for the surrounding box.
 * @param handler The state handler that receives the player's container view.
 */
@Composable
fun BlazeVideosInlinePlayerCompose(
    modifier: Modifier = Modifier,
    handler: BlazeVideosInlinePlayerComposeStateHandler,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        BlazeVideosInlinePlayerContainer(Modifier.fillMaxSize(), handler)
    }
}

@Composable
internal fun BlazeVideosInlinePlayerContainer(
    modifier: Modifier,
    handler: BlazeVideosInlinePlayerComposeStateHandler,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Nothing is shown until a listener is available.
    val listener = rememberVideoPlayerListener() ?: return

    // Initialize the container view
    val containerView = remember(context) { FrameLayout(context) }
    // The handler receives the container with the current lifecycle owner and listener before the
    // view is passed to SearchFieldContent.
    handler.setContainerView(containerView, lifecycleOwner, listener)

    // The factory ignores the given Context and hands back the prebuilt container; keying on
    // containerView gives a new container a new factory.
    val factory = remember(containerView) {
        { _: Context -> containerView }
    }

    // Keyed on handler, so a different handler gets a fresh update lambda instead of the old one.
    val update = remember(handler) {
        { updatedContainerView: FrameLayout ->
            handler.updateOnOrientationModeChange(updatedContainerView)
        }
    }

    // Dispose is a no-op, so this composable never releases the container itself.
    val dispose = remember {
        { _: FrameLayout -> }
    }

    SearchFieldContent(
        factory,
        modifier,
        update,
        dispose
    )
}
