/*
 * Hosts a card list screen whose content comes from intent extras. buildIntent turns a YCUrl's
 * query parameters into those extras, and onCreate reads them back to create the CardListFragment
 * and to decide whether screen-view events are posted. Each tracker builds an event from the
 * HockeyAppMajor and group extras and posts it to a named RxBus, only when its manager reports
 * being initialized. A shared audio handler stops playback when the activity pauses or is
 * destroyed.
 */
package com.belravel.nba.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.belravel.common.android.model.DynamicTitleBarData
import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.RxBus
import com.belravel.common.android.util.YCUrl
import com.belravel.lfp.appcenter.AppCenterTrackingManager
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent
import com.belravel.lfp.firebase.FirebaseTrackingManager
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.fragment.CardListFragment
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.BackgroundAudioStateHandler
import com.belravel.nba.mobile.home.recycler.inlineaudioplayer.InlineAudioPlayer
import com.belravel.nba.mobile.util.config.Config
import es.zenvivex.gi.main.R
import java.io.Serializable

/**
 *
 * Activity receiving the inbound intent. Loads a card list fragment with the
 * content described by the inbound intent data.
 *
 */
open class CardListActivity : YinzMenuActivity(), CardListFragmentHost {
    /**
     * InlineAudioPlayer is used as an object, so every instance of this activity talks to the same
     * player.
     */
    private val backgroundAudioStateHandler: BackgroundAudioStateHandler = InlineAudioPlayer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_list_activity)
        // Null when the extra is missing, as when the URL had no title parameter.
        title = intent.getStringExtra(ACTIVITY_TITLE)
        // A new fragment is built from the extras each time onCreate runs; the as? cast yields
        // null if the YCUrl extra is absent or of another type.
        supportFragmentManager.beginTransaction().replace(R.id.rootView, CardListFragment.newInstance(
                intent.getStringExtra(LOADING_PATH),
                intent.getSerializableExtra(EXTRA_ORIGINAL_YCURL) as? YCUrl,
                intent.getStringExtra(ANALYTICS_MAJOR), intent.getStringExtra(ANALYTICS_MINOR))).commit()
        // TextUtils.isEmpty treats null and "" alike, so neither tracker runs unless
        // HockeyAppMajor has text; Firebase is posted before App Center.
        if (!TextUtils.isEmpty(intent.getStringExtra(HOCKEY_APP_MAJOR))) {
            trackScreenViewForFirebase()
            trackScreenViewForAppCenter()
        }

    }


    /**
     * The base call receives only the colors and data; showTitlebar is then applied, true showing
     * and false hiding the bar.
     */
    override fun applyTitlebarStyling(backgroundColor: Int, tintColor: Int,showTitlebar: Boolean, data: DynamicTitleBarData) {
        super.applyTitlebarStyling(backgroundColor, tintColor,data)
        if (showTitlebar) super.showTitlebar() else super.hideTitlebar()
    }

    override fun getAnalyticsMajorString(): String? {
        return intent.getStringExtra(ANALYTICS_MAJOR);
    }

    override fun getAnalyticsMinorString(): String? {
        return intent.getStringExtra(ANALYTICS_MINOR);
    }

    /**
     * Posts Event to Rx Bus for App Center Tracking
     */
    fun trackScreenViewForAppCenter() {
        if (AppCenterTrackingManager.isIsInitialized()) {
            val hockeyAppMajor = intent.getStringExtra(HOCKEY_APP_MAJOR)
            val hockeyAppMajorGroup = intent.getStringExtra(HOCKEY_APP_MAJOR_GROUP)
            // Falls back to the major value when the group extra is null or empty, e.g. major
            // "scores" with no group gives group "scores".
            val group = if (!TextUtils.isEmpty(hockeyAppMajorGroup)) hockeyAppMajorGroup else hockeyAppMajor
            val appCenterScreenViewEvent =
                    AppCenterScreenViewEvent(hockeyAppMajor, group)

            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(appCenterScreenViewEvent)
        }
    }


    /**
     * Posts Event to Rx Bus for Firebase Tracking
     */
    fun trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            val hockeyAppMajor = intent.getStringExtra(HOCKEY_APP_MAJOR)
            val hockeyAppMajorGroup = intent.getStringExtra(HOCKEY_APP_MAJOR_GROUP)
            val group = if (!TextUtils.isEmpty(hockeyAppMajorGroup)) hockeyAppMajorGroup else hockeyAppMajor
            val firebaseScreenViewEvent: FirebaseScreenViewEvent

            // Kotlin's nullable equals returns false for a null receiver, so a missing major takes
            // the two-argument branch; "Menu" and "MENU" both match.
            if(hockeyAppMajor.equals("menu", ignoreCase = true)) {
                // Template types other than INTERNATIONAL and LOCAL get the two-argument event.
                firebaseScreenViewEvent = when(Config.getTemplateType()) {
                    Config.TemplateType.INTERNATIONAL -> FirebaseScreenViewEvent(
                            hockeyAppMajor, group, "Branded", null, null)
                    Config.TemplateType.LOCAL -> FirebaseScreenViewEvent(
                            hockeyAppMajor, group, "White", null, null)
                    else -> FirebaseScreenViewEvent(
                              hockeyAppMajor, group)
                }
            } else {
                firebaseScreenViewEvent = FirebaseScreenViewEvent(hockeyAppMajor, group)

            }

            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(firebaseScreenViewEvent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback as soon as the activity leaves the foreground; onDestroy repeats the
        // call.
        backgroundAudioStateHandler.stopAudioPlayBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundAudioStateHandler.stopAudioPlayBack()
    }

    companion object {
        /**
         * Private, so only buildIntent writes the serialized YCUrl.
         */
        private const val EXTRA_ORIGINAL_YCURL = "e_original"

        const val LOADING_PATH = "loading path"
        const val ACTIVITY_TITLE = "activity title"
        const val ANALYTICS_MAJOR = "analytics major"
        const val ANALYTICS_MINOR = "analytics minor"
        const val HOCKEY_APP_MAJOR = "HockeyAppMajor"
        const val HOCKEY_APP_MAJOR_GROUP = "HockeyAppMajorGroup"
        /**
         * JvmStatic lets Java call CardListActivity.buildIntent directly instead of through
         * Companion.
         */
        @JvmStatic
        fun buildIntent(ctx: Context, ycurl: YCUrl): Intent {
            val intent = Intent(ctx, CardListActivity::class.java)
            // The cast selects the Serializable putExtra overload and throws ClassCastException if
            // the YCUrl is not Serializable.
            intent.putExtra(EXTRA_ORIGINAL_YCURL, ycurl as Serializable)
            intent.putExtra(LOADING_PATH, ycurl.getQueryParameterIgnoreCase("path"))
            intent.putExtra(ANALYTICS_MAJOR, ycurl.getQueryParameter("majorResource"))
            intent.putExtra(ANALYTICS_MINOR, ycurl.getQueryParameter("minorResource"))
            intent.putExtra(ACTIVITY_TITLE, ycurl.getQueryParameter("title"))
            // The two HockeyApp extras use the same name for the query parameter and the extra
            // key.
            intent.putExtra(HOCKEY_APP_MAJOR, ycurl.getQueryParameter(HOCKEY_APP_MAJOR))
            intent.putExtra(HOCKEY_APP_MAJOR_GROUP, ycurl.getQueryParameter(HOCKEY_APP_MAJOR_GROUP))
            return intent
        }
    }
}
