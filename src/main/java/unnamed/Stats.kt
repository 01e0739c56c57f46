/*
 * Holds a named float value with the chart type used to show it.
 */
package unnamed

data class Stats constructor(
    val name: String,
    val value: Float,
    val chartType: ChartType
)
