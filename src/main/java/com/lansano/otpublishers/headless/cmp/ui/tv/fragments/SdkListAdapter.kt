/*
 * Builds the rows only when getFilteredList runs: it reads every SDK from VendorDataUtils, keeps
 * those that pass the group and range filters, and stores them in rows, which getItemCount and
 * onBindViewHolder read; before that the list has no rows. The hosting fragment holds the state
 * the rows share: its cmpConfig chooses the consent controls and their labels, its sdk reads and
 * stores consent, and a name click records savedPosition there before the fragment is asked to
 * show the detail pane.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorDataUtils
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import org.json.JSONObject

/**
 * The TV SDK list's rows: the SDKs of the selected filter groups (all while none is selected)
 * whose names start in one of the selected alphabet ranges ("A_F", "G_L", "M_R", "S_Z"; all while
 * none is selected). A row's name shows its SDK in the list's detail pane; its consent is one check
 * box, or an active/inactive pair where the preference centre gives their labels.
 */
class SdkListAdapter(
    private val context: Context,
    private val fragment: TvSdkListFragment,
    var selectedGroups: ArrayList<JSONObject>,
    private val uiProperty: GroupUiProperty,
) : RecyclerView.Adapter<SdkListAdapter.SdkViewHolder>() {
    /**
     * Only a key's first and last characters are read, so "G_L" covers 'G' through 'L'.
     */
    var rangeKeys: ArrayList<String> = ArrayList()
    /**
     * Adapter position of the last clicked row, which is also copied to the fragment's
     * savedPosition.
     */
    var selectedPosition = 0
    private var rows = ArrayList<JSONObject>()

    inner class SdkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.sdk_name)
        val consentCheckBox: CheckBox = view.requireViewById(R.id.sdk_consent)
        val onCheckBox: CheckBox = view.requireViewById(R.id.sdk_consent_on)
        val offCheckBox: CheckBox = view.requireViewById(R.id.sdk_consent_off)
        val uiContext: Context? get() = context
        // True when the preference centre gives no active label (null or empty), which selects the
        // single check box instead of the pair.
        val isToggleMode: Boolean get() = fragment.cmpConfig?.activeText.isNullOrEmpty()
        var sdkId = ""

        /** Stores the row's SDK consent (given or refused) with the SDK. */
        fun updateConsent(consent: Boolean) {
            fragment.sdk?.updateSDKConsentStatus(sdkId, consent)
        }
    }

    /** Filters the SDKs anew and returns the list that the rows show. */
    fun getFilteredList(): ArrayList<JSONObject> {
        // Groups are matched by their CustomGroupId against each SDK's groupId; with no group
        // selected, groupIds is empty and every group passes.
        val groupIds = selectedGroups.map { it.optString("CustomGroupId") }
        rows = VendorDataUtils.getInstance().getSdks(context).filterTo(ArrayList()) { sdk ->
            (groupIds.isEmpty() || sdk.optString("groupId") in groupIds) && inRanges(sdk.optString("name"))
        }
        return rows
    }

    private fun inRanges(name: String): Boolean {
        if (rangeKeys.isEmpty()) return true
        // A letter is compared in upper case, so "gson" falls in "G_L"; a name that starts with a
        // digit matches no range, and an empty name fails whenever any range is selected.
        val first = name.firstOrNull()?.uppercaseChar() ?: return false
        return rangeKeys.any { key -> first in key.first()..key.last() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SdkViewHolder(LayoutInflater.from(context).inflate(R.layout.ot_tv_sdk_item, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: SdkViewHolder, position: Int) {
        val sdk = rows[position]
        holder.name.text = sdk.optString("name")
        holder.name.setTextColor(ColorUtil.parseColorOrDefault(Color.WHITE, uiProperty.itemTitleColor))
        holder.name.setOnClickListener {
            // Rows that carry IS_EMPTY_OBJECT ignore the click and open no detail pane.
            if (sdk.has("IS_EMPTY_OBJECT")) return@setOnClickListener
            // bindingAdapterPosition reads where the holder sits now, not its position at bind
            // time, so the value stays right after rows move.
            selectedPosition = holder.bindingAdapterPosition
            fragment.savedPosition = selectedPosition
            fragment.showDetailFragment(sdk)
        }
        val real = !sdk.has("IS_EMPTY_OBJECT")
        holder.sdkId = sdk.optString("id")
        // Only a status of exactly 1 counts as given; any other value, or no sdk, shows as
        // refused.
        val given = fragment.sdk?.getConsentStatusForSDKId(holder.sdkId) == 1
        holder.consentCheckBox.visibility = if (real && holder.isToggleMode) View.VISIBLE else View.GONE
        holder.onCheckBox.visibility = if (real && !holder.isToggleMode) View.VISIBLE else View.GONE
        // The off box always copies the on box's visibility, so the pair appears and hides
        // together.
        holder.offCheckBox.visibility = holder.onCheckBox.visibility
        holder.onCheckBox.text = fragment.cmpConfig?.activeText
        holder.offCheckBox.text = fragment.cmpConfig?.inactiveText
        holder.consentCheckBox.isChecked = given
        holder.onCheckBox.isChecked = given
        holder.offCheckBox.isChecked = !given
        holder.consentCheckBox.setOnClickListener { holder.updateConsent(holder.consentCheckBox.isChecked) }
        // Both boxes are set by hand after the consent is stored, so clicking the box that is
        // already checked keeps it checked and only one box of the pair is ever checked.
        holder.onCheckBox.setOnClickListener { holder.updateConsent(true); holder.onCheckBox.isChecked = true; holder.offCheckBox.isChecked = false }
        holder.offCheckBox.setOnClickListener { holder.updateConsent(false); holder.onCheckBox.isChecked = false; holder.offCheckBox.isChecked = true }
        holder.consentCheckBox.accessibilityDelegate = TvCheckBoxAccessibilityDelegate(holder, 0)
        holder.onCheckBox.accessibilityDelegate = TvCheckBoxAccessibilityDelegate(holder, 0)
        holder.offCheckBox.accessibilityDelegate = TvCheckBoxAccessibilityDelegate(holder, 1)
    }
}
