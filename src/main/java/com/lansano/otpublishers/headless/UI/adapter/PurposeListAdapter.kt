/*
 * Binds a JSON array to text rows, one per element. An element may be an object, whose "name" is
 * shown, or a plain value shown as its text. In mode 1 the object's "id" is looked up in the
 * retention object, and a non-empty result is appended with daysLabel. Every row takes textColor.
 */
package com.lansano.otpublishers.headless.UI.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration

import org.json.JSONArray
import org.json.JSONObject

import unnamed.StyleBundle

/**
 * One list of a vendor's detail sheet: its purposes, features or data declarations, each by name.
 * Mode 1 lists purposes, which show their retention in days where the vendor states one; mode 0
 * lists plain items.
 */
internal class PurposeListAdapter(
    private val items: JSONArray,
    private val textColor: String,
    private val styles: StyleBundle?,
    private val configuration: OTConfiguration?,
    private val retention: JSONObject?,
    private val daysLabel: String?,
    private val mode: Byte,
) : RecyclerView.Adapter<PurposeListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.ot_purpose_item_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_purpose_item, parent, false))

    override fun getItemCount(): Int = items.length()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items.optJSONObject(position)
        // For a non-object element, item is null, so the raw element is shown and no retention
        // lookup happens.
        var text = item?.optString("name") ?: items.optString(position)
        val days = item?.optString("id")?.let { retention?.optString(it) }
        // Example: with retention mapping "1" to "30" and daysLabel "days", an item named Storage
        // with id "1" shows as "Storage (30 days)". In mode 0 only "Storage" shows.
        if (mode.toInt() == 1 && !days.isNullOrEmpty()) {
            text += " ($days $daysLabel)"
        }
        holder.name.text = text
        holder.name.setTextColor(Color.parseColor(textColor))
    }
}
