/*
 * Routes an incoming link to a destination in the app. invoke() asks linkResolver for the link and
 * stops if there is none. It then walks the context wrapper chain until it finds an Activity, and
 * throws if it never does. Inside, one when tests the link in order: Blaze links first, then
 * substring checks. Each check either calls the router with a path key and an argument list, calls
 * onScreen or onGraph with a route string, or sets one of the MutableState flags. The first
 * matching branch wins, so the order of the checks decides where a link goes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.ixsafen.blazesdk.shared.BlazeSDK
import androidx.compose.runtime.MutableState

/**
 * The four wsc flags and notificationFlag are only ever set to true here, never cleared;
 * cachedState and loadingState are handed to NavigationRouter untouched.
 */
class DeepLinkHandler(
    private val linkResolver: LinkResolver,
    private val context: Context,
    private val skipNavigation: Boolean,
    private val onScreen: (String) -> Unit,
    private val onGraph: (String) -> Unit,
    private val cachedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val analytics: MatchController,
    private val notificationFlag: MutableState<Boolean>,
    private val storiesFlag: MutableState<Boolean>,
    private val quizzesFlag: MutableState<Boolean>,
    private val firstSquareFlag: MutableState<Boolean>,
    private val secondSquareFlag: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        // A null link ends the call quietly, before any context lookup, so a missing link never
        // reaches the throw at the end.
        val link = linkResolver.resolve() ?: return

        var ctx = context
        // Unwraps one baseContext at a time; a Context that is neither an Activity nor a
        // ContextWrapper ends the loop and falls through to the throw.
        while (ctx is ContextWrapper) {
            if (ctx is Activity) {
                // Built for every link, even those whose branch never calls it, and it receives
                // the original context rather than the unwrapped Activity.
                val router = NavigationRouter(
                    linkResolver,
                    onScreen,
                    cachedState,
                    loadingState,
                    context,
                    analytics,
                    onGraph,
                )

                when {
                    BlazeSDK.canHandleUniversalLink(link) -> {
                        // With skipNavigation set, the Blaze link is not handled now; only
                        // notificationFlag is raised.
                        if (skipNavigation) {
                            notificationFlag.value = true
                        } else {
                            BlazeSDK.handleUniversalLink(link)
                        }
                    }

                    // Checked before /teams, so a link containing both segments is routed here.
                    link.contains("/competition") -> {
                        val regex = "/competition/(\\d+)"
                        val competitionId = AppHelpers3.extractMatch(link, regex)
                        val calendarMatchRegex = "/calendar/(\\d+)"
                        val matchId = AppHelpers3.extractMatch(link, calendarMatchRegex)
                        // A missing vgId becomes an empty string, so the argument lists keep the
                        // same length either way.
                        val vgId = AppHelpers3.extractVgId(link) ?: ""

                        when {
                            // A link with both /competition/<digits> and /calendar/<digits> gives
                            // MATCH_PATH with both ids and vgId. Only the competition id gives
                            // COMPETITION_PATH. No digits after /competition falls back to the
                            // competitions graph.
                            competitionId != null && matchId != null -> router(
                                "MATCH_PATH",
                                ListUtils.toList(arrayOf(competitionId, matchId, vgId))
                            )

                            competitionId != null -> router(
                                "COMPETITION_PATH",
                                ListUtils.toList(arrayOf(competitionId, vgId))
                            )

                            else -> onGraph("competitions_graph")
                        }
                    }

                    link.contains("/teams") -> {
                        val regex = "/teams/(\\d+)"
                        val teamId = AppHelpers3.extractMatch(link, regex)
                        val vgId = AppHelpers3.extractVgId(link) ?: ""
                        // With no digits after /teams nothing happens, unlike the competition
                        // branch, which falls back to a graph.
                        teamId?.let { router("TEAM_PATH", ListUtils.toList(arrayOf(it, vgId))) }
                    }

                    // Must come before the plain miliga check below, which would otherwise send
                    // this link to mi_liga_graph.
                    link.contains("miliga/notifications") -> {
                        onScreen("notification_screen")
                    }

                    // Tested before the generic videos check, which would otherwise catch this
                    // link.
                    link.contains("videos/news") -> {
                        router("MEDIA_PATH", listOf("videos/news"))
                    }

                    link.contains("noticias") -> {
                        // The pattern takes everything after /noticias/, and the route is rebuilt
                        // with that prefix; if there is no match, nothing happens.
                        val regex = "/noticias/(.*)"
                        AppHelpers3.extractMatch(link, regex)?.let {
                            router("NEWS_DETAIL_PATH", listOf("/noticias/$it"))
                        }
                    }

                    // Only the en-ES prefix matches here; a /news link with any other prefix falls
                    // through to the later checks.
                    link.contains("en-ES/news") -> {
                        val regex = "/news/(.*)"
                        AppHelpers3.extractMatch(link, regex)?.let {
                            router("NEWS_DETAIL_PATH_ENG", listOf("/en-ES/news/$it"))
                        }
                    }

                    link.contains("videos/videos") -> {
                        router("MEDIA_PATH", listOf("videos/videos"))
                    }

                    link.contains("videos/images") -> {
                        router("MEDIA_PATH", listOf("videos/images"))
                    }

                    // Any other videos link, after the three specific media sections above, goes
                    // to the foryou graph.
                    link.contains("videos") -> {
                        onGraph("foryou_graph")
                    }

                    link.contains("stats") -> {
                        onGraph("statistics_graph")
                    }

                    // Without digits after mvp, the voting screen opens with the fixed id 23.
                    link.contains("mvp") -> {
                        val mvpRegex = "mvp/(\\d+)"
                        val mvpId = AppHelpers3.extractMatch(link, mvpRegex) ?: "23"
                        onScreen("voting_mvp/$mvpId")
                    }

                    link.contains("awards") -> {
                        onScreen("voting_prizes")
                    }

                    link.contains("raffles") -> {
                        onScreen("raffles")
                    }

                    link.contains("dailyGames") -> {
                        onScreen("daily_games")
                    }

                    link.contains("miliga") -> {
                        onGraph("mi_liga_graph")
                    }

                    // A match here stops the chain, so a welcome link is never routed by the later
                    // home or team selection checks.
                    link.contains("welcome") -> { /* no-op */
                    }

                    link.contains("home/1") -> {
                        router("HOME_FIRST_DIVISION_PATH", EmptyArgs.EMPTY)
                    }

                    link.contains("home/2") -> {
                        router("HOME_SECOND_DIVISION_PATH", EmptyArgs.EMPTY)
                    }

                    link.contains("select-favorite-team") -> {
                        router("SELECT_FAVORITE_TEAM_PATH", EmptyArgs.EMPTY)
                    }

                    link.contains("/wsc") -> {
                        // Takes the segment after the last slash; a trailing slash yields an empty
                        // segment, which, like any unlisted name, sets no flag.
                        when (link.split("/").last()) {
                            "wscQuizzes" -> {
                                quizzesFlag.value = true
                            }

                            "wscStoriesTeamsFirstRound" -> {
                                storiesFlag.value = true
                            }

                            "wscBestMomentsLastSeasonFirstSquare" -> {
                                firstSquareFlag.value = true
                            }

                            "wscBestMomentsLastSeasonSecondSquare" -> {
                                secondSquareFlag.value = true
                            }
                        }
                    }
                }

                // Returns after the first Activity is found, so the throw below runs only when the
                // chain holds none.
                return
            }
            ctx = ctx.baseContext
        }
        throw IllegalStateException("no activity")
    }
}
