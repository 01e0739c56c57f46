/*
 * Loads matches from the repository, unfiltered when the input id is "ALL", otherwise filtered by
 * that category.
 */
package unnamed

class CategoryFilter(
    val repository: WidgetMatchRepository,
) : Action(1) {

    override suspend fun execute(input: Any?): Any? {
        val categoryId = input as String?
        return if (categoryId == "ALL") {
            repository.fetchMatches()
        } else {
            repository.fetchMatchesFor(categoryId)
        }
    }
}
