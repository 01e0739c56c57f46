/*
 * Implements a transaction nested in a parent Transaction. Its commit folds its changes, ids and
 * pin handles into the parent rather than applying them on their own. The parent gets
 * onNestedActivated at construction. It gets onNestedDeactivated at most once, from whichever of
 * dispose or a successful commit comes first, as parentReleased guards.
 */
package unnamed

import java.util.Arrays

public class NestedTransaction(
    id: Long,
    invalid: IdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    val parent: Transaction
) : Transaction(id, invalid, readObserver, writeObserver) {
    var parentReleased: Boolean = false

    init {
        this.parent.onNestedActivated()
    }

    public override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!parentReleased) {
                parentReleased = true
                this.parent.onNestedDeactivated()
            }
        }
    }

    public override fun commit(): ApplyResult {
        val parent = this.parent
        // Committing into a parent that is already applied or disposed does nothing and returns
        // ApplyFailure for this transaction.
        if (!parent.applied && !parent.disposed) {
            val modified = this.modified
            val id = this.id
            val optimisticMerges = if (modified != null) Transactions.mergePreview(parent.currentId(), this, parent.invalidIds()) else null
            val lock = Transactions.lock
            synchronized(lock) {
                Transactions.validateOpen(this)
                if (modified != null && modified.size != 0) {
                    // A failed innerApply returns its result at once. This happens before the
                    // parent is changed, before applied is set and before the parent is released.
                    val result = innerApply(parent.currentId(), modified, optimisticMerges, parent.invalidIds())
                    if (result != ApplySuccess) {
                        return result
                    }
                    val parentModified = parent.currentModified()
                    if (parentModified != null) {
                        parentModified.addAll(modified)
                    } else {
                        // If the parent has no modified set, it adopts this one. modified is then
                        // cleared so only the parent holds it.
                        parent.replaceModified(modified)
                        this.modified = null
                    }
                } else {
                    releasePinning()
                }
                if (parent.currentId() < id) {
                    parent.advance()
                }
                parent.setInvalidIds(parent.invalidIds().cleared(id).excluding(previousIds))
                parent.recordPrevious(id)

                // Hand this transaction's pin handle over to the parent.
                val handle = pinHandle
                // Resetting to -1 means this transaction no longer holds the handle once it moves.
                // For example, parent handles [3] and handle 5 give [3, 5].
                pinHandle = -1
                if (handle >= 0) {
                    val parentHandles = parent.pinnedHandles
                    val length = parentHandles.size
                    val grown = Arrays.copyOf(parentHandles, length + 1)
                    grown[length] = handle
                    parent.pinnedHandles = grown
                }

                val previous = previousIds
                synchronized(lock) {
                    parent.previousIds = parent.previousIds.including(previous)
                }

                var handles = pinnedHandles
                // This transaction's own pinned handles are appended after the parent's, so [3, 5]
                // plus [8, 9] gives [3, 5, 8, 9]. An empty parent array is simply replaced by this
                // transaction's array.
                if (handles.size != 0) {
                    val parentHandles = parent.pinnedHandles
                    if (parentHandles.size != 0) {
                        val length = parentHandles.size
                        val extra = handles.size
                        val merged = Arrays.copyOf(parentHandles, length + extra)
                        System.arraycopy(handles, 0, merged, length, extra)
                        handles = merged
                    }
                    parent.pinnedHandles = handles
                }
            }

            applied = true
            if (!parentReleased) {
                parentReleased = true
                this.parent.onNestedDeactivated()
            }
            return ApplySuccess
        }
        return ApplyFailure(this)
    }
}
