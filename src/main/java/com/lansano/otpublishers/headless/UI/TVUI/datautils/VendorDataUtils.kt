package com.lansano.otpublishers.headless.UI.TVUI.datautils

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * The TV SDK list's data from the SDK's CMP store: the consent groups it is filtered by
 * (OT_CMP_PC_GROUPS) and the SDKs, by id and name (OT_CMP_SDKS_ID_NAME_MAP), each in the group
 * that OT_CMP_INTERNAL_SDK_GROUP_MAP gives it.
 */
class VendorDataUtils private constructor() {
    /** The groups that the SDK list's filter offers; none while nothing is stored. */
    fun getVendors(context: Context?): ArrayList<JSONObject> {
        val groups = ArrayList<JSONObject>()
        val stored = context?.let { read(it, "OT_CMP_PC_GROUPS") }
        if (stored.isNullOrEmpty()) return groups
        val array = JSONArray(stored)
        for (index in 0 until array.length()) array.optJSONObject(index)?.let { groups.add(it) }
        return groups
    }

    /** The SDKs sorted by name, each with its "id", "name" and "groupId". */
    fun getSdks(context: Context): ArrayList<JSONObject> {
        val names = read(context, "OT_CMP_SDKS_ID_NAME_MAP")?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        val groupOf = read(context, "OT_CMP_INTERNAL_SDK_GROUP_MAP")?.takeIf { it.isNotEmpty() }?.let { JSONObject(it) } ?: JSONObject()
        val sdks = ArrayList<JSONObject>()
        for (id in names.keys()) {
            sdks.add(JSONObject().put("id", id).put("name", names.optString(id)).put("groupId", groupOf.optString(id)))
        }
        sdks.sortBy { it.optString("name").lowercase() }
        return sdks
    }

    private fun read(context: Context, key: String): String? =
        PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences().getString(key, null)

    companion object {
        private val instance = VendorDataUtils()

        @JvmStatic
        fun getInstance(): VendorDataUtils = instance
    }
}
