/*
 * Builds label expressions as strings. Two labels are equal when their expression strings are
 * equal. The private join brackets a part that holds an operator, but only when there are at least
 * two parts: atLeastOneOf(mustInclude("a","b"), singleLabel("c")) gives "(a&b)|c", while
 * atLeastOneOf(mustInclude("a","b")) alone stays "a&b".
 */
package com.ixsafen.blazesdk.data_source

/**
 * A label expression: one label, all of several ("a&b") or any of several ("a|b"); nested
 * expressions are bracketed.
 */
class BlazeWidgetLabel private constructor(val stringLabelExpression: String) {

    override fun equals(other: Any?): Boolean =
        other is BlazeWidgetLabel && other.stringLabelExpression == stringLabelExpression

    override fun hashCode(): Int = stringLabelExpression.hashCode()

    override fun toString(): String = stringLabelExpression

    companion object {
        fun singleLabel(label: String): BlazeWidgetLabel = BlazeWidgetLabel(label)

        /**
         * Each string is wrapped as a single label first, so mustInclude("a|b","c") gives
         * "(a|b)&c".
         */
        fun mustInclude(vararg labels: String): BlazeWidgetLabel = join("&", labels.map(::singleLabel))

        fun atLeastOneOf(vararg labels: BlazeWidgetLabel): BlazeWidgetLabel = join("|", labels.toList())

        private fun join(operator: String, labels: List<BlazeWidgetLabel>): BlazeWidgetLabel =
            BlazeWidgetLabel(labels.joinToString(operator) {
                val expression = it.stringLabelExpression
                if (labels.size > 1 && (expression.contains('&') || expression.contains('|'))) "($expression)" else expression
            })
    }
}
