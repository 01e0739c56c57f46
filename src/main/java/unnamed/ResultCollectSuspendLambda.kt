/*
 * Routes each ItemLoadResult to the screen. Only Item results reach handleItem, Loading and Error
 * are ignored, and any other subtype reaches Unreachable.fail.
 */
package unnamed

class ResultCollectSuspendLambda(
    private val screen: MatchesFragment
) {
    suspend fun invokeSuspend(result: ItemLoadResult) {
        when (result) {
            is ItemLoadResult.Item -> {
                val item = result.item
                screen.handleItem(item)
            }
            is ItemLoadResult.Loading -> {
                // no action needed
            }

            is ItemLoadResult.Error -> {
                // no action needed
            }
            else -> Unreachable.fail()
        }
    }
}
