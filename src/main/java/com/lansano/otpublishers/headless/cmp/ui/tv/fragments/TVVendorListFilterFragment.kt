/*
 * Shows a vendor filter list as a dialog panel pinned to one side of the screen, built from the
 * static uiProperty and filterConfig, which must be set before the view is created. onCreateView
 * inflates and styles the title, back icon, clear and apply buttons, and fills the RecyclerView
 * with a FilterListAdapter over the vendors. onResume then sizes and places the dialog window. Key
 * presses on the three controls go through onKey: clear empties the selection, apply hands
 * selectedFilters to sdkListFragment and closes, and back closes. Focus changes switch each
 * control between its focused and unfocused style.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorDataUtils
import com.lansano.otpublishers.headless.UI.TVUI.fragments.DialogKeyListener
import com.lansano.otpublishers.headless.UI.TVUI.fragments.LayoutChangeListener
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.UI.adapter.FilterListAdapter
import org.json.JSONObject
import unnamed.PcUiModel
import unnamed.TvBaseFragment

internal class TVVendorListFilterFragment : TvBaseFragment(), View.OnKeyListener, View.OnFocusChangeListener {
    var activityContext: FragmentActivity? = null
    /**
     * Filters chosen in the list; given to the adapter when it is built and sent to
     * sdkListFragment.setVendorList on apply.
     */
    var selectedFilters = ArrayList<JSONObject>()
    /**
     * Receives the selection on apply; when null, apply only dismisses the dialog.
     */
    var sdkListFragment: TvSdkListFragment? = null
    lateinit var btnApply: Button
    lateinit var btnClear: Button
    lateinit var filterList: RecyclerView
    lateinit var filterTitle: TextView
    lateinit var backIcon: ImageButton
    var filterAdapter: FilterListAdapter? = null

    /**
     * Static fields shared by every instance; when unset, colors fall back to black, texts stay
     * null and no adapter is created.
     */
    companion object {
        @JvmField
        var uiProperty: GroupUiProperty? = null

        @JvmField
        var filterConfig: PcUiModel? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = activity

        // The dialog style has to be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.OTTVDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Without a captured activity, the layout is inflated and returned without binding any
        // views or adapter.
        val ctx = activityContext ?: return inflater.inflate(R.layout.ottv_fragment_vendor_list_filter, container, false)

        // When OtUtils.useThemedInflater says so, the layout is inflated through an AppCompatTheme
        // wrapper instead of the plain inflater.
        val view = if (OtUtils.useThemedInflater(ctx)) {
            val themedInflater = inflater.cloneInContext(ContextThemeWrapper(ctx, R.style.AppCompatTheme))
            themedInflater.inflate(R.layout.ottv_fragment_vendor_list_filter, container, false)
        } else {
            inflater.inflate(R.layout.ottv_fragment_vendor_list_filter, container, false)
        }

        filterTitle = view.requireViewById(R.id.filter_title)
        filterList = view.requireViewById(R.id.rv_filters)
        btnClear = view.requireViewById(R.id.btn_clear)
        btnApply = view.requireViewById(R.id.btn_apply)
        // Focus starts on the title rather than on a button.
        filterTitle.requestFocus()
        backIcon = view.requireViewById(R.id.iv_back)

        val contentContainer = view.requireViewById<LinearLayout>(R.id.content)
        contentContainer.setBackgroundColor(
            ColorUtil.parseColorOrDefault(Color.BLACK, uiProperty?.backgroundColor))
        // This one object handles keys and focus for apply, clear and back, and tells them apart
        // by view id.
        btnApply.setOnKeyListener(this)
        btnClear.setOnKeyListener(this)
        btnApply.onFocusChangeListener = this
        btnClear.onFocusChangeListener = this
        backIcon.setOnKeyListener(this)
        backIcon.onFocusChangeListener = this

        val buttonProperty = uiProperty?.buttonProperty
        val textColor = uiProperty?.titleProperty?.textColor

        // Buttons start in their unfocused style; onFocusChange switches it as focus moves.
        UiHelper.applyButtonStyle(false, btnApply, buttonProperty)
        UiHelper.applyButtonStyle(false, btnClear, buttonProperty)

        filterTitle.text = filterConfig?.filterSdkListTitle
        filterTitle.setTextColor(ColorUtil.parseColorOrDefault(Color.BLACK, textColor))
        UiHelper.applyBackIconStyle(false, buttonProperty, backIcon, textColor)

        try {
            btnClear.text = uiProperty?.filterClearText
            btnApply.text = filterConfig?.applyFilterButton?.text

            // The adapter exists only when uiProperty is set. It gets the vendor list, the title
            // text color (or "#000000") as its selected color, the current selectedFilters list,
            // and this fragment.
            filterAdapter = uiProperty?.let { property ->
                val vendors = VendorDataUtils.getInstance().getVendors(ctx)
                val selectedColor = uiProperty?.titleProperty?.textColor ?: "#000000"

                FilterListAdapter(vendors, selectedColor, selectedFilters, this, property)
            }

            filterList.layoutManager = LinearLayoutManager(ctx)
            filterList.adapter = filterAdapter

            return view
        } catch (e: Exception) {
            OTLogger.logError("TVVendorListFilter", "error while populating SDK List fields: ${e.message}")
        }
        return view
    }

    override fun onResume() {
        super.onResume()

        // Turns the dialog window into a full-height side panel, anchored to END, or to START in
        // RTL layouts, with its width taken from ot_filter_fragment_width.
        dialog?.window?.apply {
            val params = attributes.apply {
                gravity = if (UiHelper.isRTLLayout) Gravity.START else Gravity.END
                width = resources.getDimensionPixelSize(R.dimen.ot_filter_fragment_width)
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            // The changed params are assigned back to attributes so that the window applies them.
            attributes = params
            UiHelper.applyWindowFlags(this)

            val bgColor = uiProperty?.backgroundColor
            // The decor background is set only for a non-empty configured color, which is passed
            // through normalizeColor before Color.parseColor.
            if (!bgColor.isNullOrEmpty()) {
                val decorView = this.decorView
                val color = Color.parseColor(
                    UiHelper.normalizeColor(bgColor))
                decorView.setBackgroundColor(color)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        UiHelper.prepareRootView(activityContext, view)
        PreferenceUtils.setNextFocusLeft(backIcon, R.id.iv_back)
        val ctx = activityContext
        // Accessibility setup runs when there is no activity or when JsonHelper returns an
        // accessibility manager. The spoken announcement also needs a non-null activity and
        // TextHelper.isAccessibilityEnabled.
        if (ctx == null || JsonHelper.getAccessibilityManager(ctx) != null) {
            ViewCompat.setAccessibilityHeading(filterTitle, true)
            btnApply.accessibilityDelegate = ListAccessibilityDelegate(this, 0)
            btnClear.accessibilityDelegate = ListAccessibilityDelegate(this, 1)
            backIcon.contentDescription = uiProperty?.backButton?.contentDescription
            backIcon.accessibilityDelegate = ListAccessibilityDelegate(this, 2)

            activityContext?.let {
                if (TextHelper.isAccessibilityEnabled(it)) {
                    // Joins the title and filterAriaLabel with ". ", so "Filter" and "Select" are
                    // announced as "Filter. Select".
                    JsonHelper.announce(it, "${filterTitle.text}. ${uiProperty?.filterAriaLabel}")
                }
            }
        }

        filterList.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Cancel flags and title are applied only once the dialog is shown; keys on the dialog
            // itself go to DialogKeyListener.
            setOnShowListener {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setTitle(filterConfig?.filterSdkListTitle)
            }
            setOnKeyListener(DialogKeyListener(this@TVVendorListFilterFragment, 28))
        }
    }

    /**
     * Styling goes by view id; the back icon is restyled only when buttonProperty is non-null.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val btnProperty = uiProperty?.buttonProperty
        if (v.id == R.id.btn_clear) {
            UiHelper.applyButtonStyle(hasFocus, btnClear, btnProperty)
        }
        if (v.id == R.id.btn_apply) {
            UiHelper.applyButtonStyle(hasFocus, btnApply, btnProperty)
        }
        if (v.id == R.id.iv_back && btnProperty != null) {
            UiHelper.applyBackIconStyle(hasFocus, btnProperty, backIcon, uiProperty?.titleProperty?.textColor)
        }
    }

    /**
     * Clear, apply and back act when UiHelper.getKeyAction maps the event to KEYCODE_DPAD_LEFT. A
     * BACK key release on any of the three views dismisses the dialog, and anything else returns
     * false so the default handling runs.
     */
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (v.id == R.id.btn_clear && UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The adapter and the fragment each get their own new empty list rather than a cleared
            // shared one, and the whole list is then redrawn.
            filterAdapter?.selectedFilters = ArrayList()
            filterAdapter?.notifyDataSetChanged()
            selectedFilters = ArrayList()
            activityContext?.let { JsonHelper.announce(it, uiProperty?.clearButtonAnnouncement ?: "") }
            return true
        }

        if (v.id == R.id.btn_apply && UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            // The selection is handed over before dismiss, so sdkListFragment has it when the
            // dialog closes.
            sdkListFragment?.setVendorList(selectedFilters)
            dismiss()
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dismiss()
            return true
        }
        if (v.id == R.id.iv_back && UiHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            dismiss()
            return true
        }
        return false
    }

}
