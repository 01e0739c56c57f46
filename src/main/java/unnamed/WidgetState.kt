package unnamed

import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * What a widget shows.
 */
sealed class WidgetState {
    /**
     * A widget's list: nothing asked yet, loading, the loaded items, or the error of the last load.
     */
    sealed class ListState<out T> : WidgetState() {
        object Pending : ListState<Nothing>()

        object Loading : ListState<Nothing>()

        data class Loaded<T>(val items: ArrayList<T>) : ListState<T>()

        data class Error(val error: BlazeResult.Error) : ListState<Nothing>()
    }
}
