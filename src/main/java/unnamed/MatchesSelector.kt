/*
 * Picks up to five games from the given list: the halves from filterHalves when the repository
 * reports no date filter, then either the earliest Postponed game or the latest FullTime one, then
 * every PreMatch game in ascending date order. The picks are cut to five, or topped up with
 * unpicked games in date order.
 */
package unnamed

class MatchesSelector constructor(private val matchRepository: MatchRepository2) {

    suspend fun selectMatches(matches: List<Game>): Success<List<Game>> {
        if (matches.isEmpty()) return Success(matches)

        var result: MutableList<Game> = mutableListOf()
        val dateFiltered = matchRepository.isDateFiltered()

        if (!dateFiltered) {
            val firstHalfs = matches.filterHalves()
            if (firstHalfs.isNotEmpty()) result.addAll(firstHalfs)
        }

        val postponed =
            matches.filter { it.status == "Postponed" }.sortedBy { it.date }

        if (postponed.isNotEmpty()) {
            result.add(postponed.first())
        } else {
            val fullTime = matches.filter { it.status == "FullTime" }
            val desc = fullTime.sortedByDescending { it.date }
            if (desc.isNotEmpty()) result.add(desc.first())
        }

        val preMatches = matches.filter { it.status == "PreMatch" }
        val asc = preMatches.sortedBy { it.date }
        if (asc.isNotEmpty()) result.addAll(asc)

        // Keep at most five matches, topping up with the remaining ones when fewer were picked
        if (result.size >= 5) {
            result = result.subList(0, 5)
        } else {
            val sortedByFirstHalf = matches.sortedBy { it.date }.toMutableList().apply {
                removeAll(result)
            }
            // Example: with three picked, diff is 2, so the two earliest unpicked games are added;
            // if only one is left, that one alone is added.
            val diff = 5 - result.size
            result.addAll(if (diff <= sortedByFirstHalf.size) sortedByFirstHalf.subList(0, diff) else sortedByFirstHalf)
        }

        return Success(result)
    }
}
