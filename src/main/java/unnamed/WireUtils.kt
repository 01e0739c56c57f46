/*
 * Decodes protocol-buffer wire data held in byte arrays and provides a handful of Compose screens,
 * a lock-free removal from a shared ordered set, and small extension helpers. The decoding helpers
 * take a start position and return the position just past what they consumed. They leave the
 * decoded value in the shared ParseState2 (intValue, longValue or objectValue) and track group and
 * message nesting in its depth field. A caller must therefore read the state field right after
 * each call, because the next read overwrites it. Higher-level readers such as readMessage,
 * readRepeatedMessage and skipField are built from readVarint32, readVarint64 and
 * readLengthPrefix.
 */
package unnamed

import android.media.MediaFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.nio.ByteBuffer

abstract class WireUtils : BaseContract {

    companion object {
        /**
         * Returned as the position on every failure path, right after Logger3.fail has been
         * called.
         */
        const val WIRE_NONE: Int = 0
        const val WIRE_EMPTY: Int = 0

        @JvmStatic
        @Composable
        fun rememberScreenState(): ScreenState {
            // ScreenState.Saver lets the state be restored after recreation, for example after a
            // configuration change.
            val state = rememberSaveable(saver = ScreenState.Saver) { ScreenState() }
            // Assigned on every composition, so the state always points at the LocalScreenHost
            // currently provided, not one captured earlier.
            state.host = LocalScreenHost.current
            return state
        }

        /** Reads and throws away a single field, given the tag value.  */
        @JvmStatic
        fun skipField(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            state: ParseState2
        ): Int {
            var position = position

            // A field number of zero is never valid.
            if (tag ushr 3 == 0) {
                Logger3.fail("Protocol message contained an invalid tag (zero).")
                return WIRE_NONE
            }

            // The low three bits of tag are the wire type and the bits above them are the field
            // number; for example tag 19 is field 2 with wire type 3.
            when (tag and 7) {
                // The decoded value lands in state.longValue and is discarded; only the position
                // past the varint matters here.
                0 -> // varint
                    return readVarint64(data, position, state)

                1 -> // fixed64
                    return position + 8

                // readLengthPrefix returns the position after the length varint and leaves the
                // length in state.intValue, so the sum is the position just past the payload; its
                // bounds check uses data.size rather than limit.
                2 -> // length-delimited
                    return readLengthPrefix(position, data.size, state, data) +
                            state.intValue

                3 -> { // start group
                    // Keeps the field number and swaps the wire type for 4; tag 19 (field 2, start
                    // group) gives end tag 20.
                    val endGroup = (tag and 7.inv()) or 4
                    // Depth is raised before any nested field is read, so groups inside groups
                    // count toward the limit; it is lowered again after the loop whether or not
                    // the end tag was found.
                    checkRecursionDepth(++state.depth)
                    var endTag = 0
                    // Reads each inner tag and skips its field recursively until the matching
                    // end-group tag appears or limit is reached.
                    while (position < limit) {
                        position = readVarint32(data, position, state)
                        endTag = state.intValue
                        if (endTag == endGroup) {
                            break
                        }
                        position = skipField(endTag, data, position, limit, state)
                    }
                    --state.depth

                    // Fails if skipping ran past limit, or if the loop ended at limit without ever
                    // seeing the matching end tag.
                    if (position > limit || endTag != endGroup) {
                        Logger3.fail("Failed to parse the message.")
                        return WIRE_NONE
                    }
                    return position
                }

                5 -> // fixed32
                    return position + 4
            }

            // Wire types 4, 6 and 7 reach this point.
            Logger3.fail("Protocol message contained an invalid tag (zero).")
            return WIRE_NONE
        }

        @JvmStatic
        fun checkRecursionDepth(depth: Int) {
            // Depths up to 99 pass; a depth of 100 or more fails.
            if (depth < 100) {
                return
            }
            Logger3.fail("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
        }

        @JvmStatic
        fun readVarint32(data: ByteArray, position: Int, state: ParseState2): Int {
            var position = position

            // A byte with its high bit clear is non-negative as a signed Byte and is a complete
            // varint; for example 0x05 stores 5 and returns position + 1.
            var result = data[position++].toInt()
            if (result >= 0)
                state.intValue = result
            else
                return readVarint32Slow(result, position, state, data)

            return position
        }

        @JvmStatic
        fun readVarint32Slow(
            result: Int,
            position: Int,
            state: ParseState2,
            data: ByteArray
        ): Int {
            // Traced for bytes 0x96 0x01: the first byte arrives as -106, masking gives 22, the
            // next byte 1 is non-negative, so intValue = 22 or (1 shl 7) = 150 and position + 1 is
            // returned.
            var result = result and 0x7f
            var next = data[position].toInt()
            if (next >= 0) {
                state.intValue = result or (next shl 7)
                return position + 1
            }
            result = result or ((next and 0x7f) shl 7)

            next = data[position + 1].toInt()
            if (next >= 0) {
                state.intValue = result or (next shl 14)
                return position + 2
            }
            result = result or ((next and 0x7f) shl 14)

            next = data[position + 2].toInt()
            if (next >= 0) {
                state.intValue = result or (next shl 21)
                return position + 3
            }
            result = result or ((next and 0x7f) shl 21)

            next = data[position + 3].toInt()
            if (next >= 0) {
                // Shifting the fifth byte by 28 keeps only its low four bits in the 32-bit Int.
                state.intValue = result or (next shl 28)
                return position + 4
            }
            result = result or ((next and 0x7f) shl 28)

            // discard upper 32 bits
            var currentPosition = position + 4
            // Stops just after the first byte with its high bit clear, so the returned position is
            // past the whole varint even when it is longer than five bytes.
            while (data[currentPosition++] < 0) {
                // skip continuation bytes
            }

            state.intValue = result
            return currentPosition
        }

        @JvmStatic
        fun readVarint64(data: ByteArray, position: Int, state: ParseState2): Int {
            // Sign-extended, so any byte with the continuation bit set is negative here.
            val first = data[position].toLong()

            if (first >= 0) {
                state.longValue = first
                return position + 1
            }

            // Traced for 0xAC 0x02: first is -84, masked to 44, next is 2 giving 2 shl 7 = 256, so
            // result is 300; next is non-negative, the loop is skipped and position + 2 is
            // returned.
            var currentPosition = position + 2
            var next = data[position + 1]
            var result = (first and 0x7fL) or ((next.toLong() and 0x7fL) shl 7)
            var shiftAmount = 7
            // Each further byte adds seven more bits until a byte with the high bit clear ends the
            // varint.
            while (next < 0) {
                next = data[currentPosition]
                shiftAmount += 7
                result = result or ((next.toLong() and 0x7fL) shl shiftAmount)
                currentPosition++
            }
            state.longValue = result
            return currentPosition
        }

        @JvmStatic
        fun readFixed32(position: Int, data: ByteArray): Int {
            // Little-endian: the first byte is least significant, and masking with 0xff stops sign
            // extension; bytes 01 00 00 00 give 1, and four 0xff bytes give -1.
            return (data[position].toInt() and 0xff) or
                    ((data[position + 1].toInt() and 0xff) shl 8) or
                    ((data[position + 2].toInt() and 0xff) shl 16) or
                    ((data[position + 3].toInt() and 0xff) shl 24)
        }

        @JvmStatic
        fun readFixed64(position: Int, data: ByteArray): Long {
            // Same little-endian layout over eight bytes, built as a Long so the shifts up to 56
            // keep every bit.
            return (data[position].toLong() and 0xffL) or
                    ((data[position + 1].toLong() and 0xffL) shl 8) or
                    ((data[position + 2].toLong() and 0xffL) shl 16) or
                    ((data[position + 3].toLong() and 0xffL) shl 24) or
                    ((data[position + 4].toLong() and 0xffL) shl 32) or
                    ((data[position + 5].toLong() and 0xffL) shl 40) or
                    ((data[position + 6].toLong() and 0xffL) shl 48) or
                    ((data[position + 7].toLong() and 0xffL) shl 56)
        }

        @JvmStatic
        fun parseUnknownField(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            unknownFields: UnknownFields,
            state: ParseState2
        ): Int {
            var position = position

            // A field number of zero is never valid.
            if (tag ushr 3 == 0) {
                Logger3.fail("Protocol message contained an invalid tag (zero).")
                return WIRE_NONE
            }

            // Walks the same wire types as skipField but keeps each value in unknownFields under
            // its full tag instead of discarding it.
            when (tag and 7) {
                0 -> { // varint
                    position = readVarint64(data, position, state)
                    unknownFields.storeField(tag, state.longValue)
                    return position
                }

                1 -> { // fixed64
                    unknownFields.storeField(tag, readFixed64(position, data))
                    return position + 8
                }

                2 -> { // length-delimited
                    position = readLengthPrefix(position, data.size, state, data)
                    val length = state.intValue
                    unknownFields.storeField(
                        tag,
                        if (length == 0) ByteString2.EMPTY
                        else ByteString2.copyFrom(
                            data,
                            position,
                            length
                        )
                    )
                    return position + length
                }

                3 -> { // start group
                    val endGroup = (tag and 7.inv()) or 4
                    // Fields inside the group are collected into this child, which is stored under
                    // the start tag only once the matching end tag has been read.
                    val child =
                        UnknownFields.newInstance()
                    checkRecursionDepth(++state.depth)
                    var endTag = 0
                    while (position < limit) {
                        position = readVarint32(data, position, state)
                        endTag = state.intValue
                        if (endTag == endGroup) {
                            break
                        }
                        // Recursion stores inner fields into child, so nested groups build a tree
                        // of UnknownFields.
                        position = parseUnknownField(endTag, data, position, limit, child, state)
                    }
                    --state.depth

                    if (position > limit || endTag != endGroup) {
                        Logger3.fail("Failed to parse the message.")
                        return WIRE_NONE
                    }
                    unknownFields.storeField(tag, child)
                    return position
                }

                5 -> { // fixed32
                    unknownFields.storeField(tag, readFixed32(position, data))
                    return position + 4
                }
            }

            // Invalid tag
            Logger3.fail("Protocol message contained an invalid tag (zero).")
            return WIRE_NONE
        }

        @JvmStatic
        fun readBytesField(data: ByteArray, position: Int, state: ParseState2): Int {
            // Uses data.size as the bound, so the length is checked only against the end of the
            // array.
            val currentPosition = readLengthPrefix(position, data.size, state, data)
            val length = state.intValue
            // A zero length stores the shared EMPTY value and returns the position just after the
            // prefix.
            if (length == 0) {
                state.objectValue = ByteString2.EMPTY
                return currentPosition
            }
            state.objectValue = ByteString2.copyFrom(data, currentPosition, length)
            return currentPosition + length
        }

        @JvmStatic
        fun readMessage(
            target: Any,
            schema: SchemaParser, data: ByteArray,
            position: Int, limit: Int, state: ParseState2
        ): Int {
            // start is the position after the length varint; the message body occupies start until
            // start + length.
            val start = readLengthPrefix(position, limit, state, data)
            val length = state.intValue
            // Depth is raised around mergeFrom so that messages nested inside this one are counted
            // by checkRecursionDepth.
            checkRecursionDepth(++state.depth)
            val end = length + start
            schema.mergeFrom(target, data, start, end, state)
            state.depth--
            state.objectValue = target
            // The returned end comes from the length prefix, not from where mergeFrom stopped.
            return end
        }

        @JvmStatic
        fun readNestedMessage(
            target: Any, schema: SchemaParser,
            data: ByteArray,
            position: Int, limit: Int, endGroup: Int, state: ParseState2
        ): Int {
            // schema must be a SchemaParserImpl; any other implementation makes this cast throw
            // ClassCastException.
            val parser = schema as SchemaParserImpl
            checkRecursionDepth(++state.depth)
            // Group-encoded messages have no length prefix; parseGroup reads until the endGroup
            // tag, and the position it returns is passed through.
            val end = parser.parseGroup(
                target, data, position, limit, endGroup, state
            )
            state.depth--
            state.objectValue = target
            return end
        }

        @JvmStatic
        fun readLengthPrefix(
            tag: Int,
            limit: Int,
            state: ParseState2,
            data: ByteArray
        ): Int {
            // The parameter named tag is used as the start position of the length varint; the
            // returned value is the position after that varint.
            val length = readVarint32(data, tag, state)
            val n = state.intValue
            // A length varint of 2^31 or more decodes to a negative Int and is rejected in the
            // branch below.
            if (n >= 0) {
                // Comparing n against limit minus the position, rather than adding them, avoids
                // Int overflow when n is near Int.MAX_VALUE; for example, position 10 and limit 20
                // allow n up to 10.
                if (n <= limit - length) {
                    return length
                }
                Logger3.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                return WIRE_NONE
            }

            Logger3.fail("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            return WIRE_NONE
        }

        @JvmStatic
        fun readRepeatedMessage(
            schema: SchemaParser, tag: Int, data: ByteArray,
            position: Int, limit: Int,
            target: ProtoList, state: ParseState2
        ): Int {
            // The caller has already consumed the first element's tag, so the first message is
            // read straight from position.
            val prototype: Any = schema.newInstance()
            var position = readMessage(prototype, schema, data, position, limit, state)
            // Each element is made immutable before it is added to target.
            schema.makeImmutable(prototype)
            state.objectValue = prototype
            target.add(prototype)
            while (position < limit) {
                // next is the position after the peeked tag; position is only advanced once the
                // tag matches.
                val next = readVarint32(data, position, state)
                // On a different tag, position still points at that tag, so the caller can read it
                // again.
                if (tag != state.intValue) {
                    break
                }
                val nestedPrototype: Any = schema.newInstance()
                position = readMessage(nestedPrototype, schema, data, next, limit, state)
                schema.makeImmutable(nestedPrototype)
                state.objectValue = nestedPrototype
                target.add(nestedPrototype)
            }
            return position
        }

        @JvmStatic
        fun readPackedVarints(
            data: ByteArray,
            position: Int,
            target: ProtoList,
            state: ParseState2
        ): Int {
            // target must be a RepeatedIntList; any other ProtoList makes this cast throw
            // ClassCastException.
            val list: RepeatedIntList = target as RepeatedIntList
            var position = position

            // The block length is checked only against data.size; limit below is the end of the
            // packed block.
            position = readLengthPrefix(position, data.size, state, data)
            val limit: Int
            limit = state.intValue + position

            while (position < limit) {
                position = readVarint32(data, position, state)
                list.addInt(state.intValue)
            }
            // A last varint running past the block end leaves position beyond limit and is
            // reported as truncated input.
            if (position != limit) {
                Logger3.fail("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
                return WIRE_NONE
            }
            return position
        }

        @JvmStatic
        fun readRepeatedVarint(
            tag: Int,
            data: ByteArray,
            position: Int,
            limit: Int,
            target: ProtoList,
            state: ParseState2
        ): Int {
            // target must be a RepeatedIntList, as in readPackedVarints; here each value carries
            // its own tag.
            val list: RepeatedIntList = target as RepeatedIntList
            var position = readVarint32(data, position, state)
            list.addInt(state.intValue)
            while (position < limit) {
                val next = readVarint32(data, position, state)
                if (tag != state.intValue) {
                    break
                }
                // Reads the value that follows the matched tag, starting from next.
                position = readVarint32(data, next, state)
                list.addInt(state.intValue)
            }
            return position
        }

        @JvmStatic
        @Composable
        fun TermsAndConditions(action: () -> Unit) {
            // The number is a string resource identifier that supplies the displayed text.
            val termsAndConditionsText = stringResource(2131887366)
            val url = rememberConfigString(LocalContext.current, "terms_and_conditions_url_pr")
            TermsWebView(
                onLinkClick = { action() },
                url = url,
                text = termsAndConditionsText,
                isExternal = true
            )
            // The back gesture runs the same action as a link click, so both leave this screen the
            // same way.
            BackPressHandler(onBack = { action() })
        }

        @JvmStatic
        @Composable
        fun ContentPadding() {
            val screenController = LocalScreenController.current
            // 16.dp converted to whole pixels for the current density, then passed on to
            // contentItems.
            val spacingPx = with(LocalDensity.current) { 16.dp.roundToPx() }
            // Two fixed columns with 12.dp gaps; the top padding is zero while the sides and
            // bottom get 16.dp.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            ) {
                contentItems(screenController, spacingPx)
            }
        }

        // Values are 1-based; an ordinal outside the known range falls back to the first value.
        @JvmStatic
        fun mapOrdinal(ordinal: Int): Int {
            // Ordinal 0 gives 1 and ordinal 5 gives 6; ordinal 6 or -1 matches nothing.
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (value in values) {
                if (value - 1 == ordinal) return value
            }
            return 1
        }

        @JvmStatic
        @Composable
        fun MatchTabsContent(
            gameInsight: FlowSource,
            tabs: ArrayList<Any>,
            selectedTab: TextStyle2,
            onTabClick: (Any) -> Unit,
        ) {
            val scope = rememberCoroutineScope()

            // The refresh state is read from gameInsight, and the coroutine scope is handed to the
            // pager for work tied to this composition.
            pullToRefreshLAuncher(
                isRefreshing = gameInsight.isRefreshing(),
                modifier = Modifier.fillMaxWidth(),
                containerColor = Color3.background,
                indicatorColor = LocalThemeColors.current.indicator,
                refreshing = { RefreshHeader(gameInsight) },
                indicator = RefreshDefaults.indicator,
                content = { MatchTabsPager(tabs, gameInsight, onTabClick, scope, selectedTab) }
            )
        }

        @JvmStatic
        @Composable
        fun GameDetailsTeamsRow(
            classResult: CompetitionContext,
            selectedTeam: TeamSpec?,
            onTeamClick: (CompetitionContext, TeamSpec?) -> Unit,
        ) {
            val homeTeam = classResult.homeTeam
            val awayScore = classResult.awayScore
            val homeScore = classResult.homeScore

            val screenController = LocalScreenController.current
            val isFinished = MatchStatusKt.isFinished(classResult)

            // Finished games use the neutral color for both scores; otherwise a score at least
            // equal to the other is highlighted, so 2-1 highlights home and mutes away, and 1-1
            // highlights both.
            val homeScoreColor = if (isFinished) {
                appColors().neutral
            } else {
                if (homeScore >= awayScore) appColors().highlight else appColors().muted
            }
            val awayScoreColor = if (isFinished) {
                appColors().neutral
            } else {
                if (awayScore >= homeScore) appColors().highlight else appColors().muted
            }

            Row(
                modifier = Modifier.fillMaxWidth().height(64.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val category = classResult.status
                val awayTeam = classResult.awayTeam

                // isLeading is true when the selected team's ldeId equals this team's ldeId;
                // homeTeam and selectedTeam may both be null.
                TeamSpecRow(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .clickable { onTeamClick(classResult, classResult.homeTeam) }
                        .testTag("game_details_home_team"),
                    shieldUrl = homeTeam?.shield?.getResizes()?.medium,
                    name = homeTeam?.shortName,
                    score = filterStatus(homeScore.toString(), category),
                    scoreStyle = homeScoreColor,
                    isLeading = selectedTeam?.ldeId == homeTeam?.ldeId
                )

                GameDetailsCenter(classResult, Modifier.fillMaxWidth().weight(1f))

                TeamInfoRow(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .clickable { onTeamClick(classResult, classResult.awayTeam) }
                        .testTag("game_details_away_team"),
                    shieldUrl = awayTeam?.shield?.getResizes()?.medium,
                    name = awayTeam?.shortName,
                    score = filterStatus(awayScore.toString(), category),
                    scoreStyle = awayScoreColor,
                    isLeading = selectedTeam?.ldeId == awayTeam?.ldeId,
                )
            }
        }

        @JvmStatic
        fun filterStatus(score: String, category: String?): String {
            // Hides the score for the listed statuses; for example "2" with "Postponed" gives "",
            // while any other status, including null, keeps "2".
            return score.takeIf { category !in listOf(
                "Postponed", "Canceled", "Abandoned", "PreMatch"
            ) } ?: ""
        }

        // Unlinks the key from the ordered set and retries until the shared state accepts the new set.
        @JvmStatic
        fun removeEntry(key: EntryKey?) {
            var state: EntryStateHolder
            var current: OrderedEntrySet
            var updated: OrderedEntrySet
            // Builds a new set from a snapshot and publishes it with compareAndSet; if another
            // thread changed the state first, the loop rereads and retries, and it ends without
            // writing when the key is absent.
            do {
                state = EntryRegistry.state
                current = state.getValue() as OrderedEntrySet
                var links = current.links
                val removed = links.get(key) as EntryLinks?
                if (removed == null) {
                    updated = current
                } else {
                    var previous = removed.previous
                    val next = removed.next
                    val root = links.root
                    // A null key is looked up with hash 0; if the root does not change, links
                    // stays as it was.
                    val newRoot = root.remove(key?.hashCode() ?: 0, 0, key)
                    if (root !== newRoot) {
                        links = if (newRoot == null) {
                            EntryLinkMap.EMPTY
                        } else {
                            EntryLinkMap(newRoot, links.size - 1)
                        }
                    }
                    // ChainEnd.NONE marks the absence of a neighbour at either end of the chain.
                    val end = ChainEnd.NONE
                    // Removing B from A, B, C relinks A to (A's previous, C) and C to (A, C's
                    // next), so the chain skips B.
                    if (previous !== end) {
                        val previousLinks = links.get(previous)!! as EntryLinks
                        links = links.put(previous, EntryLinks(previousLinks.previous, next))
                    }
                    if (next !== end) {
                        val nextLinks = links.get(next)!! as EntryLinks
                        links = links.put(next, EntryLinks(previous, nextLinks.next))
                    }
                    // The first entry only changes when the removed key had no previous neighbour,
                    // in which case next becomes first.
                    val first = if (previous !== end) current.first else next
                    // The last entry is kept unless the removed key was last; then previous
                    // becomes the new last, and removing the only entry leaves first and last both
                    // at NONE.
                    if (next !== end) {
                        previous = current.last
                    }
                    updated = OrderedEntrySet(first, previous, links)
                }
            } while (current !== updated && !state.compareAndSet(current, updated))
        }

        @JvmStatic
        suspend fun FanZoneViewModel.fetchSuspend(channelId: String) {
            // Sends on channelId with an empty completion callback.
            sendChatMessage(channelId) { }
        }

        @JvmStatic
        fun Int.isPunctuationType(): Boolean {
            // Takes a Unicode code point; the seven Unicode punctuation categories return true, so
            // '-' is true while '+', a math symbol, is false.
            return when (Character.getType(this)) {
                Character.CONNECTOR_PUNCTUATION.toInt(),
                Character.DASH_PUNCTUATION.toInt(),
                Character.START_PUNCTUATION.toInt(),
                Character.END_PUNCTUATION.toInt(),
                Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
                Character.FINAL_QUOTE_PUNCTUATION.toInt(),
                Character.OTHER_PUNCTUATION.toInt() -> true

                else -> false
            }
        }

        /**
         * Returns true for ASCII bytes and lead bytes (-64..127), and false for continuation
         * bytes.
         */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean =
            // UTF-8 continuation bytes (10xxxxxx) are -128..-65 as signed bytes.
            b > (-0x41).toByte()

        /**
         * Blank text, including text made only of whitespace, counts as having no text.
         */
        @JvmStatic
        fun CtaModel.hasText(): Boolean = !text.isBlank()

        @JvmStatic
        fun MediaFormat.setOptionalInteger(s: String, minimumSilence: Int) {
            // -1 means no value, so no key is written; any other value, including 0, is set.
            if (minimumSilence != -1) {
                setInteger(s, minimumSilence)
            }
        }

        /**
         * Maps a list of initialization data buffers to a [MediaFormat].
         *
         * @param csdBuffers The list of initialization data buffers.
         */
        @JvmStatic
        fun MediaFormat.setCodecSpecificData(csdBuffers: List<ByteArray>) {
            for (csdIndex in csdBuffers.indices) {
                // Keys are numbered from the list index, "csd-0", "csd-1" and so on;
                // ByteBuffer.wrap shares each array rather than copying it.
                setByteBuffer("csd-$csdIndex", ByteBuffer.wrap(csdBuffers[csdIndex]))
            }
        }

        @JvmStatic
        fun String.UpperAscii(): String {
            // See if the string has any lower case characters.
            var len: Int = length
            var firstLower: Int
            var i: Int = 0
            // Scans for the first ASCII lowercase letter; if there is none, the same String
            // instance is returned without copying.
            while (i < len) {
                val c: Char = this[i]
                if (c in 'a'..'z') {
                    // This string has at least 1 lower case character.
                    firstLower = i
                    val chars: CharArray = toCharArray()

                    // We know that any character that is at index less than "firstLower" does not
                    // need to be converted.
                    i = firstLower
                    // Only characters from firstLower onward need checking; non-ASCII letters are
                    // left unchanged.
                    while (i < len) {
                        val c2: Char = chars[i]
                        if (c2 in 'a'..'z') {
                            // Clearing bit 0x20 turns ASCII lowercase into uppercase; 'a' (0x61)
                            // becomes 'A' (0x41).
                            chars[i] = (c2.toInt() xor 0x20).toChar()
                        }
                        i++
                    }
                    return String(chars)
                }
                i += 1
            }
            return this
        }

    }

}
