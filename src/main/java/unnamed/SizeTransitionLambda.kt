/*
 * Computes a target value for each enter or exit state of transition, with the kind byte choosing
 * the branch. Every branch starts from initialSize, a packed IntSize, and returns an IntSize or
 * IntOffset built from a packed Long. Enter data drives PreEnter, exit data drives PostExit, and
 * Visible returns the unchanged size or a zero offset.
 */
package unnamed

/**
 * Target values per [EnterExitState] for the enter/exit transition of [transition]: kind 0 gives
 * the size, kind 1 the slide offset and any other kind the alignment offset.
 */
class SizeTransitionLambda(
    val transition: EnterExitTransition,
    val initialSize: Long,
    val kind: Byte
) : (EnterExitState) -> Any {

    override fun invoke(state: EnterExitState): Any =
        when (kind.toInt()) {
            0 -> {
                // Only PreEnter and PostExit change the size, by applying the enter or exit
                // changeSize lambda once to initialSize.
                var targetSize = initialSize
                when (state) {
                    EnterExitState.PreEnter -> {
                        transition.enter.data.changeSize?.let {
                            targetSize = it.size(IntSize(targetSize)).packedValue
                        }
                    }
                    EnterExitState.Visible -> {
                        // do nothing
                    }
                    EnterExitState.PostExit -> {
                        transition.exit.data.changeSize?.let {
                            targetSize = it.size(IntSize(targetSize)).packedValue
                        }
                    }
                }
                IntSize(targetSize)
            }
            1 -> {
                val targetOffset: Long
                if (state == EnterExitState.PostExit && transition.exit.data.slide == null) {
                    // Without an exit slide, exiting content stays where it was last placed.
                    targetOffset = transition.placement.offset
                } else {
                    // Both slide offsets are taken from initialSize, not from the current animated
                    // size; a missing slide gives a zero offset.
                    val preEnter =
                        transition.enter.data.slide?.let { it.slideOffset(IntSize(initialSize)).packedValue }
                            ?: 0L
                    val postExit =
                        transition.exit.data.slide?.let { it.slideOffset(IntSize(initialSize)).packedValue }
                            ?: 0L
                    targetOffset =
                        when (state) {
                            EnterExitState.PreEnter -> preEnter
                            EnterExitState.Visible -> 0L
                            EnterExitState.PostExit -> postExit
                        }
                }
                IntOffset(targetOffset)
            }
            else -> {
                var targetOffset = 0L
                // The offset stays zero unless both alignments are set and differ, and even then
                // only PostExit with an exit changeSize moves it.
                if (transition.currentAlignment != null && transition.alignment != null &&
                    transition.currentAlignment != transition.alignment
                ) {
                    when (state) {
                        EnterExitState.PreEnter, EnterExitState.Visible -> {
                            // do nothing
                        }
                        EnterExitState.PostExit -> {
                            // Keep exiting content in place when the alignment changes while clipping.
                            val changeSize = transition.exit.data.changeSize
                            if (changeSize != null) {
                                val fullSize = IntSize(initialSize)
                                val endSize = changeSize.size(fullSize)
                                val alignedOffset =
                                    transition.alignment!!.align(fullSize, endSize, Density.Ltr)
                                val currentOffset =
                                    transition.currentAlignment!!.align(fullSize, endSize, Density.Ltr)
                                // The result is the difference between the two placements, so if
                                // alignment places the content at (10, 0) and currentAlignment at
                                // (0, 0), the target is (10, 0).
                                targetOffset = (alignedOffset - currentOffset).packedValue
                            }
                        }
                    }
                }
                IntOffset(targetOffset)
            }
        }
}
