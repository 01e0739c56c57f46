/*
 * Runs a view model operation chosen by variant: 0 runs refreshOperation, and any other value runs
 * loadOperation.
 */
package unnamed

internal class SuspendAction(
    private val variant: Byte,
    private val owner: CompetitionViewModel
) {
    suspend fun run(): Any? {
        return if (variant == 0.toByte()) {
            owner.refreshOperation.execute()
        } else {
            owner.loadOperation.execute()
        }
    }
}
