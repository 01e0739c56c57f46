package unnamed

/** How a statistic is charted. */
class ChartType
