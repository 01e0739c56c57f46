/*
 * Gathers unrelated static helpers in one companion object, beside an abstract base for
 * interval-backed lazy content. The mappers turn nullable transfer objects for competitions,
 * leagues, rankings and standings into domain models. They fill absent scalars with 0, "" or
 * false, and toLeague nests calls into toGameWeek and toGroup. The composable functions open a
 * restart group, fold per-parameter change bits into a dirty mask, then either emit nodes or skip,
 * and finally register a restart block holding their arguments. Other helpers convert colours
 * between sRGB and linear light, inspect or open reflective members, cap work that has content URI
 * triggers, and cache a loader thread under the class lock.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase
import es.zenvivex.data.api.dto.common.FilterDto
import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.data.api.dto.competition.ClassificationExtraDataDto
import es.zenvivex.data.api.dto.competition.ClassificationTeamDto
import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.competition.GameWeekDto
import es.zenvivex.data.api.dto.competition.GroupDto
import es.zenvivex.data.api.dto.competition.LeagueDto
import es.zenvivex.data.api.dto.competition.PlayerRankingDto
import es.zenvivex.data.api.dto.competition.QualifyDto
import es.zenvivex.data.api.dto.competition.RoundDto
import es.zenvivex.data.api.dto.competition.StandingsDto
import es.zenvivex.data.api.dto.competition.StandingsResponseDto
import es.zenvivex.data.api.dto.team.TeamDto
import es.zenvivex.domain.model.common.LaLigaImage
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Subclasses supply intervals() and update(). getKey and getContentType then resolve a global
 * index through those intervals. The companion members are static and use no instance state.
 */
abstract class LaLigaUtils {

    companion object {

        /**
         * Class loader found by obtainDynamiteClassLoader. While it is null, each call reads the
         * cached thread's context loader again, so a null result is never treated as final. That
         * method reads and writes it only while holding the lock on LaLigaUtils' class object.
         */
        @JvmField
        var cachedDynamiteLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read. It is cached even when the search yields
         * null, which happens when the main thread has no group or enumeration throws before a
         * match. In that case the next call searches again.
         */
        @JvmField
        var cachedDynamiteThread: Thread? = null

        const val ZERO = 0

        @JvmField
        val contentLambdaFirst = KeyedComposableLambda(1153613647, IconLambdas(29.toByte()), false)

        @JvmField
        val contentLambdaSecond = KeyedComposableLambda(-1985189137, ContentLambdas(0.toByte()), false)

        @JvmField
        val unitScaleFactor = ScaleFactor(1.0f, 1.0f)

        @JvmField
        val sharedLambda = SharedLambdas(19.toByte())

        /**
         * One shared zero-length array, so callers that need an empty ArgumentType array can reuse
         * it instead of allocating a new one.
         */
        @JvmField
        val emptyArgumentTypes = emptyArray<ArgumentType>()

        @JvmField
        val providerLambda = ProviderLambdas(12.toByte())

        @JvmField
        val factoryLambda = FactoryLambdas(15.toByte())

        /**
         * Maps a competition field by field. A missing id becomes 0, name and type become "", and
         * domesticLeague becomes false. Each of the three images is mapped only when present and
         * stays null otherwise. The explicit null check on the first image and the let calls on
         * the other two behave the same.
         */
        @JvmStatic
        fun toCompetition(dto: CompetitionDto): Competition {
            val image: LaLigaImageDto? = dto.image
            return Competition(
                dto.id ?: 0,
                dto.name ?: "",
                dto.type ?: "",
                dto.domesticLeague ?: false,
                if (image != null) ImageMappers.toImage(image) else null,
                dto.secondaryImage?.let { ImageMappers.toImage(it) },
                dto.thirdImage?.let { ImageMappers.toImage(it) }
            )
        }

        /**
         * GameWeek takes id, week, name, shortname in that order, not the order the fields are
         * read here. A DTO with only week 12 set yields GameWeek(0, 12, "", "").
         */
        @JvmStatic
        fun toGameWeek(dto: GameWeekDto): GameWeek {
            val id = dto.id ?: 0
            val name = dto.name ?: ""
            val shortname = dto.shortname ?: ""
            val week = dto.week ?: 0
            return GameWeek(id, week, name, shortname)
        }

        /**
         * A group whose teams field is absent maps to a null team list, not an empty one. Callers
         * can therefore tell "no team data" from "zero teams". Present teams are mapped one by
         * one, in order, through TeamMappers.toTeam.
         */
        @JvmStatic
        fun toGroup(dto: GroupDto): CompetitionGroup {
            val id = dto.id ?: 0
            val name = dto.name ?: ""
            val letter = dto.letter ?: ""
            val teams = dto.teams
            val teamList: ArrayList<Team>?
            if (teams != null) {
                // The capacity comes from the source collection through sizeOrDefault with a
                // fallback of 10. This only pre-sizes the list and does not limit how many teams
                // are added.
                teamList = ArrayList(CollectionSizes.sizeOrDefault(teams, 10))
                for (team: TeamDto in teams) {
                    teamList.add(TeamMappers.toTeam(team))
                }
            } else {
                teamList = null
            }
            return CompetitionGroup(id, name, letter, teamList)
        }

        /**
         * Absent rounds, groups and both ranking lists stay null. Absent league teams and absent
         * game weeks inside a round become the shared empty list. Callers must handle both shapes:
         * a league without rounds gives roundList null but teamList empty.
         */
        @JvmStatic
        fun toLeague(dto: LeagueDto): League {
            val id = dto.id ?: 0
            val name = dto.name ?: ""
            val currentGameWeek = dto.currentGameWeek
            // Declared up front as null and assigned only in the rankingsTeam branch below. A
            // league without team rankings therefore passes null to League.
            var teamRankings: ArrayList<Any?>? = null
            // The current game week goes through the same toGameWeek as the per-round weeks, so it
            // gets the same 0 and "" defaults.
            val gameWeek = if (currentGameWeek != null) toGameWeek(currentGameWeek) else null
            val rounds = dto.rounds
            val roundList: ArrayList<CompetitionRound>?
            if (rounds != null) {
                roundList = ArrayList(CollectionSizes.sizeOrDefault(rounds, 10))
                // Each round is rebuilt with defaulted id, name and type. Its game weeks become
                // the shared empty list when absent, while its groups become null when absent. The
                // two collections follow different rules.
                for (round: RoundDto in rounds) {
                    val roundId = round.id ?: 0
                    val roundName = round.name ?: ""
                    val roundType = round.type ?: ""
                    val gameWeeks = round.gameWeeks
                    val gameWeekList: List<GameWeek>
                    if (gameWeeks != null) {
                        val mappedWeeks = ArrayList<GameWeek>(CollectionSizes.sizeOrDefault(gameWeeks, 10))
                        gameWeekList = mappedWeeks
                        for (week: GameWeekDto in gameWeeks) {
                            mappedWeeks.add(toGameWeek(week))
                        }
                    } else {
                        // A shared empty list instance rather than a new one. An absent game-week
                        // array therefore never reaches CompetitionRound as null.
                        gameWeekList = EmptyListHolder.EMPTY
                    }
                    val groups = round.groups
                    val groupList: ArrayList<CompetitionGroup>?
                    if (groups != null) {
                        groupList = ArrayList(CollectionSizes.sizeOrDefault(groups, 10))
                        for (group: GroupDto in groups) {
                            groupList.add(toGroup(group))
                        }
                    } else {
                        groupList = null
                    }
                    // The round keeps the order of the source array. Nothing is sorted or
                    // deduplicated here.
                    roundList.add(CompetitionRound(roundId, roundName, roundType, gameWeekList, groupList))
                }
            } else {
                roundList = null
            }
            val teams = dto.teams
            val teamList: List<Team>
            if (teams != null) {
                val mappedTeams = ArrayList<Team>(CollectionSizes.sizeOrDefault(teams, 10))
                teamList = mappedTeams
                for (team: TeamDto in teams) {
                    mappedTeams.add(TeamMappers.toTeam(team))
                }
            } else {
                // An absent team list becomes the shared empty list here, unlike the null used for
                // absent rankings below.
                teamList = EmptyListHolder.EMPTY
            }
            val rankingsPlayer = dto.rankingsPlayer
            val playerRankings: ArrayList<Any?>?
            if (rankingsPlayer != null) {
                // Player rankings are filter descriptors converted by SharedFactories.toFilter,
                // one per source entry, in order. The list is typed Any? because toFilter's result
                // is stored as given.
                playerRankings = ArrayList(CollectionSizes.sizeOrDefault(rankingsPlayer, 10))
                for (filter: FilterDto in rankingsPlayer) {
                    playerRankings.add(SharedFactories.toFilter(filter))
                }
            } else {
                playerRankings = null
            }
            val rankingsTeam = dto.rankingsTeam
            // Team rankings are built the same way as player rankings. The local is reassigned to
            // teamRankings so that the return below sees it.
            if (rankingsTeam != null) {
                val mappedRankings = ArrayList<Any?>(CollectionSizes.sizeOrDefault(rankingsTeam, 10))
                teamRankings = mappedRankings
                for (filter: FilterDto in rankingsTeam) {
                    mappedRankings.add(SharedFactories.toFilter(filter))
                }
            }
            // Argument order is id, name, current week, rounds, teams, player rankings, team
            // rankings.
            return League(id, name, gameWeek, roundList, teamList, playerRankings, teamRankings)
        }

        /**
         * playerId, teamColor, score and playerPosition pass through as received and may be null.
         * The other scalars get 0 or "" defaults. Gender is reduced to a boolean by
         * TeamMappers.isFemale.
         */
        @JvmStatic
        fun toPlayerRanking(dto: PlayerRankingDto): PlayerRanking {
            val position = dto.position ?: 0
            val playerId = dto.playerId
            val name = dto.name ?: ""
            val shirtNumber = dto.shirtNumber ?: 0
            val image: LaLigaImageDto? = dto.image
            // Both the player image and the team shield are mapped only when present. Absent
            // images reach PlayerRanking as null.
            val playerImage: LaLigaImage? = if (image != null) ImageMappers.toImage(image) else null
            val country = dto.country ?: ""
            val teamId = dto.teamId ?: 0
            val teamName = dto.teamName ?: ""
            val teamShield: LaLigaImageDto? = dto.teamShield
            val teamShieldImage: LaLigaImage? = if (teamShield != null) ImageMappers.toImage(teamShield) else null
            val teamColor = dto.teamColor
            val score = dto.score
            val female = TeamMappers.isFemale(dto.gender)
            val playerPosition = dto.playerPosition
            return PlayerRanking(
                position, playerId, name, shirtNumber, playerImage, country, teamId, teamName,
                teamShieldImage, teamColor, score, female, playerPosition
            )
        }

        /**
         * Turns the standings response into a Standings value holding an absolute expiry time, a
         * live flag and the grouped tables. The only checked exception it can raise is the
         * ParseException from reading the expiry text.
         */
        @JvmStatic
        @Throws(ParseException::class)
        fun toStandings(dto: StandingsResponseDto): Standings {
            val expires = dto.expires
            var expiresAt = 0L
            // Both null and "" leave expiresAt at 0. Non-empty text that does not fit the pattern
            // makes parse throw ParseException, which leaves this method as declared.
            if (expires != null && expires.length != 0) {
                val locale = Locale.US
                // Locale.US makes English weekday and month abbreviations parse on any device
                // language. The z field reads the time-zone name that ends the text. A new
                // formatter is built on each call, so no formatter instance is shared between
                // threads.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", locale)
                // The fallback to "" is never reached, because the check above already ensured the
                // text is non-empty.
                val date: Date? = format.parse(dto.expires ?: "")
                if (date != null) {
                    // Date.time is milliseconds since the epoch, so Standings receives an absolute
                    // instant rather than a duration.
                    expiresAt = date.time
                }
            }
            val live = dto.live ?: false
            val standings = dto.standings
            val groupList: List<StandingsGroup>
            // An absent standings array becomes the shared empty list, so Standings never receives
            // a null group list.
            if (standings != null) {
                val mappedGroups = ArrayList<StandingsGroup>(CollectionSizes.sizeOrDefault(standings, 10))
                groupList = mappedGroups
                for (standing: StandingsDto in standings) {
                    val group = standing.group
                    // A standing without a group keeps a null CompetitionGroup. Its team rows are
                    // still mapped.
                    val competitionGroup = if (group != null) toGroup(group) else null
                    val classificationTeams = standing.classificationTeams
                    val teamList: List<ClassificationTeam>
                    if (classificationTeams != null) {
                        val mappedTeams = ArrayList<ClassificationTeam>(
                            CollectionSizes.sizeOrDefault(classificationTeams, 10)
                        )
                        teamList = mappedTeams
                        // The numeric columns (points, played, won, draw, lost, goals, position,
                        // position change) are copied without defaults and may be null. Only the
                        // extra, team and qualify sub-objects are mapped, and each only when
                        // present.
                        for (entry: ClassificationTeamDto in classificationTeams) {
                            val points = entry.points
                            val played = entry.played
                            val won = entry.won
                            val draw = entry.draw
                            val lost = entry.lost
                            val goalsFor = entry.goalsFor
                            val goalsAgainst = entry.goalsAgainst
                            val position = entry.position
                            val differencePosition = entry.differencePosition
                            val extra: ClassificationExtraDataDto? = entry.extra
                            val extraData = if (extra != null) {
                                // The half-time and fair-play figures are copied raw. No default
                                // is applied to any of the four.
                                ClassificationExtra(extra.wonHalf, extra.drawntHalf, extra.lostHalf, extra.fairplay)
                            } else {
                                null
                            }
                            val team = entry.team
                            val mappedTeam = if (team != null) TeamMappers.toTeam(team) else null
                            val qualify: QualifyDto? = entry.qualify
                            val qualifyData = if (qualify != null) {
                                // Qualify defaults id to 0 and name to "" but keeps colour as
                                // received.
                                Qualify(qualify.id ?: 0, qualify.name ?: "", qualify.colour)
                            } else {
                                null
                            }
                            mappedTeams.add(
                                ClassificationTeam(
                                    points, played, won, draw, lost, goalsFor, goalsAgainst, position,
                                    differencePosition, extraData, mappedTeam, qualifyData
                                )
                            )
                        }
                    } else {
                        // A standing without classification rows gets the shared empty list, not
                        // null.
                        teamList = EmptyListHolder.EMPTY
                    }
                    mappedGroups.add(StandingsGroup(competitionGroup, teamList))
                }
            } else {
                groupList = EmptyListHolder.EMPTY
            }
            // The constructor order is expiresAt, groups, live, which differs from the order the
            // values were computed in.
            return Standings(expiresAt, groupList, live)
        }

        /**
         * Renders a raw pointer id the way a data-class toString would: 7 becomes
         * "PointerId(value=7)".
         */
        @JvmStatic
        fun pointerIdToString(value: Long): String {
            return "PointerId(value=$value)"
        }

        // Cuts the text to 5000 chars without splitting a surrogate pair.
        @JvmStatic
        fun truncateForLimit(sequence: CharSequence): CharSequence {
            // Text already within the limit is returned as the same instance, without copying.
            if (sequence.length <= 5000) {
                return sequence
            }
            // When 5000 chars are kept, index 4999 is the last one. If that char opens a surrogate
            // pair whose second half at 5000 would be dropped, one fewer char is kept. A 6000-char
            // text with an emoji at 4999–5000 therefore comes back 4999 long.
            if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
                return TextHelpers.take(4999, sequence)
            }
            return TextHelpers.take(5000, sequence)
        }

