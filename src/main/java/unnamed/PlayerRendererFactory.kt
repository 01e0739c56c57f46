package unnamed

import android.content.Context
import android.view.LayoutInflater

/**
 * Creates the [PlayerDetacher] that renders the player.
 *
 * @param context The context whose [LayoutInflater] is used by the renderer.
 * @param type The [RenderViewType] to use when creating a renderer (default: SURFACE_VIEW).
 * @return A newly created [PlayerDetacher].
 */
interface PlayerRendererFactory {

    /**
     * Each call builds a new PlayerViewHolder2. If no type is given, a SURFACE_VIEW renderer is
     * used.
     */
    fun create(
        context: Context,
        type: RenderViewType = RenderViewType.SURFACE_VIEW
    ): PlayerDetacher =
        PlayerViewHolder2(LayoutInflater.from(context), type, null)
}
