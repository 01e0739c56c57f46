/*
 * Collects helpers with unrelated purposes behind one abstract base whose withValue builds a chain
 * of WidgetUtilsWithValue nodes from ClientContext keys. The static helpers cover several jobs:
 * set algebra (bulk removal, equality, hashing, filtered and union views), SQLite reads and writes
 * on the offline_signal_statistics and offline_signal_contents tables, and Bundle readers that
 * call SavedStateErrors.keyNotFound when a key is absent. Others average pointer-sample offsets
 * through FloatPacker, move the work database into the no-backup directory, and merge a remote
 * badge DTO into a BlazeWidgetItemBadgeStateStyle. The two composables, MatchEventContent and
 * ScoreOverlayContent, each end by handing a restart object built from their original arguments to
 * the scope returned by the composer.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.ExtractedText
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle
import com.ixsafen.blazesdk.widgets.models.WidgetItemBadgeStateStyleRemoteDto
import java.io.File
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.SortedSet

/**
 * The base lookup answers null for every key, so a bare WidgetUtils2 holds no values until
 * withValue wraps it.
 */
abstract class WidgetUtils2 : ChunkCodec {
    open fun lookup(key: ClientContext): Any? {
        return null
    }

    /**
     * A null value returns the receiver unchanged, so null is never stored. A non-null value
     * yields a new WidgetUtilsWithValue holding key, value and this as its parent, and the
     * receiver itself is left as it was.
     */
    open fun withValue(key: ClientContext, value: Any?): WidgetUtils2 {
        if (value != null) {
            return WidgetUtilsWithValue(key, value, this)
        }

        return this
    }

    abstract fun encodeString(text: String, buffer: ByteArray, offset: Int, limit: Int): Int

    abstract fun processBytes(bytes: ByteArray, offset: Int, limit: Int): Int

    companion object {
        const val defaultMode = 0
        const val defaultFlags = 0

        @JvmStatic
        fun removeAllElements(set: ElementSet, collection: Collection<Any?>): Boolean {
            var source = collection
            if (collection is SetBackedCollection) {
                source = collection.asSet()
            }

            val isSet = source is Set<*>
            // Example: a 3-element target and a 1000-element source set cost 3 contains probes
            // instead of 1000 remove calls. A List source always takes the else branch, because
            // its contains may scan the whole list.
            if (isSet && source.size > set.size) {
                val iterator = set.iterator()

                var modified = false
                while (iterator.hasNext()) {
                    val element = iterator.next()

                    if (source.contains(element)) {
                        iterator.remove()
                        modified = true
                    }
                }

                return modified
            } else {
                var modified = false
                for (element in source) {
                    if (set.remove(element)) {
                        modified = true
                    }
                }

                return modified
            }
        }

        @JvmStatic
        fun queryStatistic(database: SQLiteDatabase, statistic: Int): Cursor {
            val columns = arrayOf("value")
            val name = when (statistic) {
                0 -> "failed_requests"
                1 -> "total_requests"
                2 -> "last_successful_request_time"
                else -> "completed_requests"
            }

            val selectionArgs = arrayOf(name)
            return database.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null)
        }

        @JvmStatic
        fun resetStatistic(database: SQLiteDatabase, name: String?) {
            val values = ContentValues()
            values.put("value", 0)
            val whereArgs = arrayOf(name)
            database.update("offline_signal_statistics", values, "statistic_name = ?", whereArgs)
        }

        @JvmStatic
        fun insertStatistic(database: SQLiteDatabase, name: String?) {
            val values = ContentValues()
            values.put("statistic_name", name)
            values.put("value", 0)
            database.insert("offline_signal_statistics", null as String?, values)
        }

        @JvmStatic
        fun sumVisibleOffsets(event: InputEvent2, useInner: Boolean): Long {
            var sum: Long = 0
            var count = 0

            val samples = event.events
            val size = samples.size

            for (index in 0 until size) {
                val sample = samples.get(index) as PointerSample

                if (sample.active && sample.valid) {
                    sum = FloatPacker.add(sum, if (useInner) sample.offsetInner else sample.offsetOuter)
                    ++count
                }
            }

            // Checking count first keeps FloatPacker.divide from being called with zero when no
            // sample qualifies.
            return if (count == 0) {
                // sentinel for "no active sample"
                9205357640488583168L
            } else {
                FloatPacker.divide(count, sum)
            }
        }

