/*
 * Builds and runs a TV preference-center screen. The view-creation method inflates the layout and
 * registers this fragment as the key and focus listener for its buttons. The screen then either
 * starts an asynchronous data fetch behind a progress bar or calls initPreferenceCenter directly.
 * populateUi styles the views from uiProperty, picks the view that anchors focus, reads stored
 * groups from shared preferences, puts an alert-notice entry first, hands the list to groupAdapter
 * and opens the first entry in detailFragment. onKey and onFocusChange turn remote input into
 * navigationListener calls, detail-fragment calls or focus moves over focusableViews, and most of
 * these paths force-unwrap state that initPreferenceCenter and populateUi set.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import unnamed.fa0
import unnamed.gb
import unnamed.l5b
import unnamed.rp3
import unnamed.sq1
import unnamed.wp3

/**
 * This fragment is itself the key and focus listener for all six buttons. Its view fields stay
 * null or uninitialized until the view-creation method has run, and the handlers below assume that
 * method has completed.
 */
class TvPreferenceCenterFragment2 : rp3(), View.OnKeyListener, View.OnFocusChangeListener {
    lateinit var positiveButton: Button
    lateinit var negativeButton: Button
    lateinit var neutralButton: Button
    lateinit var continueButton: Button
    var contentLayout: RelativeLayout? = null
    var rootLayout: LinearLayout? = null
    var divider: View? = null
    var closeButtonLabel: TextView? = null
    var backButton: ImageButton? = null
    var closeButton: ImageButton? = null
    /**
     * Defaults to false, so the back button stays hidden unless a caller sets this before
     * populateUi runs. It also decides whether onKey may move focus to the back button, and it is
     * passed on to the group adapter.
     */
    var showBackButton: Boolean = false
    var titleView: TextView? = null
    /**
     * A new instance replaces this on every showGroupDetails call. onKey force-unwraps it for
     * value 24 on the three action buttons, so a group must have been shown before those keys
     * arrive.
     */
    var detailFragment: o0? = null
    var groupAdapter: com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c? = null
    var topSeparator: View? = null
    var middleSeparator: View? = null
    var bottomSeparator: View? = null
    /**
     * Kept equal to groupAdapter.w. populateUi sets it from the restored index, and
     * onGroupSelected updates it.
     */
    var focusedItemIndex: Int = 0
    /**
     * initPreferenceCenter takes this from groupModel.k. Almost every styling step force-unwraps
     * it, so it must be set before populateUi or the focus handlers run.
     */
    var uiProperty: com.lansano.otpublishers.headless.UI.UIProperty.j? = null

    /**
     * Shown opposite contentLayout: when one is VISIBLE the other is GONE, both in P and in
     * initPreferenceCenter.
     */
    lateinit var progressBar: LinearLayout

    /**
     * Assigned from l() in D. F dereferences it with !!, so D has to run before F.
     */
    var hostActivity: wp3? = null

    /**
     * initPreferenceCenter creates this only when it is still null and an application context
     * exists. It is passed to the detail fragment and to the close and continue event reporting in
     * onKey.
     */
    var headlessSdk: OTPublishersHeadlessSDK? = null

    /**
     * onKey and onRemoteKeyCode use this with !! for most values, so a caller must set it before
     * those values arrive.
     */
    var navigationListener: f? = null
    /**
     * showGroupDetails force-unwraps this before it builds a detail fragment.
     */
    var eventLogger: com.lansano.otpublishers.headless.Internal.Event.a? = null

    var groupList: RecyclerView? = null
    var groupModel: com.lansano.otpublishers.headless.cmp.ui.datamodels.a? = null
    /**
     * Empty until populateUi fills it. The focus-advance helper b.b receives this list from onKey
     * and onRemoteKeyCode.
     */
    var focusableViews: List<View> = emptyList()

    /**
     * Stores the result of l() in hostActivity, which F and the later styling and preference reads
     * depend on.
     */
    override fun D(savedInstanceState: Bundle?) {
        super.D(savedInstanceState)
        hostActivity = l()
    }

