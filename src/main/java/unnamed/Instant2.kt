package unnamed

import java.io.Serializable
import kotlin.math.abs

class Instant2(val epochSecond: Long, val nanos: Int) :
    Comparable<Instant2>, Serializable {

    init {
        // The upper bound is exclusive, so MAX's epochSecond is the largest accepted value; nanos
        // is not range-checked here.
        if (-31557014167219200L > epochSecond || epochSecond >= 31556889864403200L) {
            Logger3.logError("Instant exceeds minimum or maximum instant")
            throw NullPointerException()
        }
    }

    /**
     * Compares this instant with the specified instant, first by epoch second and then by nanosecond.
     *
     * @param otherInstant the other instant to compare to
     *
     * @return
     * the comparator value, negative if less, positive if greater
     */
    override fun compareTo(otherInstant: Instant2): Int {
        val cmp = epochSecond.compareTo(otherInstant.epochSecond)

        // Nanos only break ties between equal epoch seconds.
        return if (cmp != 0) cmp else nanos.compareTo(otherInstant.nanos)
    }

    override fun equals(other: Any?): Boolean {

        return if (this === other) true else other is Instant2 && this.epochSecond == other.epochSecond && this.nanos == other.nanos

    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal instants always hash alike.
        return epochSecond.hashCode() + 51 * nanos
    }

    /**
     * Outputs this date-time as a `String`, such as `2007-12-03T10:15:30.001Z`.
     *
     *
     * The output will be one of the following ISO-8601 formats:
     *
     *  * `uuuu-MM-dd'T'HH:mm:ss'Z'`
     *  * `uuuu-MM-dd'T'HH:mm:ss.SSS'Z'`
     *  * `uuuu-MM-dd'T'HH:mm:ss.SSSSSS'Z'`
     *  * `uuuu-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'`
     *
     *
     *
     * The format used will be the shortest that outputs the full value of
     * the time where the omitted parts are implied to be zero.
     *
     * @return
     * a string representation of this instant, not null
     */
    override fun toString(): String {
        val buf = StringBuilder()

        // floorDiv and mod round toward negative infinity, so epochSecond -1 gives day -1 at
        // second 86399.
        val epochDay = epochSecond.floorDiv(86400L)
        val secondOfDay = epochSecond.mod(86400L).toInt()

        // Civil date from the epoch day, counted from March 1st of year 0
        var zeroDay = epochDay + 719468L
        val adjust: Long
        if (zeroDay < 0L) {
            // Negative day counts are shifted up by whole 400-year cycles of 146097 days, and
            // adjust adds those years back afterwards.
            val adjustCycles = (epochDay + 719469L) / 146097L - 1L
            adjust = adjustCycles * 400L
            zeroDay += -adjustCycles * 146097L
        } else {
            adjust = 0L
        }
        var yearEstimate = (400L * zeroDay + 591L) / 146097L
        var dayOfYearEstimate = zeroDay - (yearEstimate / 400L + (yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L))
        // The year estimate can be one too high, which leaves a negative day of year, so step back
        // one year.
        if (dayOfYearEstimate < 0L) {
            yearEstimate += -1L
            dayOfYearEstimate = zeroDay - (yearEstimate / 400L + (yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L))
        }
        val adjustedYear = yearEstimate + adjust
        val marchDayOfYear = dayOfYearEstimate.toInt()
        val marchMonth = (marchDayOfYear * 5 + 2) / 153
        val month = (marchMonth + 2) % 12 + 1
        val dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1
        // March-based months 10 and 11 are January and February, which fall in the following
        // calendar year.
        val year = (adjustedYear + marchMonth / 10).toInt()

        val hours = secondOfDay / 3600
        val secondOfHour = secondOfDay - hours * 3600
        val minutes = secondOfHour / 60
        val seconds = secondOfHour - minutes * 60

        if (abs(year) < 1000) {
            val yearText = StringBuilder()
            if (year >= 0) {
                // Pads to four digits: 5 becomes "10005", then "0005"; -5 becomes "-10005", then
                // "-0005".
                yearText.append(year + 10000)
                yearText.deleteCharAt(0)
            } else {
                yearText.append(year - 10000)
                yearText.deleteCharAt(1)
            }
            buf.append(yearText)
        } else {
            // Years of 10000 or more take a leading '+'.
            if (year >= 10000) {
                buf.append('+')
            }
            buf.append(year)
        }
        buf.append('-')
        appendTwoDigits(buf, buf, month)
        buf.append('-')
        appendTwoDigits(buf, buf, dayOfMonth)
        buf.append('T')
        appendTwoDigits(buf, buf, hours)
        buf.append(':')
        appendTwoDigits(buf, buf, minutes)
        buf.append(':')
        appendTwoDigits(buf, buf, seconds)

        if (nanos != 0) {
            buf.append('.')
            // Count trailing zeros, then keep whole groups of three digits
            var trailingZeros = 0
            // Stops before the count can reach nine, since nanos is not zero here.
            while (nanos % POWERS_OF_TEN[trailingZeros + 1] == 0) {
                trailingZeros++
            }
            val droppedDigits = trailingZeros - trailingZeros % 3
            // Adding the power of ten and dropping its leading digit keeps the fraction's leading
            // zeros.
            val fraction = (nanos / POWERS_OF_TEN[droppedDigits] + POWERS_OF_TEN[9 - droppedDigits]).toString()
            buf.append(fraction.substring(1))
        }
        buf.append('Z')
        return buf.toString()
    }

    companion object {
        /**
         * MIN and MAX sit at the edges of the range the init block accepts.
         */
        @JvmField
        val MIN = Instant2(-31557014167219200L, 0)

        @JvmField
        val MAX = Instant2(31556889864403199L, 999999999)
    }
}