        // Finds or starts the "GmsDynamite" thread and caches its context class loader.
        @JvmStatic
        fun obtainDynamiteClassLoader(): ClassLoader? = synchronized(LaLigaUtils::class.java) {
            // Fast path: once a non-null loader is cached, the call returns it without touching
            // threads.
            var loader = cachedDynamiteLoader
            if (loader == null) {
                var thread = cachedDynamiteThread
                if (thread == null) {
                    // The search starts from the thread group of the main looper's thread. The
                    // named child group is found or created under that group.
                    val mainGroup = Looper.getMainLooper().thread.threadGroup
                    if (mainGroup == null) {
                        thread = null
                    } else {
                        // Enumeration runs under a second, process-wide lock on Void's class
                        // object. Any other code that locks the same object is held off while
                        // groups and threads are listed.
                        synchronized(Void::class.java) {
                            try {
                                // activeGroupCount is only an estimate, and enumerate fills at
                                // most the array's length. The loop walks exactly that many slots.
                                val activeGroupCount = mainGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                mainGroup.enumerate(groups)
                                var loaderGroup: ThreadGroup? = null
                                for (index in 0 until activeGroupCount) {
                                    val candidate = groups[index]!!
                                    // The match is by exact name, and the first group found wins.
                                    if ("dynamiteLoader" == candidate.name) {
                                        loaderGroup = candidate
                                        break
                                    }
                                }
                                if (loaderGroup == null) {
                                    // When no group has that name, one is created as a child of
                                    // the main group. Any thread created below lives inside it.
                                    loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                                }
                                val activeCount = loaderGroup.activeCount()
                                val threads = arrayOfNulls<Thread>(activeCount)
                                loaderGroup.enumerate(threads)
                                for (index in 0 until activeCount) {
                                    val candidate = threads[index]!!
                                    // Threads are matched by exact name as well. An existing
                                    // thread is reused, so repeated calls never start a second one
                                    // while the first is alive.
                                    if ("GmsDynamite" == candidate.name) {
                                        thread = candidate
                                        break
                                    }
                                }
                                if (thread == null) {
                                    val created = DynamiteThread(loaderGroup, "GmsDynamite")
                                    thread = created
                                    // A thread created here starts with its context class loader
                                    // cleared. The value read further down stays null until
                                    // something else sets one.
                                    created.contextClassLoader = null
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                val message = e.message
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup $message")
                            }
                        }
                    }
                    // Cached even when null, so a failed search is repeated on the next call
                    // instead of being remembered.
                    cachedDynamiteThread = thread
                }
                val loaderThread = thread
                if (loaderThread != null) {
                    // The thread object is locked while its context loader is read. Any code that
                    // synchronizes on the same thread while setting the loader is ordered with
                    // this read.
                    synchronized(loaderThread) {
                        try {
                            loader = loaderThread.contextClassLoader
                        } catch (e: SecurityException) {
                            val message = e.message
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader $message")
                        }
                    }
                }
                // A null loader is stored as null, which keeps the fast path above closed. The
                // next call reads the thread again.
                cachedDynamiteLoader = loader
            }
            loader
        }

        /**
         * Maps 0 through 3 to their repeat-mode names. Null or any other number, such as 5 or -1,
         * gives null. This is the inverse of repeatModeFromString, so the four valid values
         * round-trip.
         */
        @JvmStatic
        fun repeatModeToString(mode: Int?): String? {
            if (mode != null) {
                val value: Int = mode
                if (value == 0) {
                    return "REPEAT_OFF"
                }
                if (value == 1) {
                    return "REPEAT_ALL"
                }
                if (value == 2) {
                    return "REPEAT_SINGLE"
                }
                if (value == 3) {
                    return "REPEAT_ALL_AND_SHUFFLE"
                }
            }
            return null
        }

        /**
         * Draws one shimmer placeholder row: a full-width padded column holding a 63-tall row of
         * three shimmer clusters, followed by a divider. The spacing argument only feeds change
         * tracking and the restart block.
         */
        @JvmStatic
        fun loadingRowPlaceholder(spacing: Spacing, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-636746168)
            // When the caller left bits 1–2 (mask 6) empty, spacing is compared here. Bit 8
            // selects instance comparison over equality. The slot becomes 4 when the value changed
            // and 2 when it did not.
            val dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) impl.changed(spacing) else impl.changedInstance(spacing)) 4 else 2) or changed
            } else {
                changed
            }
            // The second argument is true unless the low two bits read exactly 2, that is, the
            // spacing slot says "unchanged" and bit 0 is clear. Otherwise the body is skipped and
            // the previous output is kept.
            if (impl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val base = BaseModifier.instance
                val fullWidth = SizeModifiers.fillMaxWidth(base, 1.0f)
                val colors = ThemeLocals.localColors
                // The themed background is applied to the full-width modifier first, then padding
                // with a 16 value, so the colour also fills the padded area.
                val columnOuter = PaddingModifiers.paddingSymmetricDefault(
                    BackgroundModifiers.background(
                        fullWidth,
                        (impl.consume(colors) as AppColors).backgroundColor,
                        Shapes.rectangle
                    ),
                    16.0f,
                    0.0f,
                    2
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, impl, 0)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(impl, columnOuter)
                // On first composition the composer is inserting and a fresh layout node is
                // created. On recomposition the existing node is reused. The setters that follow
                // push measure policy, local map, key hash and modifier onto whichever node is
                // current.
                impl.startReusableNode()
                val inserting = impl.inserting
                val nodeFactory = NodeFactories.layoutNode
                if (inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(impl, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(impl, columnHash, setKeyHash)
                NodeUpdater.applyKeyHash(impl)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, columnModifier, setModifier)

                // The row is fixed at 63 tall with space-between arrangement. The three clusters
                // below sit at the start, the centre and the end.
                val rowOuter = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0f), 63.0f)
                val centerVertical = Alignments.centerVertical
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spaceBetween, centerVertical, impl, 54)
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(impl, rowOuter)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, rowLocals, setLocalMap)
                ComposeHelpers.updateKeyHash(rowHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, rowModifier, setModifier)

                // Each cluster is its own row spaced 8 apart and centred vertically. The three
                // blocks differ only in the shimmer shapes they hold.
                val firstPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(8.0f, true, Preconditions(0.toByte())), centerVertical, impl, 48
                )
                val firstHash = impl.compoundKeyHash.hashCode()
                val firstLocals = impl.currentLocalMap()
                val firstModifier = ModifierMaterializer.materialize(impl, base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, firstPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, firstLocals, setLocalMap)
                ComposeHelpers.updateKeyHash(firstHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, firstModifier, setModifier)
                // The first cluster is a 40 square followed by a rectangle sized 40 and 16.
                Boxes.box(ComposeHelpers.shimmerSquare(base, 40.0f, null, false), impl, 0)
                Boxes.box(LayoutHelpers.shimmerRect(base, 40.0f, 16.0f, null, false), impl, 0)
                impl.end(true)

                val secondPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(8.0f, true, Preconditions(0.toByte())), centerVertical, impl, 48
                )
                val secondHash = impl.compoundKeyHash.hashCode()
                val secondLocals = impl.currentLocalMap()
                val secondModifier = ModifierMaterializer.materialize(impl, base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, secondPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, secondLocals, setLocalMap)
                ComposeHelpers.updateKeyHash(secondHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, secondModifier, setModifier)
                // The middle cluster holds two 24 squares.
                Boxes.box(ComposeHelpers.shimmerSquare(base, 24.0f, null, false), impl, 0)
                Boxes.box(ComposeHelpers.shimmerSquare(base, 24.0f, null, false), impl, 0)
                impl.end(true)

                val thirdPolicy = RowPolicies.rowMeasurePolicy(
                    SpacedArrangement(8.0f, true, Preconditions(0.toByte())), centerVertical, impl, 48
                )
                val thirdHash = impl.compoundKeyHash.hashCode()
                val thirdLocals = impl.currentLocalMap()
                val thirdModifier = ModifierMaterializer.materialize(impl, base)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, thirdPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, thirdLocals, setLocalMap)
                ComposeHelpers.updateKeyHash(thirdHash, impl, setKeyHash, impl)
                NodeUpdater.set(impl, thirdModifier, setModifier)
                // The last cluster mirrors the first, with the rectangle before the square.
                Boxes.box(LayoutHelpers.shimmerRect(base, 40.0f, 16.0f, null, false), impl, 0)
                Boxes.box(ComposeHelpers.shimmerSquare(base, 40.0f, null, false), impl, 0)
                impl.end(true)
                // The two ends close the third cluster and then the 63-tall row. Each
                // startReusableNode must be matched by one end(true), innermost first, or later
                // nodes would attach to the wrong parent.
                impl.end(true)

                // The divider takes the theme's divider colour, is 1.0 thick, and is padded with a
                // 16 value like the column.
                val dividerColor = (impl.consume(colors) as AppColors).dividerColor
                Dividers.horizontalDivider(
                    PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2),
                    1.0f,
                    dividerColor,
                    impl,
                    48,
                    0
                )
                // Closes the outer column opened first.
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block re-invokes this function with the same spacing and the
                // caller's original changed bits.
                restartScope.block = PlaceholderRestart(spacing, changed, 1.toByte())
            }
        }

        /**
         * Renders the search field with fixed padding around it, forwarding its four arguments
         * unchanged to SearchBarContent.render.
         */
        @JvmStatic
        fun searchBar(
            value: String?,
            onValueChange: (String) -> Unit,
            onClear: () -> Unit,
            enabled: Boolean,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(976098572)
            // All four arguments are compared on every call, and the results are ORed over the
            // caller's bits. Each slot ends up at 4/32/256/2048 when changed and 2/16/128/1024
            // when not.
            val dirty = changed or (if (impl.changed(value)) 4 else 2) or
                (if (impl.changedInstance(onValueChange)) 32 else 16) or
                (if (impl.changedInstance(onClear)) 256 else 128) or
                (if (impl.changedBoolean(enabled)) 2048 else 1024)
            // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is the value when
            // all four read "unchanged" and bit 0 is clear, and only that case may skip.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                SearchBarContent.render(
                    value,
                    onValueChange,
                    onClear,
                    PaddingModifiers.paddingEach(BaseModifier.instance, 16.0f, 16.0f, 16.0f, 32.0f),
                    enabled,
                    impl,
                    (dirty and 0x3fe) or ((dirty shl 3) and 0xe000),
                    0
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = SearchBarRestart(value, onValueChange, onClear, enabled, changed, 1.toByte())
            }
        }

        /**
         * Shows a video player in a rounded black 16:9 box. Clicking invokes onClick with the
         * item.
         */
        @JvmStatic
        fun videoThumbnail(
            item: VideoItem,
            modifier: UiModifier?,
            onClick: (Any?) -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-616183962)
            // The modifier slot is fixed at 0x30 and never compared. With mask 0x93 against 146,
            // only the item and onClick slots can trigger the body.
            val dirty = changed or (if (impl.changedInstance(item)) 4 else 2) or 0x30 or
                (if (impl.changedInstance(onClick)) 256 else 128)
            val resolvedModifier: UiModifier?
            if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                impl.consume(SpacingLocals.localSpacing) as Spacing
                val base = BaseModifier.instance
                // The chain applies padding with a 12 value, full width, then aspect ratio
                // 1.7777778 (16 divided by 9, so a 360-wide box is 202.5 tall). It then clips to
                // 8-rounded corners and paints black.
                val boxOuter = BackgroundModifiers.background(
                    ClipModifiers.clip(
                        AspectModifiers.aspectRatio(
                            SizeModifiers.fillMaxWidth(
                                PaddingModifiers.paddingEachDefault(base, 0.0f, 0.0f, 0.0f, 12.0f, 7),
                                1.0f
                            ),
                            1.7777778f
                        ),
                        RoundedShapes.rounded(8.0f)
                    ),
                    BasicColors.black,
                    Shapes.rectangle
                )
                val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                val boxHash = impl.compoundKeyHash.hashCode()
                val boxLocals = impl.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(impl, boxOuter)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, boxPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, boxLocals, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, boxHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(impl)
                NodeUpdater.set(impl, boxModifier, NodeSetters.setModifier)
                val fillModifier = SizeModifiers.fillMaxSize
                val source = item.source
                val title = item.title
                // The progress callback is created once on first composition and then reused on
                // every recomposition.
                var progressValue = impl.rememberedValue()
                val empty = ComposerConstants.empty
                if (progressValue === empty) {
                    progressValue = PlayerLambdas(12.toByte())
                    impl.updateRememberedValue(progressValue)
                }
                val onProgress = progressValue as Function2<*, *, *>
                // The onClick slot reads exactly 256 only when onClick was seen as changed above.
                val clickChanged = (dirty and 0x380) == 256
                val invalid = impl.changedInstance(item) or clickChanged
                var clickValue = impl.rememberedValue()
                // The click wrapper is rebuilt when the item or onClick changed. A stale wrapper
                // would otherwise report clicks with the old item or callback.
                if (invalid || clickValue === empty) {
                    clickValue = CallbackLambdas(onClick, item, 23.toByte())
                    impl.updateRememberedValue(clickValue)
                }
                UiResources.videoPlayer(
                    fillModifier, source, title, 0.0f, onProgress, false,
                    clickValue as Function1<*, *>, impl, 1794054, 8
                )
                impl.end(true)
                // After running the body, the restart block receives the base modifier. When the
                // body was skipped, it receives the caller's modifier.
                resolvedModifier = base
            } else {
                impl.skipToGroupEnd()
                resolvedModifier = modifier
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = ThumbnailRestart(item, resolvedModifier, false, onClick, changed, 7.toByte())
            }
        }

        /**
         * Renders a text button whose label uses the resolved colour. The click invokes onClick
         * through a remembered wrapper.
         */
        @JvmStatic
        fun textAction(
            modifier: UiModifier?,
            text: String,
            color: Long,
            onClick: () -> Unit,
            composer: UiComposer,
            changed: Int
        ) {
            var textColor = color
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1545607356)
            val dirty = changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changed(text)) 32 else 16) or
                // The colour slot is fixed at 0x80 rather than compared. Defaults resolution below
                // decides its value.
                0x80 or (if (impl.changedInstance(onClick)) 2048 else 1024)
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                impl.startDefaults()
                val resolvedDirty: Int
                // Bit 0 of changed set with valid defaults means this is a restart that may skip
                // default evaluation. The colour passed in is then kept.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    resolvedDirty = dirty and 0x380.inv()
                } else {
                    // On every other path the colour argument is replaced by the theme accent
                    // colour, whatever value the caller passed.
                    textColor = (impl.consume(ThemeLocals.localColors) as AppColors).accentColor
                    // Both branches clear the colour slot bits (0x380), so the colour never counts
                    // as changed in the masks below.
                    resolvedDirty = dirty and 0x380.inv()
                }
                impl.endDefaults()
                val resolvedModifier = modifier ?: BaseModifier.instance
                // 0x1c00 is the onClick slot, and 2048 means it was seen as changed. The click
                // wrapper is then rebuilt.
                val clickChanged = (resolvedDirty and 0x1c00) == 2048
                var clickValue = impl.rememberedValue()
                if (clickChanged || clickValue === ComposerConstants.empty) {
                    clickValue = ClickLambdas(onClick, 28.toByte())
                    impl.updateRememberedValue(clickValue)
                }
                Buttons.textButton(
                    clickValue as Function0<*>,
                    resolvedModifier,
                    false,
                    null,
                    null,
                    null,
                    RuntimeHelpers.rememberLambda(-251273369, TextContentLambda(text, textColor, 2.toByte()), impl),
                    impl,
                    805306368,
                    508
                )
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block holds the resolved colour. A restarted call therefore starts
                // from the colour actually drawn.
                restartScope.block = TextButtonRestart(modifier, text, textColor, onClick, changed, 0.toByte())
            }
        }

        // sRGB component to linear light.
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            if (value <= 0.04045f) {
                return value / 12.92f
            }
            return Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Renders the standings title row. The background and text colours come from the theme
         * when the matching defaults bit is set.
         */
        @JvmStatic
        fun standingsHeader(backgroundColor: Long, textColor: Long, composer: UiComposer, changed: Int, defaults: Int) {
            var resolvedBackground = backgroundColor
            var resolvedText = textColor
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-407043128)
            // When defaults bit 1 is set, the background is not compared and its slot reads 2,
            // "unchanged". Bit 2 does the same for the text colour with 16.
            val backgroundBits = if ((defaults and 1) == 0 && impl.changedLong(backgroundColor)) 4 else 2
            val withBackground = changed or backgroundBits
            val textBits = if ((defaults and 2) == 0 && impl.changedLong(textColor)) 32 else 16
            var dirty = withBackground or textBits
            // 0x13 keeps bit 0 plus the low bits of both colour slots. 18 means both read
            // unchanged with bit 0 clear.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                impl.startDefaults()
                // On a restart with valid defaults, the passed colours are kept and only the slot
                // bits of defaulted parameters are cleared.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    if ((defaults and 1) != 0) {
                        dirty = dirty and 0xe.inv()
                    }
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    if ((defaults and 1) != 0) {
                        // The theme colour replaces the argument only for parameters whose
                        // defaults bit is set. An explicit colour is kept.
                        resolvedBackground = (impl.consume(ThemeLocals.localColors) as AppColors).backgroundColor
                        dirty = dirty and 0xe.inv()
                    }
                    if ((defaults and 2) != 0) {
                        resolvedText = (impl.consume(ThemeLocals.localColors) as AppColors).textColor
                        dirty = dirty and 0x70.inv()
                    }
                }
                impl.endDefaults()
                impl.consume(SpacingLocals.localSpacing) as Spacing
                val base = BaseModifier.instance
                val rowBackground = BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(base, 1.0f),
                    resolvedBackground,
                    Shapes.rectangle
                )
                // The full-width background is drawn first, then padding of 20 and 8, so the
                // colour covers the padding.
                val rowOuter = PaddingModifiers.paddingSymmetric(rowBackground, 20.0f, 8.0f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertical, impl, 48)
                val rowHash = impl.compoundKeyHash.hashCode()
                val rowLocals = impl.currentLocalMap()
                val rowModifier = ModifierMaterializer.materialize(impl, rowOuter)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(NodeFactories.layoutNode)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, rowPolicy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(impl, rowLocals, NodeSetters.setLocalMap)
                NodeUpdater.set(impl, rowHash, NodeSetters.setKeyHash)
                NodeUpdater.applyKeyHash(impl)
                NodeUpdater.set(impl, rowModifier, NodeSetters.setModifier)
                val title = UiResources.stringResource(2131887198, impl)
                val locale = Locale.ROOT
                // Locale.ROOT keeps the uppercase form independent of the device language's casing
                // rules.
                val upperTitle = title.uppercase(locale)
                val typography = TypographyLocals.localTypography
                val titleStyle = (impl.consume(typography) as Typography).smallStyle
                val bold = FontWeights.bold
                // The title takes weight 1.0 and fills whatever width remains after the two fixed
                // 70-wide columns.
                val weight = WeightModifier(true, 1.0f)
                // Shifting by 3 moves the text-colour slot (0x70) into Texts.text's third slot
                // (0x380). A changed colour (32) arrives as 256.
                val colorFlags = (dirty shl 3) and 0x380
                Texts.text(
                    upperTitle, weight, resolvedText, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    impl, colorFlags or 0x180000, 0, 131000
                )
                val firstLabel = StringHelpers.upperStringResource(2131887140, impl, locale)
                val firstStyle = (impl.consume(typography) as Typography).smallStyle
                val firstWidth = SizeModifiers.width(base, 70.0f)
                // Both column labels use TextAlignment(3) with a width of 70, so their cells line
                // up with table columns of the same width.
                val centered = TextAlignment(3)
                val columnFlags = colorFlags or 0x180030
                Texts.text(
                    firstLabel, firstWidth, resolvedText, 0L, bold, 0L, centered, 0L, 0, false, 0, 0, null,
                    firstStyle, impl, columnFlags, 0, 129976
                )
                val secondLabel = StringHelpers.upperStringResource(2131887138, impl, locale)
                val secondStyle = (impl.consume(typography) as Typography).smallStyle
                Texts.text(
                    secondLabel, SizeModifiers.width(base, 70.0f), resolvedText, 0L, bold, 0L, TextAlignment(3), 0L,
                    0, false, 0, 0, null, secondStyle, impl, columnFlags, 0, 129976
                )
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block receives the resolved colours together with the original
                // defaults bits. A restarted call with defaults bits set replaces them again from
                // the theme.
                restartScope.block = HeaderRestart(resolvedBackground, resolvedText, changed, defaults)
            }
        }

        /**
         * Builds a Descriptor, letting defaults bits blank out optional parts. Bit 4 drops the
         * label and bit 8 drops the extras. With defaults 12 both become null, even when values
         * were passed.
         */
        @JvmStatic
        fun descriptor(
            key: DescriptorKey,
            kind: DescriptorKind,
            label: String?,
            extras: DescriptorExtras?,
            defaults: Int
        ): Descriptor {
            val resolvedLabel = if ((defaults and 4) != 0) null else label
            val resolvedExtras = if ((defaults and 8) != 0) null else extras
            return Descriptor(key, kind, resolvedLabel, resolvedExtras)
        }

        /**
         * Hosts content in a separate dialog window owned by this composition. The window is
         * rebuilt only when the view or density changes, and later argument changes reach it
         * through an update side effect.
         */
        @JvmStatic
        fun dialogWindow(
            onDismiss: () -> Unit,
            color: Long,
            options: WindowOptions,
            controller: WindowController,
            content: KeyedComposableLambda,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(766784632)
            // Each parameter is compared only when the caller left its slot empty. For the
            // controller, bit 0x1000 chooses instance comparison over equality.
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changedLong(color)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x1000) == 0) impl.changed(controller) else impl.changedInstance(controller)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 16384 else 8192)
            }
            // 0x2493 covers bit 0 and the low bit of five slots. 9362 means all five read
            // unchanged, and only that case may skip.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val view = impl.consume(AndroidLocals.localView) as View
                val density = impl.consume(UiLocals.localDensity) as DensityValue
                val layoutDirection = impl.consume(UiLocals.localLayoutDirection) as LayoutDirectionValue
                // The parent composition context links the window's own composition to this one,
                // so composition locals reach the dialog content.
                val parentContext = CompositionHelpers.rememberCompositionContext(impl)
                // Wrapping content in updated state lets an existing window pick up new content
                // without being recreated.
                val currentContent = StateHelpers.rememberUpdatedState(content, impl)
                val saveableKeys = arrayOfNulls<Any>(0)
                var idFactory = impl.rememberedValue()
                val empty = ComposerConstants.empty
                if (idFactory === empty) {
                    idFactory = SupplierLambdas(16.toByte())
                    impl.updateRememberedValue(idFactory)
                }
                // The window id is created once by the remembered supplier and kept in saveable
                // state. With an empty key array it is never regenerated because of key changes.
                val windowId = SaveableHelpers.rememberSaveable(saveableKeys, idFactory as Function0<*>, impl, 48) as UUID
                var scopeValue = impl.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = EffectHelpers.createScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                // Only a new view or density forces a new window. Dismiss callback, options,
                // colour and layout direction go through the update lambda instead.
                val windowChanged = impl.changed(view) or impl.changed(density)
                var windowValue = impl.rememberedValue()
                if (windowChanged || windowValue === empty) {
                    val window = DialogWindow(
                        onDismiss, options, color, view, layoutDirection, density, windowId, controller, scope
                    )
                    windowValue = window
                    val windowContent = KeyedComposableLambda(
                        -1051373467,
                        DialogContentLambda(currentContent, 1.toByte()),
                        true
                    )
                    val composeView = window.composeView
                    // The parent context must be set before the content and before
                    // createComposition. Otherwise the composition is created without the link to
                    // this one.
                    composeView.setParentCompositionContext(parentContext)
                    composeView.contentState.value = windowContent
                    composeView.contentSet = true
                    composeView.createComposition()
                    impl.updateRememberedValue(windowValue)
                }
                val window = windowValue as DialogWindow
                val disposeChanged = impl.changedInstance(window)
                var disposeValue = impl.rememberedValue()
                if (disposeChanged || disposeValue === empty) {
                    disposeValue = DisposeLambdas(window, 5.toByte())
                    impl.updateRememberedValue(disposeValue)
                }
                // The dispose effect is keyed on the window, so replacing the window runs the
                // dispose lambda captured for the old one.
                EffectHelpers.disposableEffect(window, disposeValue as Function1<*, *>, impl)
                // The update lambda is rebuilt when the window, onDismiss (slot equals 4), options
                // (256), colour (32) or the layout direction's ordinal changed.
                val updateChanged = impl.changedInstance(window) or ((dirty and 0xe) == 4) or
                    ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32) or
                    impl.changedInt(layoutDirection.ordinal)
                var updateValue = impl.rememberedValue()
                if (updateChanged || updateValue === empty) {
                    updateValue = DialogUpdateLambda(window, onDismiss, options, color, layoutDirection)
                    impl.updateRememberedValue(updateValue)
                }
                // The side effect runs after each successful composition and applies the latest
                // arguments to the window.
                EffectHelpers.sideEffect(updateValue as Function0<*>, impl)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block holds the caller's arguments and original changed bits. It
                // does not hold the remembered window.
                restartScope.block = DialogRestart(onDismiss, color, options, controller, content, changed)
            }
        }

        /**
         * Builds the notification settings screen. It resolves view models when none were passed,
         * collects user, team and subscription state, and derives the subscribed teams. It also
         * shows a one-time snackbar for removal results arriving through navigation state.
         */
        @JvmStatic
        fun notificationsScreen(
            viewModel: NotificationsViewModel?,
            preferencesViewModel: PreferencesViewModel?,
            onItemAction: (Any?) -> Unit,
            onBack: () -> Unit,
            onOpenSettings: () -> Unit,
            onTeamAction: (Any?) -> Unit,
            navEntry: NavEntry?,
            savedState: SavedStateStore?,
            callbacks: ScreenCallbacks,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-181624008)
            // The view-model slot is never compared. It reads 2, "unchanged", unless the caller
            // set it. The preferences slot (0x30) gets no bits here at all.
            var dirty = if ((changed and 6) == 0) changed or 2 else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onItemAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changedInstance(onOpenSettings)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(onTeamAction)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(navEntry)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.changedInstance(savedState)) 8388608 else 4194304)
            }
            val fullDirty = if ((0x6000000 and changed) == 0) {
                // For the callbacks slot, bit 0x8000000 chooses instance comparison over equality.
                // 67108864 marks changed and 33554432 unchanged.
                dirty or (if (if ((changed and 0x8000000) == 0) impl.changed(callbacks) else impl.changedInstance(callbacks)) 67108864 else 33554432)
            } else {
                dirty
            }
            var resolvedViewModel: NotificationsViewModel?
            var resolvedPreferences = preferencesViewModel
            if (impl.shouldExecute(fullDirty and 1, (fullDirty and 0x2492483) != 38347906)) {
                impl.startDefaults()
                val loadedPreferences: PreferencesViewModel?
                val resolvedDirty: Int
                // On a restart with valid defaults, the passed view models are reused. The 0x7e
                // mask clears both view-model slots so they never count as changed.
                if ((changed and 1) != 0 && !impl.defaultsInvalid()) {
                    impl.skipToGroupEnd()
                    loadedPreferences = preferencesViewModel
                    resolvedDirty = fullDirty and 0x7e.inv()
                    resolvedViewModel = viewModel
                } else {
                    // Otherwise both view models are resolved from the current store owner. A
                    // missing owner raises IllegalState through Preconditions.
                    val owner = ViewModelOwnerLocals.current(impl)
                    if (owner == null) {
                        Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val ownerScope = ScopeHelpers.rememberScope(ViewModelSupport.ownerKey(owner), impl)
                    val ownerExtras = ViewModelSupport.creationExtras(owner)
                    val resolver = ClassResolvers.classResolver
                    resolvedViewModel = ViewModelResolver.resolve(
                        resolver.kotlinClass(NotificationsViewModel::class.java),
                        owner,
                        null,
                        ownerScope,
                        ownerExtras,
                        impl
                    ) as NotificationsViewModel
                    // The owner is looked up again for the preferences view model. Each lookup is
                    // checked for null on its own.
                    val preferencesOwner = ViewModelOwnerLocals.current(impl)
                    if (preferencesOwner == null) {
                        Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val preferencesScope = ScopeHelpers.rememberScope(ViewModelSupport.ownerKey(preferencesOwner), impl)
                    val preferencesExtras = ViewModelSupport.creationExtras(preferencesOwner)
                    loadedPreferences = ViewModelResolver.resolve(
                        resolver.kotlinClass(PreferencesViewModel::class.java),
                        preferencesOwner,
                        null,
                        preferencesScope,
                        preferencesExtras,
                        impl
                    ) as PreferencesViewModel
                    resolvedDirty = fullDirty and 0x7e.inv()
                }
                impl.endDefaults()
                val context = impl.consume(AndroidLocals.localContext) as Context
                val lifecycleOwner = impl.consume(LifecycleLocals.localLifecycleOwner) as LifecycleOwnerRef
                var scopeValue = impl.rememberedValue()
                val empty = ComposerConstants.empty
                if (scopeValue === empty) {
                    scopeValue = EffectHelpers.createScope(EmptyCoroutineContext, impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                // The snackbar state is created only when no remembered value exists.
                val snackbarValue = impl.rememberedValue()
                val snackbarState = (if (snackbarValue === empty) ComposeHelpers.rememberNewSnackbarState(impl) else snackbarValue) as SnackbarState
                var enabledValue = impl.rememberedValue()
                if (enabledValue === empty) {
                    enabledValue = StateHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(enabledValue)
                }
                val notificationsEnabled = enabledValue as MutableValue
                var spareValue = impl.rememberedValue()
                if (spareValue === empty) {
                    spareValue = StateHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(spareValue)
                }
                val spareFlag = spareValue as MutableValue
                // The two handled flags make each removal result show at most one snackbar for
                // this composition instance, even though the result state may be read on every
                // recomposition.
                var entryHandledValue = impl.rememberedValue()
                if (entryHandledValue === empty) {
                    entryHandledValue = StateHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(entryHandledValue)
                }
                val entryResultHandled = entryHandledValue as MutableValue
                resolvedPreferences = loadedPreferences
                var savedHandledValue = impl.rememberedValue()
                if (savedHandledValue === empty) {
                    savedHandledValue = StateHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(savedHandledValue)
                }
                val savedResultHandled = savedHandledValue as MutableValue
                var selectionValue = impl.rememberedValue()
                if (selectionValue === empty) {
                    selectionValue = StateHelpers.mutableStateOf(null)
                    impl.updateRememberedValue(selectionValue)
                }
                val selection = selectionValue as MutableValue
                var dialogValue = impl.rememberedValue()
                if (dialogValue === empty) {
                    dialogValue = StateHelpers.mutableStateOf(false)
                    impl.updateRememberedValue(dialogValue)
                }
                val dialogVisible = dialogValue as MutableValue
                // Both branches above assign the view model before this point, so the non-null
                // assertion holds on the normal path.
                val screenViewModel = resolvedViewModel!!
                val userState = LifecycleCollectors.collectState(screenViewModel.userState, impl)
                val teamsState = LifecycleCollectors.collectState(screenViewModel.teamsState, impl)
                val subscriptionsState = LifecycleCollectors.collectState(screenViewModel.subscriptionsState, impl)
                val channels = screenViewModel.channels
                // Keeps only channels whose provider equals the literal compared below, in their
                // original order.
                val laligaChannels = ArrayList<Any?>()
                val channelIterator = channels.listIterator()
                while (channelIterator.hasNext()) {
                    val channel = channelIterator.next()
                    if ((channel as Channel).provider == "laliga") {
                        laligaChannels.add(channel)
                    }
                }
                val entryHandle = navEntry?.savedStateHandle()
                val entrySource = if (navEntry != null && entryHandle != null) {
                    entryHandle.stateSource("notification_remove_result")
                } else {
                    null
                }
                // Each branch opens a replace group under its own key. The composer's slot layout
                // then stays consistent when a result source appears or disappears between
                // compositions.
                val entryResult: StateValue?
                if (entrySource == null) {
                    impl.startReplaceGroup(899595033)
                    impl.end(false)
                    entryResult = null
                } else {
                    impl.startReplaceGroup(1553039848)
                    entryResult = FlowCollectors.collectAsState(entrySource, impl)
                    impl.end(false)
                }
                val savedSource = savedState?.stateSource("notification_remove_result")
                val savedResult: StateValue?
                if (savedSource == null) {
                    impl.startReplaceGroup(899730937)
                    impl.end(false)
                    savedResult = null
                } else {
                    impl.startReplaceGroup(1553044232)
                    savedResult = FlowCollectors.collectAsState(savedSource, impl)
                    impl.end(false)
                }
                // Example: competitions A [1, 2] and B [2, 3] with subscriptions [2]. Flattening
                // gives [1, 2, 2, 3], filtering gives [2, 2], and deduplication by id gives [2]. A
                // then keeps [1] and B keeps [3].
                val competitions = (teamsState.value as TeamsState).competitions
                val allTeams = ArrayList<Any?>()
                for (competition in competitions) {
                    CollectionHelpers.addAll((competition as CompetitionTeams).teams, allTeams)
                }
                val subscriptions = (subscriptionsState.value as SubscriptionsState).subscriptions
                val subscribedIds = ArrayList<Any?>(CollectionSizes.sizeOrDefault(subscriptions, 10))
                for (subscription in subscriptions) {
                    subscribedIds.add((subscription as Subscription).teamId)
                }
                val subscribedTeams = ArrayList<Any?>()
                for (team in allTeams) {
                    if (subscribedIds.contains((team as Team).id)) {
                        subscribedTeams.add(team)
                    }
                }
                // HashSet.add returns false for an id already seen. The first occurrence of each
                // team wins, and later duplicates from other competitions are dropped.
                val seenIds = HashSet<Any?>()
                val uniqueTeams = ArrayList<Any?>()
                for (team in subscribedTeams) {
                    if (seenIds.add((team as Team).id)) {
                        uniqueTeams.add(team)
                    }
                }
                // The competitions are copied before filtering, so the list held in teamsState is
                // not modified.
                val competitionsCopy = (teamsState.value as TeamsState).competitions.toMutableList()
                val uniqueIds = ArrayList<Any?>(CollectionSizes.sizeOrDefault(uniqueTeams, 10))
                for (team in uniqueTeams) {
                    uniqueIds.add(Integer.valueOf((team as Team).id))
                }
                val remainingCompetitions = ArrayList<Any?>(CollectionSizes.sizeOrDefault(competitionsCopy, 10))
                for (competition in competitionsCopy) {
                    val competitionTeams = competition as CompetitionTeams
                    val teams = competitionTeams.teams
                    val remainingTeams = ArrayList<Any?>()
                    for (team in teams) {
                        if (!uniqueIds.contains((team as Team).id)) {
                            remainingTeams.add(team)
                        }
                    }
                    // Each competition is rebuilt by withTeams with its subscribed teams removed.
                    // Competitions left with no teams are filtered out next.
                    remainingCompetitions.add(CompetitionTeams.withTeams(competitionTeams, remainingTeams))
                }
                val nonEmptyCompetitions = ArrayList<Any?>()
                for (competition in remainingCompetitions) {
                    if (!(competition as CompetitionTeams).teams.isEmpty()) {
                        nonEmptyCompetitions.add(competition)
                    }
                }
                val savedSuccessMessage = UiResources.stringResource(2131887008, impl)
                val savedErrorMessage = UiResources.stringResource(2131887007, impl)
                val entrySuccessMessage = UiResources.stringResource(2131887378, impl)
                val entryErrorMessage = UiResources.stringResource(2131887423, impl)
                // A non-Boolean value under this key would fail the cast. Null or an absent source
                // takes the empty branch.
                val savedRemoved: Boolean? = if (savedResult != null) savedResult.value as Boolean? else null
                if (savedRemoved == null) {
                    impl.startReplaceGroup(900506588)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(900506589)
                    val removed: Boolean = savedRemoved
                    // The snackbar lambda is launched once. The key is then removed from saved
                    // state and the flag set, so the same result is not shown again on
                    // recomposition.
                    if (!(savedResultHandled.value as Boolean)) {
                        impl.startReplaceGroup(1760216801)
                        val messageChanged = impl.changedBoolean(removed) or impl.changed(savedSuccessMessage) or
                            impl.changed(savedErrorMessage)
                        var messageValue = impl.rememberedValue()
                        if (messageChanged || messageValue === empty) {
                            messageValue = SnackbarLambda(
                                snackbarState, removed, savedSuccessMessage, savedErrorMessage, null, 0.toByte()
                            )
                            impl.updateRememberedValue(messageValue)
                        }
                        CoroutineLaunchers.launch(scope, null, null, messageValue as Function2<*, *, *>, 3)
                        savedState!!.remove("notification_remove_result")
                        savedResultHandled.value = true
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1760535853)
                        impl.end(false)
                    }
                    impl.end(false)
                }
                // The navigation-entry result follows the same steps as the saved-state result. It
                // uses its own messages and its own handled flag.
                val entryRemoved: Boolean? = if (entryResult != null) entryResult.value as Boolean? else null
                if (entryRemoved == null) {
                    impl.startReplaceGroup(900939472)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(900939473)
                    val removed: Boolean = entryRemoved
                    if (!(entryResultHandled.value as Boolean)) {
                        impl.startReplaceGroup(-1302731574)
                        val messageChanged = impl.changedBoolean(removed) or impl.changed(entrySuccessMessage) or
                            impl.changed(entryErrorMessage)
                        var messageValue = impl.rememberedValue()
                        if (messageChanged || messageValue === empty) {
                            messageValue = SnackbarLambda(
                                snackbarState, removed, entrySuccessMessage, entryErrorMessage, null, 1.toByte()
                            )
                            impl.updateRememberedValue(messageValue)
                        }
                        CoroutineLaunchers.launch(scope, null, null, messageValue as Function2<*, *, *>, 3)
                        navEntry!!.savedStateHandle()!!.remove("notification_remove_result")
                        entryResultHandled.value = true
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1302337564)
                        impl.end(false)
                    }
                    impl.end(false)
                }
                // The effect lambda is rebuilt when the view model, callbacks, onItemAction,
                // scope, onTeamAction or either saved-state message changed. Callbacks count as
                // changed by their slot bits, or, with 0x8000000 set, by instance comparison.
                val effectChanged = impl.changedInstance(screenViewModel) or
                    ((resolvedDirty and 0xe000000) == 67108864 || (resolvedDirty and 0x8000000) != 0 && impl.changedInstance(callbacks)) or
                    ((resolvedDirty and 0x380) == 256) or impl.changedInstance(scope) or impl.changed(savedErrorMessage) or
                    ((resolvedDirty and 0x70000) == 131072) or impl.changed(savedSuccessMessage)
                var effectValue = impl.rememberedValue()
                if (effectChanged || effectValue === empty) {
                    val effect = NotificationsEffectLambda(
                        screenViewModel, callbacks, onItemAction, selection, scope, onTeamAction, snackbarState,
                        savedErrorMessage, savedSuccessMessage, null, 1.toByte()
                    )
                    impl.updateRememberedValue(effect)
                    effectValue = effect
                }
                // The effect is keyed on Unit, so it is launched once when the screen enters
                // composition. A rebuilt lambda does not relaunch it by itself.
                EffectHelpers.launchedEffect(impl, Unit, effectValue as Function2<*, *, *>)
                val lifecycleChanged = impl.changedInstance(scope) or impl.changedInstance(context) or
                    impl.changedInstance(lifecycleOwner)
                var lifecycleValue = impl.rememberedValue()
                if (lifecycleChanged || lifecycleValue === empty) {
                    lifecycleValue = LifecycleEffectLambda(lifecycleOwner, scope, notificationsEnabled, context, 1.toByte())
                    impl.updateRememberedValue(lifecycleValue)
                }
                // The lifecycle effect is keyed on the lifecycle owner. A new owner disposes the
                // old registration and runs the lambda again with the enabled state.
                EffectHelpers.disposableEffect(lifecycleOwner, lifecycleValue as Function1<*, *>, impl)
                val currentSubscriptions = subscriptionsState.value as SubscriptionsState
                val favoriteTeam = (userState.value as UserState).favoriteTeam
                val enabled = notificationsEnabled.value as Boolean
                val showDialog = dialogVisible.value as Boolean
                var dismissValue = impl.rememberedValue()
                if (dismissValue === empty) {
                    // Dismissing the dialog goes through a lambda that holds the dialogVisible
                    // state, created once and reused.
                    dismissValue = DismissLambda(dialogVisible, 19.toByte())
                    impl.updateRememberedValue(dismissValue)
                }
                val onDismissDialog = dismissValue as Function0<*>
                // Shifting by 12 moves the callback slots into notificationsContent's parameter
                // positions, and the masks keep only the slots that function expects.
                val shifted = resolvedDirty shl 12
                FeatureComposables.notificationsContent(
                    currentSubscriptions, favoriteTeam, uniqueTeams, enabled, showDialog, callbacks, onItemAction,
                    onBack, onOpenSettings, onDismissDialog, impl,
                    ((resolvedDirty shr 9) and 0x70000) or 0x30040000 or (0x380000 and shifted) or
                        (0x1c00000 and shifted) or (shifted and 0xe000000)
                )
            } else {
                impl.skipToGroupEnd()
                // When the body is skipped, the passed view model is kept for the restart block.
                // The preferences value stays as passed because resolvedPreferences was
                // initialised from it.
                resolvedViewModel = viewModel
            }
            val restartPreferences = resolvedPreferences
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                // The restart block holds the resolved view models, so a restarted call reuses
                // them instead of resolving again.
                restartScope.block = NotificationsRestart(
                    resolvedViewModel, restartPreferences, onItemAction, onBack, onOpenSettings, onTeamAction,
                    navEntry, savedState, callbacks, changed, 0.toByte()
                )
            }
        }

        // Linear light component back to sRGB.
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            // 0.0031308 × 12.92 is about 0.04045, the input threshold of srgbToLinear, so both
            // pieces meet at the same point. For example, 0.002 becomes about 0.0258.
            if (value <= 0.0031308f) {
                return value * 12.92f
            }
            // 0.4166666 is 1/2.4. Linear 0.214 goes back to about 0.5, undoing srgbToLinear.
            return (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        /**
         * Renders a centred match header column. It holds an optional row with the competition
         * badge and name, an optional chip row of tags, and a bold title.
         */
        @JvmStatic
        fun matchHeader(
            title: String,
            modifier: UiModifier?,
            tags: List<*>?,
            badge: CompetitionBadge?,
            competitionName: String?,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-548917138)
            var dirty = if ((changed and 6) == 0) {
                (if (impl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // For tags, bit 0x200 chooses instance comparison over equality.
                dirty = dirty or (if (if ((changed and 0x200) == 0) impl.changed(tags) else impl.changedInstance(tags)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(badge)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(competitionName)) 16384 else 8192)
            }
            // 0x2493 covers bit 0 and the low bit of all five slots. 9362 means none changed, and
            // only that case may skip.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val spacing = impl.consume(SpacingLocals.localSpacing) as Spacing
                val centerHorizontal = Alignments.centerHorizontal
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontal, impl, 48)
                val columnHash = impl.compoundKeyHash.hashCode()
                val columnLocals = impl.currentLocalMap()
                // The caller's modifier is applied to the outer column, not to any inner element.
                val columnModifier = ModifierMaterializer.materialize(impl, modifier)
                impl.startReusableNode()
                val inserting = impl.inserting
                val nodeFactory = NodeFactories.layoutNode
                if (inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(impl, columnLocals, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(impl, columnHash, setKeyHash)
                NodeUpdater.applyKeyHash(impl)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(impl, columnModifier, setModifier)
                val base = BaseModifier.instance
                LayoutHelpers.verticalSpace(spacing, base, 8.0f, impl)
                // With neither a badge nor a name, no row is emitted at all. An empty replace
                // group keeps the slot layout stable.
                if (competitionName == null && badge == null) {
                    impl.startReplaceGroup(-62855618)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-64356700)
                    val centerVertical = Alignments.centerVertical
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertical, impl, 48)
                    val rowHash = impl.compoundKeyHash.hashCode()
                    val rowLocals = impl.currentLocalMap()
                    val rowModifier = ModifierMaterializer.materialize(impl, base)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(impl, rowLocals, setLocalMap)
                    ComposeHelpers.updateKeyHash(rowHash, impl, setKeyHash, impl)
                    NodeUpdater.set(impl, rowModifier, setModifier)
                    if (badge == null) {
                        impl.startReplaceGroup(1305675710)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1305675711)
                        val context = impl.consume(AndroidLocals.localContext) as Context
                        val resizes = badge.image.resizes
                        // The badge loads its thumbnail URL, or null when no resizes exist, with
                        // max-age=604800, which is 7 × 86400 seconds.
                        val request = ImageRequests.build(
                            context,
                            if (resizes != null) resizes.thumbnailUrl else null,
                            "max-age=604800"
                        )
                        val placeholder = DrawableIds.placeholderLogo
                        val placeholderPainter = PainterResources.painter(placeholder, 0, impl)
                        // The same placeholder drawable serves as both the loading and the error
                        // painter.
                        val errorPainter = PainterResources.painter(placeholder, 0, impl)
                        AsyncImages.asyncImage(
                            request, badge.name, SizeModifiers.size(base, 16.0f), placeholderPainter, errorPainter,
                            null, null, ContentScales.fit, null, impl, 36864, 31712
                        )
                        impl.end(false)
                    }
                    // A minimum width of 4 separates badge and name. It is present even when only
                    // one of them is shown.
                    Spacers.spacer(impl, SizeModifiers.widthIn(base, 4.0f, 0.0f, 2))
                    if (competitionName == null) {
                        impl.startReplaceGroup(1306600812)
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(1306600813)
                        val taggedModifier = TestTags.testTag(base, "competitions_match_name")
                        // Locale.ROOT keeps the uppercased competition name independent of the
                        // device language.
                        val upperName = competitionName.uppercase(Locale.ROOT)
                        val nameStyle = (impl.consume(TypographyLocals.localTypography) as Typography).smallStyle
                        Texts.text(
                            upperName, taggedModifier,
                            (impl.consume(ThemeLocals.localColors) as AppColors).secondaryTextColor,
                            0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, nameStyle, impl, 48, 0, 130040
                        )
                        impl.end(false)
                    }
                    LayoutHelpers.endRowWithSpacer(impl, true, base, 8.0f, impl)
                    impl.end(false)
                }
                // The chips row appears only for a non-null, non-empty tag list. Both other cases
                // emit an empty replace group.
                if (tags != null && !tags.isEmpty()) {
                    impl.startReplaceGroup(-62781652)
                    FeatureComposables.chipsRow(
                        tags,
                        SizeModifiers.height(
                            SizeModifiers.fillMaxWidth(
                                PaddingModifiers.paddingEachDefault(base, 0.0f, 0.0f, 0.0f, 8.0f, 7),
                                1.0f
                            ),
                            24.0f
                        ),
                        RuntimeHelpers.rememberLambda(1908052085, ContentLambdas(spacing, 26.toByte()), impl),
                        impl,
                        ((dirty shr 6) and 0xe) or 0x180
                    )
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-61841794)
                    impl.end(false)
                }
                // The title style is the body style copied with a bold weight. The final integer
                // is passed to copyWith as given.
                val titleStyle = TextStyling.copyWith(
                    (impl.consume(TypographyLocals.localTypography) as Typography).bodyStyle,
                    0L, 0L, FontWeights.bold, null, 0L, 0L, null, 16777211
                )
                Texts.text(
                    title, null, (impl.consume(ThemeLocals.localColors) as AppColors).textColor, 0L, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, impl, dirty and 0xe, 0, 130042
                )
                Spacers.spacer(impl, SizeModifiers.height(base, 8.0f))
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val restartScope = impl.endRestartGroup()
            if (restartScope != null) {
                restartScope.block = MatchHeaderRestart(title, modifier, tags, badge, competitionName, changed)
            }
        }

        /**
         * Appends a CallbackElement holding the callback after whatever the modifier chain already
         * contains.
         */
        @JvmStatic
        fun callbackModifier(modifier: UiModifier, callback: NodeCallback): UiModifier {
            return modifier.then(CallbackElement(callback))
        }

        // Rejects the enqueue when too many workers with content URI triggers would be pending.
        @JvmStatic
        fun checkContentUriTriggerLimit(
            database: WorkDatabase,
            configuration: WorkConfiguration,
            continuation: WorkContinuationNode?
        ) {
            // The pending list starts with the given continuation. Each loop pass removes its last
            // node and counts that node's requests.
            val pending = ListHelpers.mutableListOf(arrayOf(continuation))
            var triggerCount = 0
            while (!pending.isEmpty()) {
                val requests = (CollectionHelpers.removeLast(pending) as WorkContinuationNode).requests
                var withTriggers: Int
                if (requests.isEmpty()) {
                    withTriggers = 0
                } else {
                    val iterator = requests.iterator()
                    withTriggers = 0
                    while (iterator.hasNext()) {
                        val request = iterator.next() as WorkRequestRef
                        // A request counts when its constraints carry at least one content URI
                        // trigger. Requests without triggers never use the limit.
                        if (!(request.spec.constraints.contentUriTriggers as Collection<*>).isEmpty()) {
                            withTriggers++
                            if (withTriggers < 0) {
                                ListHelpers.throwCountOverflow()
                            }
                        }
                    }
                }
                triggerCount += withTriggers
            }
            // When nothing in this call has triggers, the database is never queried.
            if (triggerCount != 0) {
                // The number of already enqueued trigger workers comes from a counting query run
                // through RuntimeHelpers.performQuery and is read as a Number.
                val enqueued = (RuntimeHelpers.performQuery(
                    database.g().a,
                    true,
                    false,
                    CountQueryLambda(21.toByte())
                ) as Number).toInt()
                // The configured limit counts stored and new workers. For example, with a limit
                // of 8, 6 already enqueued plus 3 in this call gives 9 and throws, while 6 plus 2
                // gives 8 and passes.
                val limit = configuration.contentUriTriggerWorkersLimit
                if (enqueued + triggerCount > limit) {
                    // The message is built from both counts and the limit. IllegalArgument is
                    // raised through Preconditions, so the enqueue fails before anything is
                    // stored.
                    Preconditions.throwIllegalArgument(
                        StringConcat.join(
                            enqueued,
                            triggerCount,
                            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: $limit;\nalready enqueued count: ",
                            ";\ncurrent enqueue operation count: ",
                            ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
                        )
                    )
                    return
                }
            }
        }

        /**
         * Compares two raw pointer ids by value only.
         */
        @JvmStatic
        fun pointerIdEquals(first: Long, second: Long): Boolean {
            return first == second
        }

        // Blends two ARGB colours in linear space.
        @JvmStatic
        fun blendColors(from: Int, fraction: Float, to: Int): Int {
            // Identical colours or a fraction of 0 or below return from unchanged. A fraction of 1
            // or above returns to, so the interpolation below only sees values strictly between 0
            // and 1.
            if (from == to || fraction <= 0.0f) {
                return from
            }
            if (fraction >= 1.0f) {
                return to
            }
            // Alpha is scaled to 0–1 but not linearised. Only the red, green and blue channels go
            // through srgbToLinear.
            val fromAlpha = ((from shr 24) and 0xff) / 255.0f
            val fromRed = srgbToLinear(((from shr 16) and 0xff) / 255.0f)
            val fromGreen = srgbToLinear(((from shr 8) and 0xff) / 255.0f)
            val fromBlue = srgbToLinear((from and 0xff) / 255.0f)
            val toRed = srgbToLinear(((to shr 16) and 0xff) / 255.0f)
            val toGreen = srgbToLinear(((to shr 8) and 0xff) / 255.0f)
            val toBlue = srgbToLinear((to and 0xff) / 255.0f)
            val alpha = MathHelpers.lerp(((to shr 24) and 0xff) / 255.0f, fromAlpha, fraction, fromAlpha)
            // Mixing in linear light differs from averaging stored values. Black and white mixed
            // halfway give linear 0.5, which converts back to about 0.735 and becomes channel 188,
            // not 128.
            val red = MathHelpers.lerp(toRed, fromRed, fraction, fromRed)
            val green = MathHelpers.lerp(toGreen, fromGreen, fraction, fromGreen)
            val blue = MathHelpers.lerp(toBlue, fromBlue, fraction, fromBlue)
            val redValue = linearToSrgb(red) * 255.0f
            val greenValue = linearToSrgb(green) * 255.0f
            val blueValue = linearToSrgb(blue) * 255.0f
            // Each channel is rounded back to 0–255 and packed as ARGB. An alpha of 255 shifted
            // left by 24 gives a negative Int, which is the normal form for opaque colours.
            val alphaBits = Math.round(alpha * 255.0f) shl 24
            val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
            return Math.round(blueValue) or colorBits
        }

        /**
         * Detaches the broadcast from onReceive through goAsync and runs the block in a coroutine
         * whose lambda receives the pending result. goAsync is only meaningful while onReceive is
         * still running, so this must be called from there.
         */
        @JvmStatic
        fun goAsyncWork(receiver: BroadcastReceiver, context: CoroutineContext, block: Function2<*, *, *>) {
            // When the shared flag says the worker path is enabled, the receiver is not detached.
            // IllegalState is raised instead.
            if (!AsyncWorkerFlag.enabled.get()) {
                val scope = SharedFactories.scopeOf(context)
                val pendingResult = receiver.goAsync()
                CoroutineLaunchers.launch(scope, null, null, ReceiverWorkLambda(scope, pendingResult, block, null, 16.toByte()), 3)
                return
            }
            Preconditions.throwIllegalState("goAsync must never be called when the AsyncRequestWorker is meant to be used")
        }

        // Runs the completion action, keeping the original cause as suppressed on failure.
        @JvmStatic
        suspend fun invokeCompletionSafely(collector: CollectorRef, action: CompletionAction, cause: Throwable?) {
            try {
                action.invoke(collector, cause)
            } catch (e: Throwable) {
                // A cause identical to the thrown exception is not attached, because
                // Throwable.addSuppressed rejects suppressing an exception into itself.
                if (cause != null && cause !== e) {
                    ExceptionHelpers.addSuppressed(e, cause)
                }
                throw e
            }
        }

        /**
         * Returns true only when every JVM member found for the callable is accessible. Members
         * that cannot be resolved count as accessible. Types outside the handled kinds raise
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun isCallableAccessible(callable: ReflectCallable): Boolean {
            // The mutable-property branch is tested first, so a mutable property gets its setter
            // checked as well as its field and getter.
            if (callable is ReflectMutableProperty) {
                val property = callable as ReflectProperty
                val field = ReflectJvmHelpers.javaFieldOf(property)
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val getter = ReflectJvmHelpers.javaMethodOf(property.getterRef())
                if (if (getter != null) !getter.isAccessible else false) {
                    return false
                }
                val setter = ReflectJvmHelpers.javaMethodOf((callable as ReflectMutableProperty).setterRef())
                if (if (setter != null) !setter.isAccessible else false) {
                    return false
                }
            } else if (callable is ReflectProperty) {
                val property = callable as ReflectProperty
                val field = ReflectJvmHelpers.javaFieldOf(property)
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val getter = ReflectJvmHelpers.javaMethodOf(property.getterRef())
                if (if (getter != null) !getter.isAccessible else false) {
                    return false
                }
            } else if (callable is ReflectGetter) {
                val field = ReflectJvmHelpers.javaFieldOf((callable as ReflectGetter).getterProperty())
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val method = ReflectJvmHelpers.javaMethodOf(callable as ReflectFunction)
                if (if (method != null) !method.isAccessible else false) {
                    return false
                }
            } else if (callable is ReflectSetter) {
                val field = ReflectJvmHelpers.javaFieldOf((callable as ReflectSetter).setterProperty())
                if (if (field != null) !field.isAccessible else false) {
                    return false
                }
                val method = ReflectJvmHelpers.javaMethodOf(callable as ReflectFunction)
                if (if (method != null) !method.isAccessible else false) {
                    return false
                }
            } else {
                if (callable !is ReflectFunction) {
                    throw UnsupportedOperationException(
                        "Unknown callable: " + callable + " (" + callable.javaClass.toString() + ")"
                    )
                }
                val function = callable as ReflectFunction
                val method = ReflectJvmHelpers.javaMethodOf(function)
                if (if (method != null) !method.isAccessible else false) {
                    return false
                }
                // Beyond the plain Java method, a function also checks the member its caller
                // wraps, when that member is an AccessibleObject.
                val impl = CallableImpls.asCallableImpl(callable)
                var constructor: AccessibleObject? = null
                val caller = impl?.caller()
                val member: Member? = if (impl != null && caller != null) caller.member() else null
                val callerObject: AccessibleObject? = if (member is AccessibleObject) member else null
                if (if (callerObject != null) !callerObject.isAccessible else false) {
                    return false
                }
                val defaultImpl = CallableImpls.asCallableImpl(function)
                val defaultCaller = defaultImpl?.defaultCaller()
                val defaultMember: Member? = if (defaultImpl != null && defaultCaller != null) defaultCaller.member() else null
                // From the default-arguments caller, only a constructor member is checked. A
                // default method is ignored here.
                if (defaultMember is Constructor<*>) {
                    constructor = defaultMember
                }
                if (if (constructor != null) !constructor.isAccessible else false) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun hasMatchingEntry(source: MatchSource): Boolean {
            // True when at least one entry of the source satisfies the shared predicate lambda
            // passed to anyMatches.
            return source.anyMatches(PredicateLambdas(13.toByte()))
        }

        /**
         * Maps the four exact repeat-mode names back to 0–3. Matching is case-sensitive, so
         * "repeat_all" gives null, as do null and any other text.
         */
        @JvmStatic
        fun repeatModeFromString(mode: String?): Int? {
            if (mode != null) {
                when (mode) {
                    "REPEAT_ALL_AND_SHUFFLE" -> return 3
                    "REPEAT_SINGLE" -> return 2
                    "REPEAT_ALL" -> return 1
                    "REPEAT_OFF" -> return 0
                    else -> {
                    }
                }
            }
            return null
        }

        /**
         * Sets isAccessible on every JVM member that isCallableAccessible would check. Unresolved
         * members are skipped, and unknown callable kinds raise UnsupportedOperationException.
         */
        @JvmStatic
        fun makeCallableAccessible(callable: ReflectCallable) {
            // The branch order matches isCallableAccessible, so the members opened here are the
            // same ones that method tests.
            if (callable is ReflectMutableProperty) {
                val property = callable as ReflectProperty
                val field = ReflectJvmHelpers.javaFieldOf(property)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter = ReflectJvmHelpers.javaMethodOf(property.getterRef())
                if (getter != null) {
                    getter.isAccessible = true
                }
                val setter = ReflectJvmHelpers.javaMethodOf((callable as ReflectMutableProperty).setterRef())
                if (setter != null) {
                    setter.isAccessible = true
                    return
                }
            } else if (callable is ReflectProperty) {
                val property = callable as ReflectProperty
                val field = ReflectJvmHelpers.javaFieldOf(property)
                if (field != null) {
                    field.isAccessible = true
                }
                val getter = ReflectJvmHelpers.javaMethodOf(property.getterRef())
                if (getter != null) {
                    getter.isAccessible = true
                    return
                }
            } else if (callable is ReflectGetter) {
                val field = ReflectJvmHelpers.javaFieldOf((callable as ReflectGetter).getterProperty())
                if (field != null) {
                    field.isAccessible = true
                }
                val method = ReflectJvmHelpers.javaMethodOf(callable as ReflectFunction)
                if (method != null) {
                    method.isAccessible = true
                    return
                }
            } else if (callable is ReflectSetter) {
                val field = ReflectJvmHelpers.javaFieldOf((callable as ReflectSetter).setterProperty())
                if (field != null) {
                    field.isAccessible = true
                }
                val method = ReflectJvmHelpers.javaMethodOf(callable as ReflectFunction)
                if (method != null) {
                    method.isAccessible = true
                    return
                }
            } else {
                if (callable !is ReflectFunction) {
                    throw UnsupportedOperationException(
                        "Unknown callable: " + callable + " (" + callable.javaClass.toString() + ")"
                    )
                }
                val function = callable as ReflectFunction
                val method = ReflectJvmHelpers.javaMethodOf(function)
                if (method != null) {
                    method.isAccessible = true
                }
                // For functions, the caller's member and a default-arguments constructor are
                // opened too. Otherwise isCallableAccessible could still report false afterwards.
                val impl = CallableImpls.asCallableImpl(callable)
                var constructor: AccessibleObject? = null
                val caller = impl?.caller()
                val member: Member? = if (impl != null && caller != null) caller.member() else null
                val callerObject: AccessibleObject? = if (member is AccessibleObject) member else null
                if (callerObject != null) {
                    callerObject.isAccessible = true
                }
                val defaultImpl = CallableImpls.asCallableImpl(function)
                val defaultCaller = defaultImpl?.defaultCaller()
                val defaultMember: Member? = if (defaultImpl != null && defaultCaller != null) defaultCaller.member() else null
                if (defaultMember is Constructor<*>) {
                    constructor = defaultMember
                }
                if (constructor != null) {
                    constructor.isAccessible = true
                    return
                }
            }
        }
    }

    /**
     * Finds the interval holding the global index and converts the index to one local to that
     * interval. With intervals starting at 0 and 3, index 5 asks the second interval's type lambda
     * for local index 2.
     */
    open fun getContentType(index: Int): Any? {
        val interval = intervals().intervalAt(index)
        val localIndex = index - interval.startIndex
        return interval.content.type.invoke(localIndex)
    }

    /**
     * The key comes from the interval's key lambda at the local index. When that lambda is absent
     * or returns null, the key falls back to DefaultLazyKey built from the global index.
     */
    open fun getKey(index: Int): Any {
        val interval = intervals().intervalAt(index)
        val localIndex = index - interval.startIndex
        val key = interval.content.key
        if (key != null) {
            val value = key.invoke(localIndex)
            if (value != null) {
                return value
            }
        }
        return DefaultLazyKey(index)
    }

    /**
     * Does nothing by default. Subclasses may override it to react when an attachment is provided.
     */
    open fun onAttach(attachment: Attachment) {}

    /**
     * Supplies the interval list that getKey and getContentType search. Their results depend on
     * each interval's start index being correct.
     */
    abstract fun intervals(): IntervalList

    abstract fun update(value: Any?)
}
