/*
 * View model that keeps its ranking dependencies and holds state objects created at construction
 * with default RankingUiState, ListState and PageState.
 */
package unnamed

class lb8(
        val rankingRepository: RankingRepository?,
        val logger: Logger,
        val analytics: ProductAnalytics,
        val mapper: RankingMapper
) : c6b() {

    val _events = CompetitionRepository(0)
    val rawQuery = lo8.p("")
    val _state = bq9.a(RankingUiState())
    val _filterState = bq9.a(ListState())
    val _loadState = bq9.a(PageState())
}
