package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.TVUI.datautils.VendorDataUtils
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TvSdkListFragment
import org.json.JSONObject

/**
 * The TV SDK list's rows: the SDKs of the selected filter groups (all while none is selected)
 * whose names start in one of the selected alphabet ranges ("A_F", "G_L", "M_R", "S_Z"; all while
 * none is selected). A row's click shows its SDK in the list's detail pane.
 */
class SdkListAdapter(
    private val context: Context,
    private val fragment: TvSdkListFragment,
    var selectedGroups: ArrayList<JSONObject>,
    private val uiProperty: GroupUiProperty,
) : RecyclerView.Adapter<SdkListAdapter.SdkHolder>() {
    var rangeKeys: ArrayList<String> = ArrayList()
    var selectedPosition = 0
    private var rows = ArrayList<JSONObject>()

    class SdkHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.requireViewById(R.id.sdk_name)
    }

    /** Filters the SDKs anew and returns the list that the rows show. */
    fun getFilteredList(): ArrayList<JSONObject> {
        val groupIds = selectedGroups.map { it.optString("CustomGroupId") }
        rows = VendorDataUtils.getInstance().getSdks(context).filterTo(ArrayList()) { sdk ->
            (groupIds.isEmpty() || sdk.optString("groupId") in groupIds) && inRanges(sdk.optString("name"))
        }
        return rows
    }

    private fun inRanges(name: String): Boolean {
        if (rangeKeys.isEmpty()) return true
        val first = name.firstOrNull()?.uppercaseChar() ?: return false
        return rangeKeys.any { key -> first in key.first()..key.last() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SdkHolder(LayoutInflater.from(context).inflate(R.layout.ot_tv_sdk_item, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: SdkHolder, position: Int) {
        val sdk = rows[position]
        holder.name.text = sdk.optString("name")
        holder.name.setTextColor(ColorUtil.parseColorOrDefault(Color.WHITE, uiProperty.itemTitleColor))
        holder.name.setOnClickListener {
            if (sdk.has("IS_EMPTY_OBJECT")) return@setOnClickListener
            selectedPosition = holder.bindingAdapterPosition
            fragment.savedPosition = selectedPosition
            fragment.showDetailFragment(sdk)
        }
    }
}
