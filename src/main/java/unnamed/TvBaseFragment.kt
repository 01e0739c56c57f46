package unnamed

import androidx.fragment.app.DialogFragment

/**
 * The base of the consent SDK's dialog screens (TV panels and the universal-consent sheet).
 */
open class TvBaseFragment : DialogFragment() {
    /** A button of the screen's dialog was clicked: the dialog closes. */
    open fun onDialogClick() {
        dismiss()
    }
}
