/*
 * Implements a one-argument function whose behaviour is fixed by the kind byte chosen at
 * construction. invoke casts its argument to the type the selected branch expects and returns
 * Unit, null or a computed value. Branches read the first row of FavouriteTeamTable or GuestTable
 * from a SQLite connection, map team stats DTOs, notify registered listeners, prune date-keyed set
 * preferences, log a DataStore corruption and return default session configs, or set transition
 * specs on a builder.
 */
package unnamed

import android.util.Log
import android.view.MotionEvent
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.FileStorage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.sqlite.SQLiteConnection
import es.zenvivex.data.api.dto.games.TeamStatsDto
import java.io.File
import java.util.Collections

/**
 * kind is the only state and never changes, so a given instance always runs the same branch.
 */
class SwitchFunction(private val kind: Byte) :
    Function1<Any?, Any?> {
    /**
     * The SessionPrefs argument is not kept; this constructor always selects kind 22, the
     * preference pruning branch.
     */
    constructor(zf: SessionPrefs) : this(22)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0, 9 and 23 make the same ViewStateHelper.update call.
        0 -> {
            val target = p1 as ViewStateTarget
            ViewStateHelper.update(target)
            Unit
        }
        // Kinds 1 and 2 run the same query and return the first row as a FavouriteTeamTable, or
        // null when the table is empty; any further rows are ignored.
        1 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM FavouriteTeamTable")
            // Column positions are resolved by name before stepping, so the reads below do not
            // depend on the table's column order.
            try {
                val _columnIndexOfId = UiHelpers3.indexOfColumnOrThrow(_stmt, "id")
                val _columnIndexOfLdeId = UiHelpers3.indexOfColumnOrThrow(_stmt, "ldeId")
                val _columnIndexOfTeamId = UiHelpers3.indexOfColumnOrThrow(_stmt, "teamId")
                val _columnIndexOfName = UiHelpers3.indexOfColumnOrThrow(_stmt, "name")
                val _columnIndexOfNickname = UiHelpers3.indexOfColumnOrThrow(_stmt, "nickname")
                val _columnIndexOfShortname = UiHelpers3.indexOfColumnOrThrow(_stmt, "shortname")
                val _columnIndexOfColor = UiHelpers3.indexOfColumnOrThrow(_stmt, "color")
                val _columnIndexOfShield = UiHelpers3.indexOfColumnOrThrow(_stmt, "shield")
                val _columnIndexOfArticlePrimary =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "articlePrimary")
                val _columnIndexOfArticleSecondary =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "articleSecondary")
                val _result: FavouriteTeamTable?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // Integer columns are read as Long and narrowed with toInt, which keeps only
                    // the low 32 bits; for example 4294967297 becomes 1.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpLdeId: Int
                    _tmpLdeId = _stmt.getLong(_columnIndexOfLdeId).toInt()
                    val _tmpTeamId: Int
                    _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpNickname: String
                    _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                    val _tmpShortname: String
                    _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                    val _tmpColor: String
                    _tmpColor = _stmt.getText(_columnIndexOfColor)
                    val _tmpShield: String
                    _tmpShield = _stmt.getText(_columnIndexOfShield)
                    val _tmpArticlePrimary: String
                    _tmpArticlePrimary = _stmt.getText(_columnIndexOfArticlePrimary)
                    val _tmpArticleSecondary: String
                    _tmpArticleSecondary = _stmt.getText(_columnIndexOfArticleSecondary)
                    _result =
                        FavouriteTeamTable(_tmpId,_tmpLdeId,_tmpTeamId,_tmpName,_tmpNickname,_tmpShortname,_tmpColor,_tmpShield,_tmpArticlePrimary,_tmpArticleSecondary)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Runs whether mapping succeeds or throws, so the statement is closed on every
                // path out of this branch.
                _stmt.close()
            }
        }
        2 -> {
            val _connection = p1 as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM FavouriteTeamTable")
            try {
                val _columnIndexOfId = UiHelpers3.indexOfColumnOrThrow(_stmt, "id")
                val _columnIndexOfLdeId = UiHelpers3.indexOfColumnOrThrow(_stmt, "ldeId")
                val _columnIndexOfTeamId = UiHelpers3.indexOfColumnOrThrow(_stmt, "teamId")
                val _columnIndexOfName = UiHelpers3.indexOfColumnOrThrow(_stmt, "name")
                val _columnIndexOfNickname = UiHelpers3.indexOfColumnOrThrow(_stmt, "nickname")
                val _columnIndexOfShortname = UiHelpers3.indexOfColumnOrThrow(_stmt, "shortname")
                val _columnIndexOfColor = UiHelpers3.indexOfColumnOrThrow(_stmt, "color")
                val _columnIndexOfShield = UiHelpers3.indexOfColumnOrThrow(_stmt, "shield")
                val _columnIndexOfArticlePrimary =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "articlePrimary")
                val _columnIndexOfArticleSecondary =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "articleSecondary")
                val _result: FavouriteTeamTable?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpLdeId: Int
                    _tmpLdeId = _stmt.getLong(_columnIndexOfLdeId).toInt()
                    val _tmpTeamId: Int
                    _tmpTeamId = _stmt.getLong(_columnIndexOfTeamId).toInt()
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpNickname: String
                    _tmpNickname = _stmt.getText(_columnIndexOfNickname)
                    val _tmpShortname: String
                    _tmpShortname = _stmt.getText(_columnIndexOfShortname)
                    val _tmpColor: String
                    _tmpColor = _stmt.getText(_columnIndexOfColor)
                    val _tmpShield: String
                    _tmpShield = _stmt.getText(_columnIndexOfShield)
                    val _tmpArticlePrimary: String
                    _tmpArticlePrimary = _stmt.getText(_columnIndexOfArticlePrimary)
                    val _tmpArticleSecondary: String
                    _tmpArticleSecondary = _stmt.getText(_columnIndexOfArticleSecondary)
                    _result =
                        FavouriteTeamTable(_tmpId,_tmpLdeId,_tmpTeamId,_tmpName,_tmpNickname,_tmpShortname,_tmpColor,_tmpShield,_tmpArticlePrimary,_tmpArticleSecondary)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // The file is passed straight to FileStorage.b and its result is returned unchanged.
        3 -> FileStorage.b(p1 as File)
        4 -> {
            val e = p1 as CorruptionException
            // The exception is logged as a warning with its stack trace, and
            // ColorPalette3.defaultSessionConfigs is returned as the replacement value instead of
            // rethrowing.
            Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", e)
            ColorPalette3.defaultSessionConfigs
        }
        5 -> {
            // Kinds 5, 6, 8, 10 to 13, 18 and 20 only check the argument's type and return Unit; a
            // null or mismatched argument throws at the cast.
            p1 as Probe
            Unit
        }
        6 -> {
            p1 as Probe
            Unit
        }
        7 -> {
            val builder = p1 as TransitionBuilder
            // Kind 7 is the only branch that also enables the transition. Kinds 24 to 26, 28 and
            // the else branch only set defaultSpec, and 27 sets altSpec.
            with(builder) { config.enabled = true; config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
        8 -> {
            p1 as Boolean
            Unit
        }
        9 -> {
            val target = p1 as ViewStateTarget
            ViewStateHelper.update(target)
            Unit
        }
        10 -> {
            p1 as MotionEvent
            Unit
        }
        11 -> {
            p1 as ImageErrorResult
            Unit
        }
        12 -> {
            p1 as StateSpec
            Unit
        }
        13 -> {
            p1 as StateSpec
            Unit
        }
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val main = p1 as List<TeamStatsDto>?
            if (main != null) {
                // A missing optaId becomes an empty team string and a null id becomes 0. Chart
                // types match exactly and case-sensitively: "comparison" gives COMPARISON and
                // "percentage" gives PERCENTAGE, while "Percentage" or "bar" give NO_CHART.
                main.map { teamDto ->
                    TeamStats(
                        team = teamDto.optaId.orEmpty(),
                        teamId = teamDto.id?.toInt() ?: 0,
                        stats = teamDto.stats.map { statDto ->
                            Stats(
                                name = statDto.name,
                                value = statDto.value,
                                type = when (statDto.type) {
                                    "comparison" -> ChartType.COMPARISON
                                    "percentage" -> ChartType.PERCENTAGE
                                    else -> ChartType.NO_CHART
                                }
                            )
                        }
                    )
                }
            } else EmptyArgs.INSTANCE
        }
        15 -> {
            // Listeners are notified while the registry lock is held
            synchronized(ListenerRegistry.lock) {
                val listeners = ListenerRegistry.listeners
                // The range is fixed from the size at loop start, so listeners appended during
                // notification are not called in this pass.
                for (index in 0 until listeners.size) {
                    // Each entry is cast unchecked to a one-argument function, and its return
                    // value is discarded.
                    val listener = listeners[index] as (Any?) -> Any?
                    listener(p1)
                }
            }
            Unit
        }
        16 -> {
            // Kinds 16, 17 and 19 use the scope only for the type check and return equal
            // PackedValue instances built from UnitValues.packed(2).
            p1 as TargetValueScope
            PackedValue(UnitValues.packed(2))
        }
        17 -> {
            p1 as TargetValueScope
            PackedValue(UnitValues.packed(2))
        }
        18 -> {
            p1 as Canvas3
            Unit
        }
        19 -> {
            p1 as TargetValueScope
            PackedValue(UnitValues.packed(2))
        }
        20 -> {
            p1 as Canvas3
            Unit
        }
        21 -> {
            // Reads the first GuestTable row, or null when the table is empty, and closes the
            // statement in finally the same way kinds 1 and 2 do.
            val _connection = p1 as SQLiteConnection
            val _stmt = _connection.prepare("SELECT * FROM GuestTable")
            try {
                val _columnIndexOfId = UiHelpers3.indexOfColumnOrThrow(_stmt, "id")
                val _columnIndexOfUuid = UiHelpers3.indexOfColumnOrThrow(_stmt, "uuid")
                val _columnIndexOfMinorVersionPrivacyPolicy =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "minorVersionPrivacyPolicy")
                val _columnIndexOfMajorVersionPrivacyPolicy =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "majorVersionPrivacyPolicy")
                val _columnIndexOfClientDspId =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "clientDspId")
                val _columnIndexOfExternalIdentitiesAtt =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "externalIdentitiesAtt")
                val _columnIndexOfIsAppRegistered =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "isAppRegistered")
                val _columnIndexOfIsPrivacyPolicyAccepted =
                    UiHelpers3.indexOfColumnOrThrow(_stmt, "isPrivacyPolicyAccepted")
                val _result: GuestTable?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpUuid: String
                    _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                    val _tmpMinorVersionPrivacyPolicy: Int
                    _tmpMinorVersionPrivacyPolicy = _stmt.getLong(_columnIndexOfMinorVersionPrivacyPolicy).toInt()
                    val _tmpMajorVersionPrivacyPolicy: Int
                    _tmpMajorVersionPrivacyPolicy = _stmt.getLong(_columnIndexOfMajorVersionPrivacyPolicy).toInt()
                    val _tmpClientDspId: String
                    _tmpClientDspId = _stmt.getText(_columnIndexOfClientDspId)
                    val _tmpExternalIdentitiesAtt: String
                    _tmpExternalIdentitiesAtt = _stmt.getText(_columnIndexOfExternalIdentitiesAtt)
                    val _tmpIsAppRegistered: Boolean
                    val _tmpAppRegisteredValue: Int
                    // Boolean columns are stored as integers and any nonzero value reads as true.
                    // Narrowing comes first, so a stored 4294967296 becomes 0 and reads as false,
                    // while 1 or 2 read as true.
                    _tmpAppRegisteredValue = _stmt.getLong(_columnIndexOfIsAppRegistered).toInt()
                    _tmpIsAppRegistered = _tmpAppRegisteredValue != 0
                    val _tmpIsPrivacyPolicyAccepted: Boolean
                    val _tmpPolicyAcceptedValue: Int
                    _tmpPolicyAcceptedValue = _stmt.getLong(_columnIndexOfIsPrivacyPolicyAccepted).toInt()
                    _tmpIsPrivacyPolicyAccepted = _tmpPolicyAcceptedValue != 0
                    _result =
                        GuestTable(_tmpId,_tmpUuid,_tmpMinorVersionPrivacyPolicy,_tmpMajorVersionPrivacyPolicy,_tmpClientDspId,_tmpExternalIdentitiesAtt,_tmpIsAppRegistered,_tmpIsPrivacyPolicyAccepted)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        22 -> {
            // Edits the given MutablePreferences in place and returns null, with no value of its
            // own.
            val prefs = p1 as MutablePreferences
            val countKey = SessionPrefs.countKey
            var keptCount = 0L
            // Keeps only today's entry of each set preference and drops the rest
            for ((key, value) in prefs.asMap()) {
                // Preferences whose values are not sets are skipped, and that includes the Long
                // count key written below.
                if (value !is Set<*>) continue
                @Suppress("UNCHECKED_CAST")
                val preferenceKey = key as Preferences.Key<Set<String>>
                // Today's entry string comes from SessionPrefs.formatDate on the current time, and
                // a set survives only if it already holds that exact string.
                val validEntry = SessionPrefs.formatDate(System.currentTimeMillis())
                // For example, a set holding yesterday's and today's entries is rewritten to
                // today's alone and counted, while a set holding only yesterday's is removed.
                if (!value.contains(validEntry)) {
                    prefs.remove(preferenceKey)
                    continue
                }
                // The kept value is replaced by an unmodifiable one-element set, which drops every
                // other entry.
                prefs[preferenceKey] = Collections.unmodifiableSet(hashSetOf(validEntry))
                keptCount++
            }
            // The count key records how many set preferences survived. For example, three sets
            // with one match store 1, and when none survive the key is removed rather than set to
            // 0.
            if (keptCount == 0L) {
                prefs.remove(countKey)
            } else {
                prefs[countKey] = keptCount
            }
            null
        }
        23 -> {
            val target = p1 as ViewStateTarget
            ViewStateHelper.update(target)
            Unit
        }
        24 -> {
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
        25 -> {
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
        26 -> {
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
        27 -> {
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.altSpec }
            Unit
        }
        28 -> {
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
        else -> {
            // Any byte not listed, such as 29 or a negative value, lands here, casts the argument
            // to TransitionBuilder and sets defaultSpec.
            val builder = p1 as TransitionBuilder
            with(builder) { config.spec = TransitionDefaults.defaultSpec }
            Unit
        }
    }
}
