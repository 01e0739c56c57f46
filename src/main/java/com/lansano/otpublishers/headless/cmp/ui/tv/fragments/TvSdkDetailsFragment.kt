/*
 * Builds the pane's view from item, which must be set before the view is created: the name and
 * group texts come from its "name" and "groupId" keys, and the colours come from the companion's
 * shared fields, which are read once for each view created. The name view is kept so that
 * restoreLastFocus can return focus to it.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansano.otpublishers.headless.Internal.Event.EventLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty
import org.json.JSONObject
import unnamed.PcUiModel

/** The TV SDK list's detail pane: the SDK's name and its group, in the list's colours. */
class TvSdkDetailsFragment : Fragment() {
    var item: JSONObject? = null
    var listFragment: TvSdkListFragment? = null
    var eventListener: EventLogger? = null
    var sdk: OTPublishersHeadlessSDK? = null
    private var sdkName: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ot_tv_sdk_details, container, false)
        val name = view.requireViewById<TextView>(R.id.sdk_details_name)
        val group = view.requireViewById<TextView>(R.id.sdk_details_group)
        // optString gives an empty text for a missing key; with no item, both views show no text.
        name.text = item?.optString("name")
        group.text = item?.optString("groupId")
        val textColor = ColorUtil.parseColorOrDefault(Color.WHITE, uiProperty?.itemTitleColor)
        name.setTextColor(textColor)
        group.setTextColor(textColor)
        view.setBackgroundColor(ColorUtil.parseColorOrDefault(Color.BLACK, pcUiModel?.backgroundColor))
        sdkName = name
        return view
    }

    /** Focus goes back into the pane, onto the SDK's name. */
    fun restoreLastFocus() {
        // Before onCreateView has run there is no view to focus, so the call does nothing.
        sdkName?.requestFocus()
    }

    /**
     * Shared by every pane; a later change shows only in views created after it.
     */
    companion object {
        @JvmField
        var uiProperty: GroupUiProperty? = null

        @JvmField
        var pcUiModel: PcUiModel? = null

        @JvmField
        var isSdkListEnabled: Boolean = false
    }
}
