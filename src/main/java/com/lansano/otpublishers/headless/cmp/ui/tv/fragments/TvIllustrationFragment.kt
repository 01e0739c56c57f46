/*
 * Shows a side panel on TV that presents one consent group's header, group name and a list of
 * illustrations, styled from the `categoryData` UI model. `groupData` and `categoryData` must be
 * assigned before the view is created, because `onCreateView` calls `applyUiProperties` once and
 * nothing re-applies them later. `applyUiProperties` styles the texts and back button, then reads
 * the group's "iabIllustrations" array and hands it to `showIllustrations`, which binds an
 * `IllustrationAdapter` to the list. `onStart` sizes and docks the dialog window, `onCreateDialog`
 * expands the bottom sheet and closes it on Back, and focus changes on the back button restyle its
 * icon.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.AccessibilityUtils
import unnamed.TvBaseFragment

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Internal.OtUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.Helper.TextHelper
import com.lansano.otpublishers.headless.UI.TVUI.adapter.IllustrationAdapter
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TvGroupActionListener
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupUiModel

class TvIllustrationFragment : TvBaseFragment(), TvGroupActionListener, View.OnFocusChangeListener {

    /**
     * Group JSON; only the "groupName" and "iabIllustrations" keys are read here, and only during
     * view creation.
     */
    var groupData: JSONObject? = null
    /**
     * Supplies header text, colors, font sizes and back-button properties; while null, the texts
     * keep their layout defaults and no illustrations are bound.
     */
    var categoryData: GroupUiModel? = null
    lateinit var tvCategoryName: TextView
    lateinit var tvCategoryDesc: TextView
    lateinit var subGrpList: RecyclerView
    lateinit var grpDetailLyt: LinearLayout
    lateinit var subGrpBack: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.OTSDKTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Inflates with the SDK theme applied when the context requires it
        val view = context?.let {
            // The themed path clones the inflater with a wrapped theme; all three branches inflate
            // the same layout without attaching it to the container.
            if (OtUtils.useThemedInflater(it)) {
                inflater.cloneInContext(android.view.ContextThemeWrapper(it, 2131952308))
                    .inflate(R.layout.tv_ot_consent_illustration, container, false)
            } else {
                inflater.inflate(R.layout.tv_ot_consent_illustration, container, false)
            }
        } ?: inflater.inflate(R.layout.tv_ot_consent_illustration, container, false)

        // requireViewById throws if the layout lacks an id, so a layout change missing one of
        // these views fails here at creation.
        tvCategoryName = view.requireViewById(R.id.cat_name)
        tvCategoryDesc = view.requireViewById(R.id.cat_desc)
        subGrpList = view.requireViewById(R.id.consent_sub_grp_illustration_list)
        grpDetailLyt = view.requireViewById(R.id.group_detail_layout)
        subGrpBack = view.requireViewById(R.id.back_button)
        subGrpList.setHasFixedSize(true)
        subGrpList.layoutManager = LinearLayoutManager(activity)

        // Routes focus changes on the back button to onFocusChange, which switches the icon
        // between focused and unfocused styles.
        subGrpBack.onFocusChangeListener = this
        subGrpBack.setOnClickListener {
            dismiss()
        }

        // Must follow the view lookups above, since applyUiProperties touches every lateinit view
        // and would throw if one were unassigned.
        applyUiProperties()

        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.run {
                val attrs: WindowManager.LayoutParams = attributes.apply {
                    // Uses START when UiHelper reports an RTL layout and END otherwise, with a
                    // fixed width and full height, so the panel sits beside the content rather
                    // than covering it.
                    gravity = if (UiHelper.isRTLLayout) Gravity.START else Gravity.END
                    width = resources.getDimensionPixelSize(R.dimen.dimen_690)
                    height = WindowManager.LayoutParams.MATCH_PARENT
                }
                // Reassigning attributes makes the window apply the edited layout params.
                attributes = attrs
                UiHelper.applyWindowFlags(this)
                categoryData?.apply {
                    // The stored color is normalized first because Color.parseColor only accepts
                    // its own formats and throws IllegalArgumentException otherwise.
                    uiProperties.backgroundColor?.let {
                        decorView.setBackgroundColor(
                            Color.parseColor(UiHelper.normalizeColor(it))
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiHelper.prepareRootView(context, view)
        // Points D-pad left at the back button itself, so pressing left while it has focus keeps
        // focus on it.
        PreferenceUtils.setNextFocusLeft(subGrpBack, R.id.back_button)

        requireContext().run {
            with(getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager) {
                // Only when accessibility is on, the device is in television UI mode and the
                // manufacturer string matches, the description becomes focusable so a screen
                // reader can land on it.
                if (isEnabled && (getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                    if (Build.MANUFACTURER.equals("Amazon", ignoreCase = true)) {
                        tvCategoryDesc.apply {
                            isFocusable = true
                            isFocusableInTouchMode = true
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            // The cast assumes the base class creates a BottomSheetDialog; on show the sheet is
            // forced to the expanded state instead of a partial peek.
            setOnShowListener { dialog ->
                val sheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }
            // Back is consumed on key release and dismisses the dialog; every other key and the
            // Back press-down return false.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }
        return dialog
    }

    /**
     * Does nothing while categoryData is null. The description color set here replaces the one
     * applyUiProperties set just before it, e.g. a null item-title color gives a gray description
     * and "#E8E8E8" for the adapter's text.
     */
    fun showIllustrations(iabIllustrations: JSONArray) {
        categoryData?.let {
            val textColor = it.uiProperties.itemTitle.textColor
            tvCategoryDesc.setTextColor(ColorUtil.parseColorOrDefault(Color.GRAY, textColor))
            val adapter = IllustrationAdapter(requireContext(), textColor ?: "#E8E8E8", iabIllustrations)
            subGrpList.adapter = adapter
        }
    }

    override fun onGroupAction(position: Int) {
        throw NullPointerException()
    }

    override fun onGroupClear() {
        throw NullPointerException()
    }

    override fun onGroupReset() {
        throw NullPointerException()
    }

    /**
     * Fills and styles the panel from categoryData, then loads illustrations from groupData; each
     * categoryData block is skipped when it is null.
     */
    fun applyUiProperties() {
        categoryData?.let {
            TextHelper.setTextContent(requireContext(), tvCategoryName, it.headerText)
            if (PreferenceUtils.isRtlLayout(requireContext())) {
                tvCategoryName.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            }
            AccessibilityUtils.setAriaRoleButton(tvCategoryName, true)

            // The description shows the group's "groupName", so it is only set when both models
            // are present.
            groupData?.let { group ->
                TextHelper.setTextContent(requireContext(), tvCategoryDesc, group.optString("groupName"))
                if (PreferenceUtils.isRtlLayout(requireContext())) {
                    tvCategoryDesc.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                AccessibilityUtils.setAriaRoleButton(tvCategoryDesc, true)
            }
        }
        categoryData?.apply {
            subGrpBack.run {
                visibility = View.VISIBLE
                contentDescription = uiProperties.backButton.contentDescription
            }
        }
        categoryData?.apply {
            // A null or empty item-title color falls back to "#E8E8E8" and also serves as the
            // default for the title and description colors below.
            val categoryTextColor = uiProperties.itemTitle.textColor
                .takeIf {
                    !it.isNullOrEmpty()
                } ?: "#E8E8E8"
            val groupTitleProp = uiProperties.summaryTitle
            val groupDescProp = uiProperties.summaryDescription
            // Blank sizes are skipped so the layout size stays; "16" becomes 16f, which
            // TextView.textSize treats as sp.
            val groupTitleTextSize =
                groupTitleProp.fontProperty.fontSize?.takeUnless { it.isBlank() }
                    ?.toFloat()
            groupTitleTextSize?.let { name -> tvCategoryName.textSize = name }
            val groupDescTextSize =
                groupDescProp.fontProperty.fontSize?.takeUnless { it.isBlank() }
                    ?.toFloat()
            groupDescTextSize?.let { desc -> tvCategoryDesc.textSize = desc }
            // A title color of "" or "  " falls back to categoryTextColor, e.g. "#E8E8E8" when the
            // item-title color is also empty.
            val groupTitleTextColor: String =
                groupTitleProp.textColor?.takeUnless { it.isBlank() } ?: categoryTextColor
            tvCategoryName.setTextColor(Color.parseColor(groupTitleTextColor))
            val groupDescTextColor: String =
                groupDescProp.textColor?.takeUnless { it.isBlank() } ?: categoryTextColor
            tvCategoryDesc.setTextColor(Color.parseColor(groupDescTextColor))
            // An unparseable or missing background color gives a gray detail area instead of an
            // exception.
            grpDetailLyt.setBackgroundColor(ColorUtil.parseColorOrDefault(Color.GRAY, uiProperties.backgroundColor))

            val btnTextColor = uiProperties.itemTitle.textColor
                .takeIf {
                    !it.isNullOrEmpty()
                } ?: "#E8E8E8"
            // Starts the icon in its unfocused style; onFocusChange switches it when focus
            // arrives.
            UiHelper.applyBackIconStyle(false, uiProperties.buttonProperty, subGrpBack, btnTextColor)
        }

        // Pressing down from the back button moves to the view with id first_group.
        subGrpBack.nextFocusDownId = R.id.first_group
        this.groupData?.let {
            // This return leaves applyUiProperties entirely, so any later step would be skipped
            // for groups without illustrations.
            if (it.has("iabIllustrations").not()) return
            try {
                // getJSONArray throws JSONException when the value is not an array, which is
                // logged; an empty array becomes null and binds no adapter.
                val iabIllustrations = it.getJSONArray("iabIllustrations")
                    .takeUnless { array -> JsonHelper.isEmptyJson(array) }

                iabIllustrations?.let { illustrations ->
                    showIllustrations(illustrations)
                }
            } catch (e: JSONException) {
                OTLogger.logError("TVIllustration", "Error parsing iab illustrations: ${e.message}")
            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Only the back button is handled; it reuses the item-title color fallback from
        // applyUiProperties so focused and unfocused styles share one base color.
        if (v.id == R.id.back_button) {
            categoryData?.let {
                val btnTextColor = it.uiProperties.itemTitle.textColor
                    .takeIf { color ->
                        !color.isNullOrEmpty()
                    } ?: "#E8E8E8"
                UiHelper.applyBackIconStyle(hasFocus, it.uiProperties.buttonProperty, subGrpBack, btnTextColor)
            }
        }
    }
}
