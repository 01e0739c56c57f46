package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity

/**
 * Base of the SDK's player screens: shows the given layout, and closes when its player sends a
 * dismiss event; other events go to the screen's action.
 */
internal abstract class BlazeBaseActivity<B : ActivityBinding>(private val layoutId: Int) : ComponentActivity() {
    lateinit var binding: B
        private set

    var actionLambda: ((Any?) -> Any?)? = null

    abstract fun isDismissAction(playerEvent: PlayerEvent): Boolean

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        binding = ActivityBinding(requireViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as B
    }

    fun onPlayerEvent(playerEvent: PlayerEvent) {
        if (isDismissAction(playerEvent)) finish() else actionLambda?.invoke(playerEvent)
    }
}
