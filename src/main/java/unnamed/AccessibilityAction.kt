/*
 * Pairs an optional label with an optional action group; either may be null.
 */
package unnamed

data class AccessibilityAction(
    val label: String?,
    val action: ActionGroup?
)