    /**
     * Inflates the same layout id on both paths; only the inflater's context differs. It then
     * binds every view field and registers listeners, so handlers that use lateinit or !! fields
     * rely on this having run.
     */
    override fun F(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // Throws if D has not stored a host first.
        val theme = hostActivity!!
        val view =
            if (com.lansano.otpublishers.headless.Internal.a.y(theme)) {
                // The inflater is cloned onto an sq1 wrapper around the host only when a.y accepts
                // it, so just this inflation uses the wrapped context.
                val contextThemeWrapper =
                    sq1(theme, 2131952308)
                val clonedInflater = inflater.cloneInContext(contextThemeWrapper)
                clonedInflater.inflate(2131558802, container, false)
            } else {
                inflater.inflate(2131558802, container, false)
            }

        groupList =
            view.findViewById<RecyclerView?>(2131363812).also { list ->
                list?.setHasFixedSize(true)
                // A layout manager is attached only when l() is non-null. Without one the list has
                // nothing to lay out its rows.
                l()?.let { activity ->
                    list?.layoutManager = LinearLayoutManager(activity)
                }
            }

        positiveButton = view.findViewById(2131363778)
        negativeButton = view.findViewById(2131363777)
        neutralButton = view.findViewById(2131363783)
        continueButton = view.findViewById(2131363469)
        contentLayout = view.findViewById(2131363430)
        rootLayout = view.findViewById(2131363782)
        closeButton = view.findViewById(2131363468)
        closeButtonLabel = view.findViewById(2131363457)
        backButton = view.findViewById(2131363434)
        titleView = view.findViewById(2131363473)
        divider = view.findViewById(2131363425)
        topSeparator = view.findViewById(2131363516)
        middleSeparator = view.findViewById(2131361866)
        bottomSeparator = view.findViewById(2131361865)

        progressBar = view.findViewById(2131363440)

        // The back and close buttons are passed to f.s and f.T together with their own view ids.
        backButton?.let { com.lansano.otpublishers.headless.Internal.Helper.f.s(it, 2131363434) }
        closeButton?.let { com.lansano.otpublishers.headless.Internal.Helper.f.T(it, 2131363468) }

        hostActivity?.let {
            // When g.f0 accepts the host, the three separators become visible and each action
            // button is passed to f.s with the middle separator's id. setupAccessibility runs the
            // same check before it attaches delegates.
            if (com.lansano.otpublishers.headless.Internal.Helper.g.f0(it)) {
                topSeparator?.visibility = View.VISIBLE
                middleSeparator?.visibility = View.VISIBLE
                bottomSeparator?.visibility = View.VISIBLE

                negativeButton.apply { com.lansano.otpublishers.headless.Internal.Helper.f.s(this, 2131361866) }
                neutralButton.apply { com.lansano.otpublishers.headless.Internal.Helper.f.s(this, 2131361866) }
                positiveButton.apply { com.lansano.otpublishers.headless.Internal.Helper.f.s(this, 2131361866) }
            }
        }

        // All six buttons share this as key listener, and onKey tells them apart by view id. The
        // ids checked there must match the ids bound above.
        positiveButton.setOnKeyListener(this)
        negativeButton.setOnKeyListener(this)
        neutralButton.setOnKeyListener(this)
        continueButton.setOnKeyListener(this)
        // The layout must contain the close and back buttons, or these force-unwraps throw during
        // view creation.
        closeButton!!.setOnKeyListener(this)
        backButton!!.setOnKeyListener(this)


        positiveButton.onFocusChangeListener = this
        negativeButton.onFocusChangeListener = this
        neutralButton.onFocusChangeListener = this
        continueButton.onFocusChangeListener = this
        closeButton!!.onFocusChangeListener = this
        backButton!!.onFocusChangeListener = this

        // The separators get b0 listeners with indexes 0, 1 and 2 instead of this. Their focus
        // changes therefore never reach onFocusChange.
        topSeparator?.setOnFocusChangeListener(b0(this, 0))
        middleSeparator?.setOnFocusChangeListener(b0(this, 1))
        bottomSeparator?.setOnFocusChangeListener(b0(this, 2))
        groupList?.i(com.lansano.otpublishers.headless.UI.Helper.f())

        return view
    }

    /**
     * When r.m0 accepts the context, content stays hidden and d.p starts a fetch, passing a
     * callback built from this fragment and its view; nothing in this method reveals the content
     * on that path. Otherwise the content is shown and initPreferenceCenter runs straight away.
     */
    override fun P(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        com.lansano.otpublishers.headless.UI.Helper.e.e(hostActivity, view)
        if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.m0(U())) {
            val callback = com.lansano.otpublishers.headless.Internal.Helper.c(this, view, false, 12)
            progressBar.apply {
                visibility = View.VISIBLE
            }
            contentLayout?.visibility = View.GONE
            val c = U()
            val dataHelper = com.lansano.otpublishers.headless.Internal.Helper.d(c)
            dataHelper.p(
                c,
                u(),
                com.lansano.otpublishers.headless.cmp.api.h(
                    dataHelper,
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.b,
                    headlessSdk,
                    callback,
                    0,
                ),
            )
        } else {
            progressBar.visibility = View.GONE
            contentLayout!!.visibility = View.VISIBLE
            initPreferenceCenter(view)
        }

