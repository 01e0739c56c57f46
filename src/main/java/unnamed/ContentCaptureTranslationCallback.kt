/*
 * Implements the platform view translation callback for a view that must be a ViewNode. Each call
 * first sets the content capture manager's translate mode, then walks its current nodes and
 * triggers substitution actions. Show turns substitution on where it is off, hide turns it off
 * where it is on, and clear runs the clear action on every node that carries the flag. Each call
 * returns true.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

object ContentCaptureTranslationCallback : ViewTranslationCallback {
    override fun onShowTranslation(view: View): Boolean {
        val manager = (view as ViewNode).contentCaptureManager
        manager.translateMode = TranslationMode.SHOW_TRANSLATED
        forEachConfig(manager.currentNodes()) { config ->
            if (config.getOrNull(SemanticsKeys.IsShowingSubstitution) == false) {
                val action = config.getOrNull(SemanticsActionKeys.ShowSubstitution)
                action?.action?.invoke(true)
            }
        }
        return true
    }

    override fun onHideTranslation(view: View): Boolean {
        val manager = (view as ViewNode).contentCaptureManager
        manager.translateMode = TranslationMode.SHOW_ORIGINAL
        forEachConfig(manager.currentNodes()) { config ->
            if (config.getOrNull(SemanticsKeys.IsShowingSubstitution) == true) {
                val action = config.getOrNull(SemanticsActionKeys.ShowSubstitution)
                action?.action?.invoke(false)
            }
        }
        return true
    }

    override fun onClearTranslation(view: View): Boolean {
        val manager = (view as ViewNode).contentCaptureManager
        manager.translateMode = TranslationMode.SHOW_ORIGINAL
        forEachConfig(manager.currentNodes()) { config ->
            if (config.getOrNull(SemanticsKeys.IsShowingSubstitution) != null) {
                val action = config.getOrNull(SemanticsActionKeys.ClearSubstitution)
                action?.action?.invoke()
            }
        }
        return true
    }

    // Walks the map's control bytes group by group and visits every occupied slot.
    private inline fun forEachConfig(nodes: NodeMap, block: (SemanticsConfig) -> Unit) {
        val values = nodes.values
        val metadata = nodes.metadata
        // The final metadata long is never scanned; with size 3, groups 0 and 1 are visited, and a
        // size below 2 visits nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slots = metadata[i]
                // Skips groups in which no slot is occupied
                if ((((slots.inv() shl 7) and slots) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 while i is below lastIndex and 7 on the last group: for i ==
                    // lastIndex, (0).inv() is -1, and its unsigned shift by 31 is 1.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A control byte below 0x80 marks an occupied slot, whose value sits at
                        // index i*8 + j; for example, group 2, slot 3 is value 19.
                        if ((slots and 0xffL) < 0x80L) {
                            block((values[(i shl 3) + j] as NodeWithBounds).node.semantics.config)
                        }
                        slots = slots shr 8
                    }
                    if (count != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }
}
