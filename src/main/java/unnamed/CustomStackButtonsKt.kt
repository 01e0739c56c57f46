/*
 * Merges new stack buttons into an existing list by id and checks an action-button stack for size
 * and duplicate ids.
 */
package unnamed

import com.ixsafen.blazesdk.style.players.IPlayerCustomActionButton
import com.ixsafen.blazesdk.style.players.IPlayerCustomStackButton

fun List<Any>.mergeStackButtons(
    newButtons: List<Any>,
    order: StackOrder
): List<Any> {
    // If existing ids are a and new ids are a and b, LAST gives this plus b; new entries that are
    // not stack buttons are dropped.
    val existingIds = mapNotNull { (it as? IPlayerCustomStackButton)?.id }
    val filteredNewButtons = newButtons.filterIsInstance<IPlayerCustomStackButton>()
        .filter { it.id !in existingIds }

    return when (order) {
        StackOrder.LAST -> this + filteredNewButtons
        StackOrder.FIRST -> filteredNewButtons + this
    }
}

fun List<IPlayerCustomActionButton>.validateStackOrder() {
    when {
        // Size is checked first, so an empty list passes.
        this.size > 2 -> throw IllegalArgumentException(
            "The maximum number of custom buttons allowed in the stack is 2, but provided $size"
        )

        map { it.customParams.id }.let { idList ->
            idList.toSet().size != idList.size
        } -> throw IllegalArgumentException("Custom buttons stack order cannot contain elements with the same ID.")
    }
}
