package com.lansano.otpublishers.headless.UI.TVUI.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.R
import org.json.JSONArray

/** The IAB illustrations of a purpose, one text row each, in the panel's text colour. */
class IllustrationAdapter(
    private val context: Context,
    private val textColor: String,
    private val illustrations: JSONArray,
) : RecyclerView.Adapter<IllustrationAdapter.IllustrationHolder>() {

    class IllustrationHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.requireViewById(R.id.illustration_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        IllustrationHolder(LayoutInflater.from(context).inflate(R.layout.ot_tv_illustration_item, parent, false))

    override fun getItemCount() = illustrations.length()

    override fun onBindViewHolder(holder: IllustrationHolder, position: Int) {
        holder.text.text = illustrations.optString(position)
        holder.text.setTextColor(ColorUtil.parseColorOrDefault(android.graphics.Color.GRAY, textColor))
    }
}
