/*
 * Immutable record of a player transfer; only the two teams and the procedure may be null.
 */
package unnamed

data class PlayerTransfer(
    val id: Int,
    val name: String,
    val date: String,
    val competitionId: Int,
    val teamFrom: PageImage?,
    val teamTo: PageImage?,
    val procedure: TransferProcedure?,
    val country: String,
    val state: String
)
