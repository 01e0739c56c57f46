package com.lansano.otpublishers.headless.Internal.Helper

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.UI.adapter.PurposeListAdapter
import com.lansano.otpublishers.headless.cmp.ui.mobile.fragments.VendorDetailFragment

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The vendor-disclosure request's two steps. Kind 10 receives the response: it parses the body,
 * keeps it in the holder and hands it to the next step. Kind 11 shows the disclosures on the
 * vendor's detail sheet, each with the names of the purposes it serves.
 */
internal class DisclosureCallback(
    private val target: Any,
    private val data: Any?,
    private val retried: Boolean,
    private val kind: Byte,
) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (!response.isSuccessful || body.isNullOrEmpty()) {
            OTLogger.logError("OTCMP", "IAB Vendor Disclosure API failed: ${response.code()}")
            return
        }
        try {
            val json = JSONObject(body)
            @Suppress("UNCHECKED_CAST")
            (target as Array<JSONObject?>)[0] = json
            (data as DisclosureCallback).onDisclosure(json)
        } catch (e: JSONException) {
            OTLogger.logError("OTCMP", "IAB Vendor Disclosure response unreadable: $e")
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        OTLogger.logError("OTCMP", "IAB Vendor Disclosure API failed: $t")
    }

    fun onDisclosure(json: JSONObject) {
        val fragment = target as VendorDetailFragment
        val purposes = data as JSONObject
        val disclosures = json.optJSONArray("disclosures") ?: JSONArray()
        val rows = JSONArray()
        for (i in 0 until disclosures.length()) {
            val item = disclosures.optJSONObject(i) ?: continue
            val names = item.optJSONArray("purposes")?.let { ids ->
                (0 until ids.length()).mapNotNull { purposes.optJSONObject(ids.optString(it))?.optString("name") }
            } ?: emptyList()
            val name = item.optString("identifier") + if (names.isEmpty()) "" else " (" + names.joinToString() + ")"
            rows.put(JSONObject().put("name", name))
        }
        Handler(Looper.getMainLooper()).post {
            if (fragment.view == null || rows.length() == 0) return@post
            fragment.disclosureLabel.visibility = View.VISIBLE
            fragment.disclosureLyt.visibility = View.VISIBLE
            fragment.vendorListRv.layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.vendorListRv.adapter = PurposeListAdapter(rows, "#000000", null, fragment.otConfig, null, null, 0.toByte())
        }
    }
}
