/*
 * Draws one game row in a list. For the row at index it finds the matching broadcaster channels by
 * game id, checks whether any filter entry names the same game, and finds which group holds the
 * game. It always draws a CompetitionItem. An image ad card can follow the first row of the first
 * group, and a variant row can follow with the row's position across all groups.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import es.zenvivex.domain.model.channels.GamesBroadcasters

internal class GamesChannelsItemRenderer(
    private val gameRows: List<Game>,
    private val gamesBroadcasters: List<GamesBroadcasters>,
    private val filterChannels: List<GamesVideoResume>,
    private val sectionState: Team,
    private val onItemClick: (Game, Any?) -> Unit,
    private val groupedItems: LinkedHashMap<String, List<Game>>,
    private val header: AdsSpace?,
    private val isTitleVisible: Boolean,
    private val navigationCallbacks: Navigator2,
    private val columnCount: Int,
    private val context: Context,
    private val showVariantRow: Boolean,
    private val title: String,
    private val subtitle: String
) {

    @Composable
    fun ContentScope.renderItem(index: Int) {
        val partidoMatch = gameRows[index]
        val competition = partidoMatch.competition
        val type = partidoMatch.gameId
        // The competition name is shown as suffix only when titles are visible.
        val suffix = if (isTitleVisible) competition.name else null
        // Takes the first broadcaster entry for this game; null when none matches.
        val broadcaster = gamesBroadcasters.firstOrNull { it.gameId == type }?.channels
        // Filter entries hold the id as a string, so the game id is compared by its toString form.
        val hasFilter = filterChannels.any { it.gameId == type.toString() }
        // Gives -1 when no group holds the game, and then j below reduces to index.
        val groupIndex = groupedItems.entries.indexOfFirst {
            it.value.contains(partidoMatch)
        }

        CompetitionItem(
            partido = partidoMatch,
            channels = broadcaster,
            isVisibleinSelected = hasFilter,
            sectionState,
            adsSpace = null,
            suffix = suffix,
        ) {
            onItemClick(partidoMatch, null)
        }

        // Only for the first row of the first group with titles hidden, and only for competition
        // ids 1 or 2.
        if (header != null && groupIndex == 0 && index == 0 && !isTitleVisible) {
            when (competition.id) {
                1, 2 -> ImageCard(
                    imageAd = header,
                    remember(navigationCallbacks, partidoMatch, columnCount, header, context) {
                        ImageClickAction(
                            navigationCallbacks,
                            partidoMatch,
                            columnCount,
                            header,
                            context
                        )
                    }
                )
            }
        }

        if (showVariantRow) {
            val info = groupedItems.entries.sumOf { it.value.size }
            // Adds the sizes of the groups before this one, then index; e.g. groups of 3 and 4,
            // groupIndex 1, index 2 gives j = 5.
            val j = (0 until groupIndex).sumOf {
                groupedItems.entries.elementAt(it).value.size
            } + index
            renderVariantRow(j, title, subtitle, info)
        }
    }
}
