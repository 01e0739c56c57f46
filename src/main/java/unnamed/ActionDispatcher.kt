/*
 * Builds one single-argument function whose behaviour depends on the constructor byte. Each kind
 * casts the argument to the type its branch expects, then does one of several things: builds a
 * value from it, reads or clears SecondFavouriteTeamTable through a SQLite connection, packs or
 * unpacks two floats in a Long, or sets fields on a q07 builder. Several kinds only check the cast
 * and return Unit. The instance keeps no state besides kind, so it can be invoked any number of
 * times. A wrongly typed argument throws ClassCastException, and a null reaching a !! throws
 * NullPointerException.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/** Single-argument lambdas merged into one class; [kind] selects which body runs. */
class ActionDispatcher(val kind: Byte) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28 is not rejected; it runs the else branch.
     */
    override fun invoke(selector: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // Kind 0 expects a list of at least two items: item 0 is resolved through
            // CallbackHolder.callbacks.secondary, and item 1 must be a Boolean.
            val list: List<*> = (selector as List<*>?)!!
            val value: Any? = list.get(0)
            // Both false and null become null here, so the !! on the next line throws for them.
            val data: TeamKey? = if (value == false || value == null) null else CallbackHolder.callbacks.secondary(value) as TeamKey
            KeyedFlag(data!!.value, list.get(1) as Boolean)
        }
        1 -> {
            TeamKey(((selector as Int?)!!).toInt())
        }
        2 -> {
            (selector as Boolean?)!!
            Unit
        }
        3 -> {
            (selector as ResultBox?)!!.payload
        }
        4 -> {
            ((selector as ResultBox)).source.load()
        }
        5 -> {
            LayoutInfo(((selector as Int?)!!).toInt())
        }
        6 -> {
            (selector as Team?)!!
            Unit
        }
        7 -> {
            s69.a((selector as u69?)!!)
            Unit
        }
        8 -> {
            // Only the first row is read, and an empty table makes step return false, so the
            // branch returns null.
            val statement: SQLiteStatement = (selector as SQLiteConnection?)!!.prepare("SELECT * FROM SecondFavouriteTeamTable")
            try {
                // Each column index is looked up by name once, before stepping, and reused for the
                // getters below.
                val idIndex = mb8.c(statement, "id")
                val ldeIdIndex = mb8.c(statement, "ldeId")
                val teamIdIndex = mb8.c(statement, "teamId")
                val nameIndex = mb8.c(statement, "name")
                val nicknameIndex = mb8.c(statement, "nickname")
                val shortnameIndex = mb8.c(statement, "shortname")
                val colorIndex = mb8.c(statement, "color")
                val shieldIndex = mb8.c(statement, "shield")
                val articlePrimaryIndex = mb8.c(statement, "articlePrimary")
                val articleSecondaryIndex = mb8.c(statement, "articleSecondary")
                var secondFavouriteTeamTable: SecondFavouriteTeamTable? = null
                if (statement.step()) {
                    secondFavouriteTeamTable = SecondFavouriteTeamTable(
                        id = statement.getLong(idIndex).toInt(),
                        ldeId = statement.getLong(ldeIdIndex).toInt(),
                        teamId = statement.getLong(teamIdIndex).toInt(),
                        name = statement.getText(nameIndex),
                        nickname = statement.getText(nicknameIndex),
                        shortname = statement.getText(shortnameIndex),
                        color = statement.getText(colorIndex),
                        shield = statement.getText(shieldIndex),
                        articlePrimary = statement.getText(articlePrimaryIndex),
                        articleSecondary = statement.getText(articleSecondaryIndex)
                    )
                }
                secondFavouriteTeamTable
            } finally {
                // Runs even when step or a getter throws, so the prepared statement is always
                // closed.
                statement.close()
            }
        }
        9 -> {
            val statement: SQLiteStatement = (selector as SQLiteConnection?)!!.prepare("DELETE FROM SecondFavouriteTeamTable")
            try {
                // The DELETE yields no rows, so the Boolean from step is discarded and the branch
                // returns Unit.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        10 -> {
            (selector as u69).a(q69.e, Unit)
            Unit
        }
        11 -> {
            val packedValue = selector as zb7
            // The high 32 bits hold the first float and the low 32 bits the second; for example,
            // 0x3F80000040000000 unpacks to 1.0f and 2.0f.
            val packed = packedValue.a
            // Both halves holding the canonical NaN (sign ignored) mark an unspecified value
            if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                ip(
                    Float.fromBits((packed shr 32).toInt()),
                    Float.fromBits((0xffffffffL and packedValue.a).toInt())
                )
            } else {
                y59.a
            }
        }
        12 -> {
            val vector = selector as ip
            val first = vector.a
            val second = vector.b
            // This is the inverse of kind 11. Masking the second value's bits matters because a
            // negative float such as -1.0f (0xBF800000) sign-extends when widened to Long, and the
            // mask stops those ones from overwriting the first value in the high half.
            zb7((second.toRawBits().toLong() and 0xffffffffL) or (first.toRawBits().toLong() shl 32))
        }
        13 -> {
            (selector as Sequence<*>?)!!.iterator()
        }
        14 -> {
            selector
        }
        15 -> {
            // Kind 15 returns true only for a null argument.
            selector == null
        }
        16 -> {
            selector as PendingEvent?
            Unit
        }
        17 -> {
            selector as Canvas4?
            Unit
        }
        18 -> {
            (selector as Boolean?)!!
            Unit
        }
        19 -> {
            val builder: q07? = selector as q07?
            builder!!.a.a = true
            builder.a.c = d27.j
            Unit
        }
        // Same body as kind 19: it sets a to true and c to d27.j.
        20 -> {
            val builder: q07? = selector as q07?
            builder!!.a.a = true
            builder.a.c = d27.j
            Unit
        }
        21 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.b
            Unit
        }
        22 -> {
            val builder: q07? = selector as q07?
            builder!!.a(true)
            builder.a.c = d27.h
            Unit
        }
        23 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.j
            Unit
        }
        24 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.j
            Unit
        }
        25 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.b
            Unit
        }
        26 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.j
            Unit
        }
        27 -> {
            val builder: q07? = selector as q07?
            builder!!.a.c = d27.j
            Unit
        }
        28 -> {
            val builder: q07? = selector as q07?
            builder!!.a(0.0f)
            builder.a.c = d27.f
            Unit
        }
        else -> {
            // Every kind above 28 also lands here, so an unrecognised byte calls a with an empty
            // string and sets c to d27.j.
            val builder: q07? = selector as q07?
            builder!!.a("")
            builder.a.c = d27.j
            Unit
        }
    }
}
