/*
 * Shows each consent group as a check-box row in the TV SDK list's filter and keeps the user's
 * picks in selectedFilters. A group counts as selected when any entry has the same
 * "CustomGroupId", not by object identity, so a copy of a group matches it. Each click writes the
 * list back to the filter fragment and rebinds that row, so its tick and colour follow.
 */
package com.lansano.otpublishers.headless.UI.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.TVVendorListFilterFragment
import org.json.JSONObject

/**
 * The SDK list filter's groups, one check row each: a row's click adds its group to the selection
 * or takes it out, and the filter sheet holds that selection until Apply.
 */
internal class FilterListAdapter(
    private val groups: List<JSONObject>,
    private val selectedColor: String,
    var selectedFilters: ArrayList<JSONObject>,
    private val fragment: TVVendorListFilterFragment,
    private val uiProperty: GroupUiProperty,
) : RecyclerView.Adapter<FilterListAdapter.FilterHolder>() {

    class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val check: CheckBox = view.requireViewById(R.id.filter_item_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_tv_filter_item, parent, false))

    override fun getItemCount() = groups.size

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val group = groups[position]
        holder.check.text = group.optString("Name")
        holder.check.isChecked = isSelected(group)
        // The text colour follows the tick: selectedColor when the row is ticked, else the item
        // title colour, with Color.WHITE passed as the default.
        holder.check.setTextColor(ColorUtil.parseColorOrDefault(Color.WHITE,
            if (holder.check.isChecked) selectedColor else uiProperty.itemTitleColor))
        holder.check.setOnClickListener {
            // removeAll drops every entry with that CustomGroupId, so one click also clears
            // duplicates.
            if (isSelected(group)) selectedFilters.removeAll { same(it, group) } else selectedFilters.add(group)
            fragment.selectedFilters = selectedFilters
            // Uses bindingAdapterPosition read at click time rather than the captured position,
            // which can be stale once rows move.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    private fun isSelected(group: JSONObject) = selectedFilters.any { same(it, group) }

    private fun same(one: JSONObject, other: JSONObject) = one.optString("CustomGroupId") == other.optString("CustomGroupId")
}