        @JvmStatic
        fun averageVisibleOffset(event: InputEvent2, useInner: Boolean): Float {
            val center = sumVisibleOffsets(event, useInner)

            if (FloatPacker.isUnspecified(center, 9205357640488583168L)) {
                return 0.0f
            } else {
                var total: Float = 0.0f
                var count = 0

                val samples = event.events
                val size = samples.size

                for (index in 0 until size) {
                    val sample = samples.get(index) as PointerSample

                    if (sample.active && sample.valid) {
                        val offset = if (useInner) sample.offsetInner else sample.offsetOuter
                        total += FloatPacker.unpackX(FloatPacker.subtract(offset, center))
                        ++count
                    }
                }

                // count cannot be zero here, because the sentinel check proved that at least one
                // sample in the same list passes the same active-and-valid filter.
                return total / count.toFloat()
            }
        }

        @JvmStatic
        fun visibleOffsetRange(event: InputEvent2): Long {
            val inner = sumVisibleOffsets(event, true)

            return if (FloatPacker.isUnspecified(inner, 9205357640488583168L)) {
                0L
            } else {
                val outer = sumVisibleOffsets(event, false)

                FloatPacker.subtract(inner, outer)
            }
        }

        @JvmStatic
        fun bundleHasKey(key: String, bundle: Bundle): Boolean {
            return bundle.containsKey(key)
        }

        @JvmStatic
        fun bundleHasNullValue(key: String, bundle: Bundle): Boolean {
            return bundleHasKey(key, bundle) && bundle.get(key) == null
        }

