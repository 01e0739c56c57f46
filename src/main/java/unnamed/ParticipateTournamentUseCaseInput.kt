/*
 * Holds a tournament id and a ticket count, with data-class equality.
 */
package unnamed

data class ParticipateTournamentUseCaseInput(val id: String, val tickets: Int)
