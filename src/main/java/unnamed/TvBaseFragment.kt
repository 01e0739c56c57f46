package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The base of the consent SDK's bottom-sheet screens (TV panels and the universal-consent sheet): the
 * screen builds its view in onCreateView(inflater, container) and reaches its host through the
 * getHost* members.
 */
open class TvBaseFragment : BottomSheetDialogFragment() {
    /** Set once the screen has handled a configuration change. */
    @JvmField
    var isCalled: Boolean = false

    /** Prepares the screen's dialog: a plain window without a title bar. */
    fun initFragment() {
        setStyle(STYLE_NO_TITLE, 0)
    }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    fun getHostActivity(): FragmentActivity? = activity

    fun getHostContext(): Context? = context

    fun requireHostContext(): Context = requireContext()

    fun getHostResources(): Resources = resources

    /** Closes the screen's dialog. */
    fun dismissDialog() {
        dismiss()
    }

    /** A button of the screen's dialog was clicked: the dialog closes. */
    open fun onDialogClick() {
        dismiss()
    }
}
