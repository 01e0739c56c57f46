package unnamed

/**
 * The dates chosen in the transfers filter (UiStateFilters.datesSelected): the range's first and
 * second date, which the filter sheet puts back into its two date fields.
 */
class ConfigAccessor(@JvmField val primary: Any?, @JvmField val secondary: Any?)
