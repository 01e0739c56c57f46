/*
 * Maps an IME action code to a response: the search callback from keyboardActions, a focus move,
 * or hiding the keyboard. keyboardActions and focusManager must be set before performImeAction is
 * called, because reading an unset lateinit property throws.
 */
package unnamed

class ImeActionHandler(softwareKeyboardController: Palette?) {
    lateinit var keyboardActions: KeyboardActions
    val softwareKeyboardController: Palette?
    lateinit var focusManager: FocusManager

    init {
        this.softwareKeyboardController = softwareKeyboardController
    }

    /**
     * Returns true only when the action was handled. Codes 0, 1, 2 and 4 return false, and so does
     * code 3 when no onSearch callback is set.
     */
    fun performImeAction(imeAction: Int): Boolean {
        var onAction: Function1<ImeActionHandler, Unit>? = null
        // Reading keyboardActions fails when it has not been set yet.
        if (imeAction == 7) {
            keyboardActions
        } else {
            if (imeAction == 2) {
                keyboardActions
            } else if (imeAction == 6) {
                keyboardActions
            } else if (imeAction == 5) {
                keyboardActions
            } else if (imeAction == 3) {
                onAction = keyboardActions.onSearch
            } else if (imeAction == 4) {
                keyboardActions
            } else if (!(imeAction == 1 || imeAction == 0)) {
                Logger3.invalid("invalid ImeAction")
                return false
            }
        }
        if (onAction != null) {
            onAction.invoke(this)
        } else {
            // Codes 6 and 5 move focus with direction values 1 and 2. Code 7 hides the keyboard
            // when a controller exists and returns false otherwise.
            if (imeAction == 6) {
                (focusManager as DefaultFocusManager).moveFocus(1, true)
            } else if (imeAction == 5) {
                (focusManager as DefaultFocusManager).moveFocus(2, true)
            } else if (imeAction != 7) {
                return false
            } else {
                val controller = softwareKeyboardController ?: return false
                (controller as DefaultPalette).hide()
            }
        }
        return true
    }
}
