/*
 * Picks the home-screen section for a gameweek status string. GameweekContent covers the
 * off-season and pre-season states with the standings round, and the pre-gameweek and
 * post-gameweek states with the first day's events. OnGameweekContent does the same for
 * "on_gameweek". Both show LoadingContent while the daily games load, fall back to the standings
 * round when no events remain, and draw nothing for any other status.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun GameweekContent(
   gameweek: HomeData?,
   standings: StandingsData,
   gameweekState: DailyGamesState,
   onSelect: (Int) -> Unit,
   onRefresh: () -> Unit,
   onClick: () -> Unit,
   callbacks: CoroutineScope2,
   index: Int,
   context: Context,
   selectedIndex: SelectionState
) {
   // A null gameweek gives a null status, which falls into the empty else branch, so nothing is
   // drawn.
   val state = gameweek?.status
   when (state) {
      "off_season", "pre_season" -> {
         // Without a standings round, nothing is shown for these season states.
         standings.roundForStandings?.also {
            ContentListSection(
               it,
               remember(onSelect) { SelectAction(onSelect, 3) },
               onRefresh,
               remember(onSelect) { SelectHandler(onSelect, 8) }
            )
         }
      }
      "pre_gameweek", "post_gameweek" -> {
         val subj = gameweekState
         val dailyGames = subj.dailyGames
         if (subj.isLoading) {
            LoadingContent()
         } else {
            // Only the first daily game's events are used, minus those whose phase() is 1.
            // sortedWith is stable, so the last comparator sets the main order and the earlier two
            // only break its ties.
            val events = dailyGames?.firstOrNull()?.events.orEmpty().filter { it.phase() != 1 }
               .sortedWith(ListComparator(27))
               .sortedWith(ListComparator(28))
               .sortedWith(ListComparator(29))
            // Both the day list and the filtered events must be non-empty; otherwise the standings
            // round is shown instead.
            if (!dailyGames.isNullOrEmpty() && events.isNotEmpty()) {
               ListSection(
                  dailyGames.firstOrNull(),
                  events,
                  onClick,
                  remember(callbacks, index, onSelect) {
                     EventsAction(callbacks, selectedIndex, index, onSelect, 1)
                  },
                  remember(callbacks, index, onSelect, context, subj) {
                     EventHandler(callbacks, selectedIndex, index, onSelect, context, subj, 0)
                  }
               )
            } else if (gameweek?.status == "pre_gameweek" || gameweek?.status == "post_gameweek") {
               standings.roundForStandings?.also {
                  ContentListSection(
                     it,
                     remember(onSelect) { SelectAction(onSelect, 4) },
                     onRefresh,
                     remember(onSelect) { SelectHandler(onSelect, 9) }
                  )
               }
            }
         }
      }
      else -> {
      }
   }
}

@Composable
fun OnGameweekContent(
   gameweek: HomeData?,
   gameweekState: DailyGamesState,
   onRefresh: () -> Unit,
   callbacks: CoroutineScope2,
   index: Int,
   onSelect: (Int) -> Unit,
   context: Context,
   standings: StandingsData,
   onClick: () -> Unit,
   selectedIndex: SelectionState
) {
   // Every other status, null included, renders nothing here.
   if (gameweek?.status == "on_gameweek") {
      val subj = gameweekState
      val dailyGames = subj.dailyGames
      if (subj.isLoading) {
         LoadingContent()
      } else {
         // This uses the same first-day filter and stable three-step sort as GameweekContent, but
         // with EventComparator, so EventComparator(2) sets the main order.
         val events = dailyGames?.firstOrNull()?.events.orEmpty().filter { it.phase() != 1 }
            .sortedWith(EventComparator(0))
            .sortedWith(EventComparator(1))
            .sortedWith(EventComparator(2))
         if (!dailyGames.isNullOrEmpty() && events.isNotEmpty())
            ListSection(
               dailyGames.firstOrNull(),
               events,
               onRefresh,
               remember(callbacks, index, onSelect) {
                  EventsAction(callbacks, selectedIndex, index, onSelect, 2)
               },
               remember(callbacks, index, onSelect, context, subj) {
                  EventHandler(callbacks, selectedIndex, index, onSelect, context, subj, 1)
               }
            )
         else {
            standings.roundForStandings?.also {
               ContentListSection(
                  it,
                  remember(onSelect) { SelectAction(onSelect, 5) },
                  onClick,
                  remember(onSelect) { SelectHandler(onSelect, 12) }
               )
            }
         }
      }
   }
}