        // a0 is posted to the back button's message queue, so it runs after this method returns
        // rather than during view setup.
        backButton!!.post(a0(this, 0))
    }

    // Puts the alert notice entry (and the partners link, when enabled) in front of the group list
    fun prependAlertNotice(groupList: JSONArray): JSONArray {
        val alertNoticeJson = JSONObject()
        val updatedGroupList = JSONArray()
        return try {
            // A null name becomes an empty string. A null description leaves the key absent,
            // because org.json put with a null value removes the mapping.
            alertNoticeJson.put("groupName", uiProperty!!.z.g as String? ?: "")
            alertNoticeJson.put("groupDescription", uiProperty!!.A.g as String?)
            alertNoticeJson.put("isAlertNotice", true)
            updatedGroupList.put(alertNoticeJson)

            if (groupModel!!.b) {
                val partnersGrpJson = JSONObject()
                partnersGrpJson.put("groupName", uiProperty?.let { (it.T.e as gb).g as String? })
                partnersGrpJson.put("groupDescription", "")
                partnersGrpJson.put("IS_PARTNERS_LINK", true)
                updatedGroupList.put(partnersGrpJson)
            }

            // For an empty input the range 0..-1 is empty, so only the prepended entries are
            // returned.
            for (j in 0..groupList.length() - 1) {
                updatedGroupList.put(groupList.getJSONObject(j))
            }
            updatedGroupList
        } catch (e: JSONException) {
            OTLogger.h(
                "OneTrust",
                "Exception while setting alert notice text, err : $e",
            )
            groupList
        }
    }

    /**
     * Shows the content area first. Models, SDK and population follow only when j.G accepts the
     * host with "OT_PC"; otherwise the content stays empty.
     */
    fun initPreferenceCenter(view: View) {
        // fetch and populate ui here
        progressBar.visibility = View.GONE
        contentLayout?.visibility = View.VISIBLE
        if (com.lansano.otpublishers.headless.UI.Helper.j.G(hostActivity, "OT_PC")) {
            val model = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.f(U())

            groupModel = model
            // populateUi needs both groupModel and this value, and a null model leaves both null.
            uiProperty = model?.k

            val application = U().applicationContext
            // The SDK instance is created once; later calls keep the existing one.
            if (application != null && headlessSdk == null) {
                headlessSdk = OTPublishersHeadlessSDK(application)
            }

            populateUi()
        }
    }

    /**
     * Example: positive VISIBLE, negative GONE and neutral VISIBLE show the divider; a GONE
     * positive button hides it whatever the others are. When shown, its color comes from r.a with
     * gray as the fallback argument and A.e as the configured value.
     */
    fun updateDividerVisibility(
        positiveButton: Button,
        negativeButton: Button,
        neutralButton: Button,
    ) {
        // the divider is only shown when the positive button and one of the other buttons are visible
        if (positiveButton.visibility == View.VISIBLE &&
            (negativeButton.visibility == View.VISIBLE || neutralButton.visibility == View.VISIBLE)
        ) {
            divider?.visibility = View.VISIBLE
            divider?.let {
                it.setBackgroundColor(
                    com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                        Color.GRAY,
                        uiProperty?.A?.e as String?,
                    ),
                )
            }
        } else {
            divider?.visibility = View.GONE
        }
    }

    /**
     * The foreground color is A.e, or "#808080" when that is null or empty. That color, the focus
     * flag, the button property and the view go to e.o. populateUi calls this unfocused, and
     * onFocusChange calls it again on every focus change.
     */
    fun applyIconTint(
        button: ImageView,
        hasFocus: Boolean,
        buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.b,
    ) {
        val fg =
            when {
                (uiProperty?.A?.e as String?).isNullOrEmpty() -> "#808080"
                else -> uiProperty?.A?.e as String?
            }
        com.lansano.otpublishers.headless.UI.Helper.e.o(hasFocus, buttonProperty, button, fg)
    }

    /**
     * A null group does nothing. Otherwise a fresh o0 receives the group, the logger, this
     * fragment, the SDK and the model with its properties, and is then committed through an fa0
     * transaction built from n().
     */
    fun showGroupDetails(obj: JSONObject?) {
        if (obj != null) {
            // Throws before any fragment is built if eventLogger was never set.
            val eventLogger = eventLogger!!
            val sdkInstance = headlessSdk
            val groupModel = groupModel
            detailFragment =
                o0().apply {
                    Y(Bundle().apply { putString("GroupDetails", "GroupDetails") })
                    val hadGroup = X0 != null
                    X0 = obj
                    if (hadGroup) {
                        f0()
                    }
                    Z0 = eventLogger
                    a1 = this@TvPreferenceCenterFragment2
                    N0 = sdkInstance
                    G1 = groupModel
                    H1 = groupModel?.k
                }

            val transaction = fa0(n()!!)
            transaction.k(2131363427, detailFragment!!)
            transaction.c(null)
            transaction.f()
        }
    }

    /**
     * Details are always shown. The adapter's index changes only for a real index that differs
     * from the current one. Example: with w = 2, index 2 changes nothing, index 5 sets both w and
     * focusedItemIndex to 5, and -1 leaves both as they are.
     */
    fun onGroupSelected(
        group: JSONObject?,
        itemIndex: Int,
    ) {
        showGroupDetails(group)

        // clear prev hovered item index and update to current focused index
        if (itemIndex != -1 && itemIndex != groupAdapter!!.w) {
            groupAdapter!!.w = itemIndex
            focusedItemIndex = itemIndex
        }
    }

    /**
     * Writes the index under "OT_FOCUSED_PC_LIST_ITEM" through Y. This is the key populateUi later
     * looks up in w to restore the adapter's index.
     */
    fun saveFocusedItem(index: Int) {
        detailFragment?.v0?.a(c0(this, 0))
        val bundle = Bundle()
        bundle.putInt("OT_FOCUSED_PC_LIST_ITEM", index)
        Y(bundle)
    }

    /**
     * Works in three try blocks: styling, continue-button styling, then focus and list setup. Each
     * block logs a JSONException or IndexOutOfBoundsException and returns, so a failure in an
     * early block skips list loading and accessibility setup.
     */
    fun populateUi() {
        var isNextActionButtonAllowAllOrAcceptAll: Boolean? = null
        // This background also fills the continue button when its fill flag is true.
        var bg = "#FFFFFF"
        var buttonProperty: com.lansano.otpublishers.headless.UI.UIProperty.b? = null
        try {
            // set background for fragment
            bg = uiProperty?.a ?: "#FFFFFF"
            contentLayout?.setBackgroundColor(Color.parseColor(bg))
            rootLayout?.setBackgroundColor(Color.parseColor(bg))
            // set background color for list container
            groupList?.let { it.setBackgroundColor(Color.parseColor(uiProperty?.Q?.e)) }

            // set background for buttons
            val b = uiProperty!!.N
            positiveButton.apply { com.lansano.otpublishers.headless.UI.Helper.e.j(b, this) }
            negativeButton.apply { com.lansano.otpublishers.headless.UI.Helper.e.j(uiProperty!!.L, this) }
            neutralButton.apply { com.lansano.otpublishers.headless.UI.Helper.e.j(uiProperty!!.M, this) }
            // The back and close icons are tinted with the positive button's property N,
            // unfocused. onFocusChange reapplies this tint with the real focus state.
            backButton!!.apply { applyIconTint(this, false, b) }

            val pcButtons = uiProperty?.O

            closeButton!!.apply { applyIconTint(this, false, b) }
            // Visibility is settled here because the title margin below reads it.
            backButton!!.visibility = if (showBackButton) View.VISIBLE else View.GONE

            // update title view's margin based on back button visibility
            titleView?.layoutParams?.let { params ->
                (params as? RelativeLayout.LayoutParams)?.let {
                    // When the back button is visible, the title is pushed past it by the
                    // dimension resource in pixels; otherwise the margin is 0 and the title sits
                    // at the start.
                    it.marginStart =
                        if (backButton?.visibility == View.VISIBLE) {
                            s().getDimensionPixelSize(
                                2131166191,
                            )
                        } else {
                            0
                        }
                    titleView?.layoutParams = it
                }
            }

            backButton!!.apply { contentDescription = uiProperty?.a0?.a() }

            // The close button and its label share one visibility value taken from pcButtons.h.
            closeButton!!.apply { visibility = pcButtons!!.h.b }
            closeButtonLabel!!.apply { visibility = pcButtons!!.h.b }
            // The text becomes the close button's description and label only when the button is
            // visible and a.p returns false for the text.
            pcButtons!!.h.a().let {
                if (closeButton!!.visibility == View.VISIBLE &&
                    !com.lansano.otpublishers.headless.Internal.a.p(it)
                ) {
                    closeButton!!.contentDescription = it
                    closeButtonLabel!!.text = it
                }
            }

            // This uses the same gray fallback as applyIconTint, so the label and title match the
            // icon tint.
            val fg =
                when {
                    (uiProperty?.A?.e as String?).isNullOrEmpty() -> "#808080"
                    else -> uiProperty?.A?.e as String?
                }
            closeButtonLabel!!.setTextColor(Color.parseColor(fg))
            // uiProperty.l is used unless a.p flags it; in that case the literal default title is
            // used. The title is made visible only when a.p returns false for the chosen text.
            val titleText =
                "Preference Center - Categories".let {
                    if (!com.lansano.otpublishers.headless.Internal.a.p(uiProperty?.l)) uiProperty?.l else it
                }

            if (!com.lansano.otpublishers.headless.Internal.a.p(titleText)) {
                titleView!!.apply {
                    setTextColor(Color.parseColor(fg))
                    visibility = View.VISIBLE
                    text = titleText
                }
            }

            // The continue button is shown only when its text passes a.p. Only then are its fill
            // flag g and property i recorded, so a rejected text leaves both null and the styling
            // block below is skipped.
            val continueText = pcButtons.i.a()
            if (!com.lansano.otpublishers.headless.Internal.a.p(continueText)) {
                continueButton.apply {
                    text = continueText
                    visibility = View.VISIBLE
                }
                isNextActionButtonAllowAllOrAcceptAll = pcButtons.g
                buttonProperty = pcButtons.i
            }
        } catch (j: JSONException) {
            com.appsflyer.internal.e.l(
                "JSON error while populating PC fields",
                j.message,
                "TVPreferenceCenter",
            )
            return
        } catch (ioe: IndexOutOfBoundsException) {
            com.appsflyer.internal.e.l(
                "error while populating PC list",
                ioe.message,
                "TVPreferenceCenter",
            )
            return
        }

        // the continue button is only styled when it has a text
        if (isNextActionButtonAllowAllOrAcceptAll != null) {
            try {
                // With fill flag false, the button gets the same e.j styling as the action
                // buttons. With true, e.h gets the property's text color and the fragment
                // background.
                when {
                    // check if this button should be filled or not
                    isNextActionButtonAllowAllOrAcceptAll == false -> {
                        continueButton.apply { com.lansano.otpublishers.headless.UI.Helper.e.j(buttonProperty, this) }
                    }

                    else -> {
                        val buttonTextColor = buttonProperty!!.b()
                        continueButton.apply {
                            com.lansano.otpublishers.headless.UI.Helper.e.h(this, buttonTextColor, bg)
                        }
                    }
                }
            } catch (j: JSONException) {
                com.appsflyer.internal.e.l(
                    "JSON error while populating PC fields",
                    j.message,
                    "TVPreferenceCenter",
                )
                return
            } catch (ioe: IndexOutOfBoundsException) {
                com.appsflyer.internal.e.l(
                    "error while populating PC list",
                    ioe.message,
                    "TVPreferenceCenter",
                )
                return
            }
        }

        try {
            // The focus anchor is chosen in order: the close button if visible, else the continue
            // button if visible, else the title when g.d gives a manager and the title is visible,
            // else the close button. Example: close GONE, continue GONE, manager present and title
            // VISIBLE picks titleView.
            val manager = com.lansano.otpublishers.headless.Internal.Helper.g.d(U())
            val element: View? =
                when {
                    closeButton != null && closeButton?.visibility == View.VISIBLE -> {
                        closeButton
                    }

                    continueButton?.visibility == View.VISIBLE -> {
                        continueButton
                    }

                    manager != null -> {
                        if (titleView?.visibility == View.VISIBLE) {
                            titleView
                        } else {
                            closeButton
                        }
                    }

                    else -> {
                        closeButton
                    }
                }
            // b.a receives the root, the three action buttons, the anchor, the divider, uiProperty
            // and s(). The list it returns is what later focus moves step through. The anchor,
            // root and divider are force-unwrapped.
            focusableViews =
                com.lansano.otpublishers.headless.cmp.ui.tv.b.a(
                    rootLayout!!,
                    positiveButton,
                    negativeButton,
                    neutralButton,
                    element!!,
                    divider!!,
                    uiProperty,
                    s(),
                    null,
                )
            // Runs after b.a, so it sees the buttons' visibility as it stands after that call.
            updateDividerVisibility(positiveButton, negativeButton, neutralButton)

            hostActivity?.let { theme ->
                val groupListFromPrefs: JSONArray
                var otPreferenceDetail = JSONObject()
                var liStatusMap = JSONObject()

                // The default-user file is always opened. It supplies the active profile id and,
                // without multi-profile, the stored data itself.
                val defaultProfilePrefs =
                    theme.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                        Context.MODE_PRIVATE,
                    )

                // The r.a flag picks which file name Preferences.d reads and whether mode 0 or 1
                // goes to Preferences.a.
                val ottUtilitySharedPrefs = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a
                var enableMultiProfile = false
                var useSpecificProfileForMultiProfile = false

                var activeProfilePrefs: SharedPreferences? = null
                val ottSharedPrefs =
                    if (ottUtilitySharedPrefs) {
                        com.lansano.otpublishers.headless.Internal.Preferences.d(0, theme, ".OT_CMP_DEFAULT_USER")
                    } else {
                        com.lansano.otpublishers.headless.Internal.Preferences.d(0, theme, "OTT_DEFAULT_USER")
                    }

                // Multi-profile is on when f.V accepts the stored "OT_ENABLE_MULTI_PROFILE" value,
                // which defaults to the text of false. A missing active profile id falls back to
                // an empty string.
                if (ottUtilitySharedPrefs &&
                    com.lansano.otpublishers.headless.Internal.Helper.f.V(
                        ottSharedPrefs.b().getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
                    )
                ) {
                    enableMultiProfile = true
                    val activeProfileId = defaultProfilePrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.c(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")

                    activeProfilePrefs =
                        com.lansano.otpublishers.headless.Internal.Preferences.a(theme, defaultProfilePrefs, activeProfileId, 0)
                    useSpecificProfileForMultiProfile = true
                } else if (com.lansano.otpublishers.headless.Internal.Helper.f.V(
                        ottSharedPrefs.b().getString("OT_ENABLE_MULTI_PROFILE", false.toString()),
                    )
                ) {
                    val activeProfileId = defaultProfilePrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                    activeProfilePrefs =
                        com.lansano.otpublishers.headless.Internal.Preferences.a(theme, defaultProfilePrefs, activeProfileId, 1)
                    enableMultiProfile = true
                }

                // With multi-profile on, data comes from the active profile's preferences;
                // otherwise it comes from the default-user file.
                val preferenceDetail =
                    if (enableMultiProfile) {
                        if (ottUtilitySharedPrefs && useSpecificProfileForMultiProfile) {
                            activeProfilePrefs!!
                        } else {
                            activeProfilePrefs!!
                        }
                    } else {
                        defaultProfilePrefs
                    }
                val details = com.lansano.otpublishers.headless.Internal.Helper.f.c(preferenceDetail, preferenceDetail)
                val liStatus = preferenceDetail.getString("OT_CMP_LI_STATUS_MAP", null)

                // the stored values are only parsed; malformed JSON ends in the JSON error handler
                if (!details.isNullOrEmpty()) {
                    otPreferenceDetail = JSONObject(details)
                }
                if (!liStatus.isNullOrEmpty()) {
                    liStatusMap = JSONObject(liStatus)
                }

                // Missing or empty stored groups become an empty array. Because the alert notice
                // is still prepended, the list normally holds at least one entry.
                val storedGroups = preferenceDetail.getString("OT_CMP_PC_GROUPS", "")
                groupListFromPrefs =
                    prependAlertNotice(
                        if (!storedGroups.isNullOrEmpty()) JSONArray(storedGroups) else JSONArray(),
                    )

                // ensure group list count > 0
                if (groupListFromPrefs.length() > 0) {
                    // Reads the key written by saveFocusedItem, and falls back to 0 when there are
                    // no arguments or no key.
                    val args = w
                    val idx =
                        if (args != null && args.containsKey("OT_FOCUSED_PC_LIST_ITEM")) {
                            args.getInt("OT_FOCUSED_PC_LIST_ITEM")
                        } else {
                            0
                        }

                    // requireNonNull throws a NullPointerException for a null uiProperty, which
                    // the handlers below do not catch.
                    groupAdapter =
                        com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c(
                            theme,
                            groupListFromPrefs,
                            this,
                            java.util.Objects.requireNonNull(
                                uiProperty,
                            ),
                            showBackButton,
                        )

                    // Both indexes are set to the same value before the adapter is attached, so
                    // the adapter and the fragment start in agreement.
                    focusedItemIndex = idx
                    groupAdapter?.w = idx
                    groupList?.setAdapter(
                        groupAdapter,
                    )

                    // show details pane
                    if (groupListFromPrefs.length() > 0) {
                        // Opens the entry at index 0, which is the alert notice when prepending
                        // succeeded, whatever index was restored above.
                        showGroupDetails(groupListFromPrefs.getJSONObject(0))
                    }
                }
            }

            // Reached only when no earlier block returned on an exception.
            setupAccessibility()
        } catch (j: JSONException) {
            com.appsflyer.internal.e.l(
                "JSON error while populating PC fields",
                j.message,
                "TVPreferenceCenter",
            )
            return
        } catch (ioe: IndexOutOfBoundsException) {
            com.appsflyer.internal.e.l(
                "error while populating PC list",
                ioe.message,
                "TVPreferenceCenter",
            )
            return
        }
    }

    /**
     * The checks are independent equality tests, so at most one matches. 24 rebinds the group
     * list, 22 moves focus through focusableViews, and 18 and 17 are forwarded unchanged to
     * navigationListener.
     */
    fun onRemoteKeyCode(keyCode: Int) {
        if (keyCode == 24) {
            groupAdapter!!.notifyDataSetChanged()
        }

        if (keyCode == 22) {
            com.lansano.otpublishers.headless.cmp.ui.tv.b.b(focusableViews)
        }
        if (18 == keyCode) {
            navigationListener!!.c(18)
        }
        if (17 == keyCode) {
            navigationListener!!.c(17)
        }
    }

    /**
     * The announcement is sent only when the accessibility service is enabled and a title view
     * exists. Example: title "Privacy" and u "Choose a category" produce "Privacy. Choose a
     * category".
     */
    fun setupAccessibility() {
        val theme = hostActivity
        val manager = theme?.let { it.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
        val accessibilityManager = if (manager?.isEnabled == true) manager else null

        accessibilityManager?.let {
            titleView?.let { header ->
                val event = AccessibilityEvent.obtain()
                event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
                val message =
                    StringBuilder().apply {
                        l5b.p(header, true)
                        append(header.text).append(". ")
                        append(uiProperty?.u)
                    }
                event.contentDescription = message
                event.text.add(message)

                accessibilityManager.sendAccessibilityEvent(event)
            }
        }

        // Delegates with indexes 0 to 5 are attached only when g.f0 accepts the host, which is the
        // same condition that showed the separators in view creation.
        hostActivity?.let {
            if (com.lansano.otpublishers.headless.Internal.Helper.g.f0(it)) {
                negativeButton.applyAccessibilityDelegate(d0(this, 0))
                neutralButton.applyAccessibilityDelegate(d0(this, 1))
                positiveButton.applyAccessibilityDelegate(d0(this, 2))
                continueButton.applyAccessibilityDelegate(d0(this, 3))
                closeButton.applyAccessibilityDelegate(d0(this, 4))
                backButton.applyAccessibilityDelegate(d0(this, 5))
            }
        }
    }

    /**
     * Dispatches on the view ids bound in view creation. The action buttons restyle through e.r
     * with their own property. The continue button uses e.n with its text color and the background
     * when its fill flag is true, and e.r otherwise. The close and back icons are re-tinted with
     * N.
     */
    override fun onFocusChange(
        view: View,
        flag: Boolean,
    ) {
        if (view.id == 2131363778) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                flag,
                positiveButton,
                uiProperty?.N,
            )
        }
        if (view.id == 2131363783) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                flag,
                neutralButton,
                uiProperty?.M,
            )
        }
        if (view.id == 2131363777) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                flag,
                negativeButton,
                uiProperty?.L,
            )
        }
        if (view.id == 2131363469) {
            val property = uiProperty
            // With no uiProperty, e.r receives a null property for the continue button.
            val buttonProperty = if (property != null) property.O.i else null
            if (property != null && property.O.g) {
                if (buttonProperty != null) {
                    com.lansano.otpublishers.headless.UI.Helper.e.n(
                        flag,
                        continueButton,
                        buttonProperty,
                        buttonProperty.b(),
                        uiProperty?.a,
                    )
                }
            } else {
                com.lansano.otpublishers.headless.UI.Helper.e.r(
                    flag,
                    continueButton,
                    buttonProperty,
                )
            }
        }
        if (view.id == 2131363468) {
            uiProperty?.N?.let { applyIconTint(closeButton!!, flag, it) }
        }
        if (view.id == 2131363434) {
            uiProperty?.N?.let { applyIconTint(backButton!!, flag, it) }
        }
    }

    /**
     * Every check except the back-key check compares e.a(keyCode, event) and runs in sequence, so
     * one event can trigger several checks until a branch returns. Example: the positive button
     * with value 21 calls c(14), matches nothing else, and returns false so the system still
     * handles the key.
     */
    override fun onKey(
        view: View,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        if (view.id == 2131363778 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            navigationListener!!.c(14)
        }

        // Value 24 on any of the three action buttons calls l0 on the detail fragment and consumes
        // the event, so a group must have been shown first.
        if (view.id == 2131363778 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 24) {
            detailFragment!!.l0()
            return true
        }

        if (view.id == 2131363777 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 24) {
            detailFragment!!.l0()
            return true
        }

        if (view.id == 2131363783 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 24) {
            detailFragment!!.l0()
            return true
        }

        // For value 21 the buttons map to different navigation values: positive to 14, negative to
        // 21, neutral to 22 and back to 23.
        if (view.id == 2131363777 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            navigationListener!!.c(21)
        }

        if (view.id == 2131363783 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            navigationListener!!.c(22)
        }

        // Checks the raw key code on ACTION_UP for any of the six buttons. It does not return, so
        // the checks after it still run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            navigationListener?.c(23)
        }

        // Value 21 on close or continue reports that button's event string through e.d along with
        // the host, SDK and logger.
        if (view.id == 2131363468 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            com.lansano.otpublishers.headless.UI.Helper.e.d(
                l(),
                headlessSdk,
                eventLogger,
                "PREFERENCE_CENTER_CLOSE",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i(),
            )
        }
        if (view.id == 2131363469 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            com.lansano.otpublishers.headless.UI.Helper.e.d(
                l(),
                headlessSdk,
                eventLogger,
                "PREFERENCE_CENTER_CONTINUE_WITHOUT_ACCEPTING",
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i(),
            )
        }
        if (view.id == 2131363434 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
            navigationListener!!.c(23)
        }

        // move focus on from the close button and the continue button
        if ((view.id == 2131363468 || view.id == 2131363469) && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 26) {
            com.lansano.otpublishers.headless.cmp.ui.tv.b.b(focusableViews)
            return true
        }

        if ((view.id == 2131363468 || view.id == 2131363469) && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 24) {
            // true when a screen reader is on while running on an Amazon TV device
            val isFireTvAccessibilityOn = hostActivity?.let { hostActivity ->
                val accessibilityManager = hostActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
                } else {
                    false
                }
            }
            // Only an explicit false consumes the event. A true or null result falls through to
            // the later checks and may end unconsumed.
            if (isFireTvAccessibilityOn == false) {
                if (showBackButton && backButton?.visibility == View.VISIBLE) {
                    backButton!!.requestFocus()
                }
                return true
            }
        }

        // Value 22 on the back button moves focus forward in order: the close button if visible,
        // else the continue button if visible, else the next view in focusableViews.
        if (view.id == 2131363434 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 22) {
            val isFireTvAccessibilityOn = hostActivity?.let { hostActivity ->
                val accessibilityManager = hostActivity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
                if (accessibilityManager.isEnabled) {
                    val uiModeManager = hostActivity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                            Build.MANUFACTURER.equals("Amazon", ignoreCase = true)
                } else {
                    false
                }
            }

            if (isFireTvAccessibilityOn == false) {
                when {
                    closeButton != null && closeButton?.visibility == View.VISIBLE -> {
                        closeButton!!.requestFocus()
                    }

                    continueButton?.visibility == View.VISIBLE -> {
                        continueButton.requestFocus()
                    }

                    else -> {
                        com.lansano.otpublishers.headless.cmp.ui.tv.b.b(focusableViews)
                    }
                }
                return true
            }
        }

        // Value 26 on the back button rebinds the group list and consumes the event.
        if (view.id == 2131363434 && com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 26) {
            groupAdapter!!.let {
                it.notifyDataSetChanged()
            }
            return true
        }

        // Events not consumed above go back to the system.
        return false
    }

    companion object {
        @JvmStatic
        fun View?.applyAccessibilityDelegate(
            onClick: () -> Any?,
        ) {
            // A null receiver is skipped. Otherwise the view's delegate is replaced with an s that
            // wraps onClick.
            this?.accessibilityDelegate = com.lansano.otpublishers.headless.UI.TVUI.adapter.s(onClick)
        }
    }
}
