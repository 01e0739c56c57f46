/*
 * Holds seven optional filter selections, each defaulting to null; datesSelected is a
 * ConfigAccessor, the rest PlayerTransferFilter values.
 */
package unnamed

data class UiStateFilters(
    val competitionSelected: PlayerTransferFilter? = null,
    val datesSelected: ConfigAccessor? = null,
    val signingTypeSelected: PlayerTransferFilter? = null,
    val countrySelected: PlayerTransferFilter? = null,
    val procedureTeamSelected: PlayerTransferFilter? = null,
    val destinyTeamSelected: PlayerTransferFilter? = null,
    val playerSelected: PlayerTransferFilter? = null
) {
    /**
     * Labels the output UiStateFiltersSelected, not the class name, listing all seven fields in
     * declaration order.
     */
    override fun toString(): String {
        return "UiStateFiltersSelected(competitionSelected=$competitionSelected, datesSelected=$datesSelected, signingTypeSelected=$signingTypeSelected" +
                ", countrySelected=$countrySelected, procedureTeamSelected=$procedureTeamSelected, destinyTeamSelected=$destinyTeamSelected" +
                ", playerSelected=$playerSelected)"
    }

}