        @JvmStatic
        fun getBundleInt(key: String, bundle: Bundle): Int {
            val value = bundle.getInt(key, Integer.MIN_VALUE)

            return if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
                SavedStateErrors.keyNotFound(key)
            } else {
                value
            }
        }

        @JvmStatic
        fun getParcelableList(key: String, bundle: Bundle): ArrayList<*> {
            val list = if (Build.VERSION.SDK_INT >= 34) {
                AccessibilityHelper.getParcelableArrayList(bundle, key, Bundle::class.java)
            } else {
                bundle.getParcelableArrayList<Bundle>(key)
            }

            return list ?: SavedStateErrors.keyNotFound(key)
        }

        @JvmStatic
        fun hasClickableSpan(text: AnnotatedString): Boolean {
            val length = text.text.length
            val spans = text.spans

            if (spans != null) {
                val size = spans.size

                for (index in 0 until size) {
                    val range = spans.get(index) as AnnotationRange

                    if (range.item is SourceProvider2 && RangeUtils.intersects(0, length, range.start, range.end)) {
                        return true
                    }
                }
            }

            return false
        }

        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")

            if (databasePath.exists()) {
                Logger2.get().info(WorkDatabaseTags.TAG, "Migrating WorkDatabase to the no-backup directory")
                val source = context.getDatabasePath("androidx.work.workdb")
                val noBackupDir = File(context.getNoBackupFilesDir(), "androidx.work.workdb")
                val suffixes = WorkDatabaseTags.FILES
                val capacity = CapacityKt.capacity(suffixes.size)
                // The capacity is never below 16, even for a short FILES list.
                val initialCapacity = if (capacity < 16) 16 else capacity
                val paths = LinkedHashMap<File, File>(initialCapacity)

                for (suffix in suffixes) {
                    val from = File(source.path + suffix)
                    val to = File(noBackupDir.path + suffix)
                    paths.put(from, to)
                }

                val pair = Pair(source, noBackupDir)
                // With no suffixes, only the main database pair is migrated.
                val migrations: Map<File, File> = if (paths.isEmpty()) CapacityKt.mapOf(pair) else {
                    val all = LinkedHashMap<File, File>(paths)
                    all.put(source, noBackupDir)
                    all
                }

                for (entry in migrations.entries) {
                    val from = entry.key
                    val to = entry.value

                    if (from.exists()) {
                        // An existing destination only produces a warning; the rename is still
                        // attempted.
                        if (to.exists()) {
                            Logger2.get().warning(WorkDatabaseTags.TAG, "Over-writing contents of $to")
                        }

                        val renamed = from.renameTo(to)
                        val message = if (renamed) "Migrated $from" + "to $to" else "Renaming $from to $to failed"

                        Logger2.get().info(WorkDatabaseTags.TAG, message)
                    }
                }
            }
        }

        @JvmStatic
        fun MatchEventContent(game: Game, modifier: jt6, composer: wg1, changed: Int) {
            val horizontalAlignment = zb8.U
            val childAlignment = zb8.w
            val impl = composer as fx3
            impl.d0(-951953823)
            // Example: with changed 0, impl.h(game) false and impl.f(modifier) false, dirty is 2
            // or 16 = 18. Then dirty and 0x13 is 18, so impl.R receives false as its second
            // argument.
            val dirty = changed or (if (impl.h(game)) 4 else 2) or (if (impl.f(modifier)) 32 else 16)

            if (impl.R(dirty and 1, (dirty and 0x13) != 18)) {
                impl.j(WidgetConfigs.LocalWidgetConfig)
                val status = game.status
                val timeText = ybg.f(10, game.time, "HH:mm", null)
                val dateText = ybg.f(10, game.date, "EEE dd MMM", null)
                val homeScore = game.homeScore
                // The winner is computed only when homeScore is present; otherwise ScoreHeader
                // receives null for it. Team ids are passed as null when a team is missing.
                val winner = if (homeScore != null) {
                    MatchUtils.computeWinnerTeam(homeScore, game.homeTeam?.teamId, game.awayTeam?.teamId, game.homeGlobalScore, game.awayGlobalScore, game.homeShootOutScore, game.awayShootOutScore)
                } else {
                    null
                }

                // container layout node
                val boxPolicy = jl0.c(zb8.e, false)
                val keyHash = impl.T.hashCode()
                val locals = impl.l()
                val boxModifier = z91.I(impl, modifier)
                impl.f0()
                val factory = il5.y0
                if (impl.S) {
                    impl.k(factory)
                } else {
                    impl.o0()
                }
                val setPolicy = ybg.M
                iu8.l(impl, boxPolicy, setPolicy)
                val setLocals = ybg.w
                iu8.l(impl, locals, setLocals)
                val setKeyHash = ybg.N
                iu8.l(impl, keyHash, setKeyHash)
                iu8.j(impl)
                val setModifier = ybg.v
                iu8.l(impl, boxModifier, setModifier)

                val base = gt6.b
                val verticalArrangement = xw.c

                // Each branch passes its own integer key to impl.b0 and ends with impl.p(false).
                // The three column branches also call impl.p(true) first, to pair with the extra
                // column they open. Any other status, including an unlisted one, opens only the
                // key and renders nothing inside the container.
                when (status) {
                    "PreMatch" -> {
                        impl.b0(1947829482)
                        val labelModifier = ul0.a(r35.M(base, 0.0f, 12.0f, 0.0f, 0.0f, 13), childAlignment)
                        // Locale.ROOT keeps the upper-casing the same on every device, so no
                        // locale-specific letter rules apply.
                        val upperDate = dateText.uppercase(Locale.ROOT)
                        KickoffLabel.show(labelModifier, mn8.t(28.0f / (impl.j(bi1.h) as ye2).l0(), 4294967296L), timeText, upperDate, impl, 0, 0)
                        impl.p(false)
                    }
                    "FirstHalf", "SecondHalf", "ExtraFirstHalf", "ExtraSecondHalf", "ShootOut", "HalfTime", "ExtraHalfTime" -> {
                        impl.b0(1948482125)
                        val columnModifier = ul0.a(base, childAlignment)
                        val columnPolicy = s81.a(verticalArrangement, horizontalAlignment, impl, 48)
                        val columnKeyHash = impl.T.hashCode()
                        val columnLocals = impl.l()
                        val columnMaterialized = z91.I(impl, columnModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.k(factory)
                        } else {
                            impl.o0()
                        }
                        iu8.l(impl, columnPolicy, setPolicy)
                        iu8.l(impl, columnLocals, setLocals)
                        rf1.q(columnKeyHash, impl, setKeyHash, impl)
                        iu8.l(impl, columnMaterialized, setModifier)
                        val statusText = cq8.o(MatchUtils.statusLabelRes(status), impl)
                        // Example: minute 45 gives the label 45'.
                        val minuteText = "${game.minute}'"
                        val minuteLabel = if (minuteText.length > 0) minuteText else null
                        ScoreHeader.show(og9.e(base, 1.0f), game.homeGlobalScore, game.awayGlobalScore, game.homeShootOutScore, game.awayShootOutScore, statusText, minuteLabel, false, winner, impl, 6, 128)
                        impl.p(true)
                        impl.p(false)
                    }
                    "Postponed", "Canceled", "Abandoned" -> {
                        impl.b0(1950273150)
                        val columnModifier = ul0.a(base, childAlignment)
                        val columnPolicy = s81.a(xw.e, horizontalAlignment, impl, 54)
                        val columnKeyHash = impl.T.hashCode()
                        val columnLocals = impl.l()
                        val columnMaterialized = z91.I(impl, columnModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.k(factory)
                        } else {
                            impl.o0()
                        }
                        iu8.l(impl, columnPolicy, setPolicy)
                        iu8.l(impl, columnLocals, setLocals)
                        rf1.q(columnKeyHash, impl, setKeyHash, impl)
                        iu8.l(impl, columnMaterialized, setModifier)
                        val statusText = cq8.o(MatchUtils.statusLabelRes(status), impl)
                        val textStyle = (impl.j(lsa.a) as jsa).o
                        val fontWeight = dn3.P
                        daa.c(statusText, null, z71.h, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 1572864, 0, 131002)
                        impl.p(true)
                        impl.p(false)
                    }
                    "FullTime" -> {
                        impl.b0(1949361781)
                        val columnModifier = ul0.a(base, childAlignment)
                        val columnPolicy = s81.a(verticalArrangement, horizontalAlignment, impl, 48)
                        val columnKeyHash = impl.T.hashCode()
                        val columnLocals = impl.l()
                        val columnMaterialized = z91.I(impl, columnModifier)
                        impl.f0()
                        if (impl.S) {
                            impl.k(factory)
                        } else {
                            impl.o0()
                        }
                        iu8.l(impl, columnPolicy, setPolicy)
                        iu8.l(impl, columnLocals, setLocals)
                        rf1.q(columnKeyHash, impl, setKeyHash, impl)
                        iu8.l(impl, columnMaterialized, setModifier)
                        val homeGlobalScore = game.homeGlobalScore
                        val awayGlobalScore = game.awayGlobalScore
                        val homeShootOutScore = game.homeShootOutScore
                        val awayShootOutScore = game.awayShootOutScore
                        val statusText = cq8.o(MatchUtils.statusLabelRes(status), impl)
                        ScoreHeader.show(og9.e(base, 1.0f), homeGlobalScore, awayGlobalScore, homeShootOutScore, awayShootOutScore, statusText, null, false, winner, impl, 12582918, 64)
                        impl.p(true)
                        impl.p(false)
                    }
                    else -> {
                        impl.b0(1950833723)
                        impl.p(false)
                    }
                }

                impl.p(true)
            } else {
                impl.U()
            }

            // Stores a GameContentRestart built from the original game, modifier and changed
            // values into the scope, so this function can be called again with the same inputs.
            val scope = impl.t()
            if (scope != null) {
                scope.d = GameContentRestart(game, modifier, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun saveSignalContent(database: SQLiteDatabase, timestamp: Long, data: ByteArray) {
            val values = ContentValues()
            values.put("timestamp", timestamp)
            values.put("serialized_proto_data", data)
            val whereArgs = arrayOf(timestamp.toString())
            val updated = database.update("offline_signal_contents", values, "timestamp = ?", whereArgs)

            if (updated == 0) {
                database.insert("offline_signal_contents", null as String?, values)
            }
        }

        @JvmStatic
        fun ScoreOverlayContent(state: ScoreOverlayState, clock: Clock, startTime: Long, endTime: Long, showVoting: Boolean, matchId: String?, navigator: Navigator2, onBack: () -> Unit, onSelect: (String) -> Unit, onShare: (String, String) -> Unit, onVotingClosed: () -> Unit, composer: wg1, changed: Int) {
            val impl = composer as fx3
            impl.d0(2129351367)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) impl.f(state) else impl.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.f(clock)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.e(startTime)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (impl.e(endTime)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.g(showVoting)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (impl.f(matchId)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (if ((0x200000 and changed) == 0) impl.f(navigator) else impl.h(navigator)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onBack)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (impl.h(onSelect)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x30000000) == 0) dirty or (if (impl.h(onShare)) 536870912 else 268435456) else dirty

            // Example: if every check comes out false, the low values 2, 16, 128, 1024, 8192,
            // 65536, 524288, 4194304, 33554432 and 268435456 sum to 306783378. The masked value
            // then equals that constant, so impl.R receives false as its second argument.
            if (impl.R(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378)) {
                val context = impl.j(wh.b) as Context?
                val widgetConfig = impl.j(WidgetConfigs.LocalWidgetConfig) as WidgetConfig
                val density = impl.j(bi1.h) as ye2
                val paddingPx = density.K(16.0f)
                val containerColor = (impl.j(i81.a) as g81).p

                // The body lambda gets paddingPx (16 converted by the density), startTime,
                // endTime, the widget config, clock, state, context, onSelect and onShare. onBack
                // reaches only the ActionLambda4 slot.
                pg8.b(null, uzg.C(1510440331, ActionLambda4(onBack, 20.toByte()), impl), null, null, null, 0, containerColor, 0L, null,
                    uzg.C(1157771478, ScoreOverlayBody(paddingPx, startTime, endTime, widgetConfig, clock, state, context, onSelect, onShare), impl), impl,
                    805306416, 445)

                // The voting content is shown only when showVoting is true. Its tracking info ends
                // with the MATCH screen name joined to matchId.
                if (showVoting) {
                    impl.b0(-1150944215)
                    MediaUtils.show(null, state.pollInfo, state.homeTeam, state.awayTeam,
                        ScreenTrackingInfo(ScreenName.MYLEAGUE.toString(), ScreenName.VOTINGS.toString(), ScreenName.MVPTYP.toString(), ScreenName.MATCH.toString() + matchId, null, 48),
                        onBack, onVotingClosed, navigator, impl, ((dirtyAll shr 6) and 0x70000) or 0x1180000 or ((dirtyAll shl 3) and 0x1c00000))
                    impl.p(false)
                } else {
                    impl.b0(-1150404133)
                    impl.p(false)
                }

                // A new BackPressCallback is built only when onBack's bits show 8388608, or when
                // the stored value equals vg1.a. Otherwise the instance read through impl.O() is
                // reused across recompositions.
                val backChanged = (dirtyAll and 0x1c00000) == 8388608
                var backCallback = impl.O()
                if (backChanged || backCallback === vg1.a) {
                    backCallback = BackPressCallback(onBack, 4.toByte())
                    impl.l0(backCallback)
                }
                cae.b(false, backCallback as Function0<*>, impl, 0, 1)
            } else {
                impl.U()
            }

            // Stores a ScoreOverlayRestart built from all the original arguments and changed, so
            // the overlay can be called again with the same inputs.
            val scope = impl.t()
            if (scope != null) {
                scope.d = ScoreOverlayRestart(state, clock, startTime, endTime, showVoting, matchId, navigator, onBack, onSelect, onShare, onVotingClosed, changed)
            }
        }

        @JvmStatic
        fun getStatisticValue(database: SQLiteDatabase, statistic: Int): Int {
            if (statistic == 2) {
                return 0
            }

            var value: Int = 0
            val cursor = queryStatistic(database, statistic)

            if (cursor.count > 0) {
                cursor.moveToNext()
                val column = cursor.getColumnIndexOrThrow("value")
                value = cursor.getInt(column)
            }

            cursor.close()
            return value
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var hash = 0

            for (element in set) {
                hash += element?.hashCode() ?: 0
            }

            return hash
        }

        @JvmStatic
        fun setEquals(set: Set<Any?>, other: Any?): Boolean {
            if (set === other) {
                return true
            } else if (other !is Set<*>) {
                return false
            } else {
                try {
                    return if (set.size == other.size) set.containsAll(other) else false
                } catch (_: NullPointerException) {
                    return false
                } catch (_: ClassCastException) {
                    return false
                }
            }
        }

        @JvmStatic
        fun ensureMutableList(message: Any, offset: Long): RepeatedField<Any?> {
            val current = UnsafeAccess.getObject(message, offset)
            var list = current as RepeatedField<Any?>
            val isMutable = (list as AbstractProtoList).isMutable

            if (!isMutable) {
                val size = list.size
                val capacity = if (size == 0) 10 else size shl 1
                list = list.mutableCopyWithCapacity(capacity)
                UnsafeAccess.putObject(message, offset, list)
            }

            return list
        }

        @JvmStatic
        fun appendLocation(kind: Int, location: SourceLocation, builder: StringBuilder): Boolean {
            if (kind - 1 != 0 || location === SourceLocation.NONE) {
                return false
            }

            builder.append(location.className())
            builder.append('.')
            builder.append(location.methodName())
            builder.append(':')
            builder.append(location.lineNumber())
            return true
        }

        @JvmStatic
        fun applyBadgeStyle(dto: WidgetItemBadgeStateStyleRemoteDto, style: BlazeWidgetItemBadgeStateStyle) {
            val sdk = BlazeSDK
            val iconResource = ParcelHelper.toIconResource(dto.backgroundImage, sdk.application)

            // Both image fields are replaced together only when the icon resolved; a resolved
            // result with a null image sets both to null.
            if (iconResource.isResolved) {
                val image = iconResource.image
                style.backgroundImageResId = image?.resourceId
                style.backgroundImageUrl = image?.resourceUrl
            }

            val cornerRadiusRatio = dto.cornerRadiusRatio
            if (cornerRadiusRatio != null) {
                style.cornerRadiusRatio = cornerRadiusRatio.value
            }

            val width = dto.width
            style.width = if (width != null) BlazeDp(width) else style.width

            val height = dto.height
            style.height = if (height != null) BlazeDp(height) else style.height

            val textStyle = dto.textStyle
            val currentTextStyle = style.textStyle

            if (textStyle != null) {
                // applyTextStyle changes currentTextStyle in place, and that same object is then
                // assigned back to the style.
                WidgetTextStyles.applyTextStyle(textStyle, currentTextStyle)
            }

            style.textStyle = currentTextStyle
            style.text = dto.text?.value ?: style.text

            val backgroundColor = dto.backgroundColor
            style.backgroundColor = if (backgroundColor != null) {
                val application: Application? = sdk.application
                // An unparseable background color keeps the previous one; it has no rgba fallback,
                // unlike borderColor.
                val parsed = if (application != null) ColorParser.parseColor(application, backgroundColor) else null
                parsed ?: style.backgroundColor
            } else {
                style.backgroundColor
            }

            val cornerRadius = dto.cornerRadius
            style.cornerRadius = if (cornerRadius != null) BlazeDp(NumberUtils.roundToInt(cornerRadius)) else style.cornerRadius

            val borderColor = dto.borderColor
            style.borderColor = if (borderColor != null) {
                val application: Application? = sdk.application
                // falls back to an rgba string when the color cannot be resolved
                val parsed = (if (application != null) ColorParser.parseColor(application, borderColor) else null)
                    ?: RgbaColors.rgbaToColorInt(borderColor)
                parsed ?: style.borderColor
            } else {
                style.borderColor
            }

            val borderWidth = dto.borderWidth
            style.borderWidth = if (borderWidth != null) BlazeDp(borderWidth) else style.borderWidth

            style.isVisible = dto.isVisible ?: style.isVisible
        }

        @JvmStatic
        fun toExtractedText(value: SnapshotValue): ExtractedText {
            val extracted = ExtractedText()
            val text = value.content.text
            extracted.text = text
            extracted.startOffset = 0
            extracted.partialEndOffset = text.length
            extracted.partialStartOffset = -1
            val selection = value.selection
            extracted.selectionStart = TextRangeUtils.start(selection)
            extracted.selectionEnd = TextRangeUtils.end(selection)

            // single-line flag when the text has no line break
            extracted.flags = if (!value.content.text.contains('\n')) 1 else 0
            return extracted
        }

        @JvmStatic
        fun combineWithFilter(set: Set<Any?>, filter: ElementFilter): FilteredSet {
            if (set is SortedSet<*>) {
                return if (set is FilteredSet) {
                    val filtered = set as FilteredSet
                    val filters = Arrays.asList(filtered.filter, filter)
                    val combined = ViewList(filters)
                    SortedFilteredSet(filtered.base as SortedSet<Any?>, combined)
                } else {
                    SortedFilteredSet(set as SortedSet<Any?>, filter)
                }
            } else {
                return if (set is FilteredSet) {
                    val filtered = set as FilteredSet
                    val filters = Arrays.asList(filtered.filter, filter)
                    val combined = ViewList(filters)
                    FilteredSet(filtered.base as Set<Any?>, combined)
                } else {
                    FilteredSet(set, filter)
                }
            }
        }

        @JvmStatic
        fun unionView(first: Set<Any?>, second: CollectionSet): UnionSet {
            NullChecks.checkNotNull(first, "set1")
            NullChecks.checkNotNull(second, "set2")
            return UnionSet(first, second)
        }
    }
}
