/*
 * Hosts the stories player. onCreate sets the screen orientation and registers the back-press
 * callback and the action handler. On a fresh start it reads StoriesActivityArgs from the launch
 * intent's extras, copies their fields into StoriesFragmentArgs and places a StoriesFragment in
 * the binding's container. onNewIntent stores the new intent and runs the same path, so a later
 * launch replaces the fragment being shown. Errors thrown while committing the fragment go to
 * BlazeSDK.globalThrowableCatcher and are not rethrown.
 */
package com.ixsafen.blazesdk.features.stories.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import callbacks.BackPressedCallback
import com.ixsafen.blazesdk.shared.BlazeSDK
import compat.ParcelableCompat
import handlers.ActionHandler
import sdkinternal.BaseBlazeActivity
import sdkinternal.DeviceUtils
import sdkinternal.StoriesActionType
import sdkinternal.StoriesActivityArgs
import sdkinternal.StoriesActivityBinding
import sdkinternal.StoriesActivityLayouts
import sdkinternal.StoriesFragment
import sdkinternal.StoriesFragmentArgs

class StoriesActivity : BaseBlazeActivity(StoriesActivityLayouts.BINDING) {

    /**
     * Returns true only for DISMISS_STORIES_PLAYER; every other action type gives false.
     */
    override fun shouldDismiss(action: StoriesActionType): Boolean {
        return action == StoriesActionType.DISMISS_STORIES_PLAYER
    }

    fun openStoriesFragment() {
        intent.extras?.let {
            // Above API 33 the args are read through ParcelableCompat. Older releases use the
            // untyped getParcelable under the key "StoriesActivityArgs" with a safe cast, so a
            // value of another type becomes null.
            val storiesActivityArgs = if (Build.VERSION.SDK_INT > 33) {
                ParcelableCompat.getParcelable(it) as StoriesActivityArgs?
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("StoriesActivityArgs") as? StoriesActivityArgs
            }
            // With no extras or no args nothing is committed, and the container stays empty.
            storiesActivityArgs?.let { safe ->
                val storiesFragmentArgs = StoriesFragmentArgs(
                    eventStartTrigger = safe.eventStartTrigger,
                    widgetType = safe.widgetType,
                    cachingLevel = safe.cachingLevel,
                    adsConfigType = safe.adsConfigType,
                    storyPlayerTheme = safe.storyPlayerTheme,
                    widgetId = safe.widgetId,
                    dataSourceId = safe.dataSourceId,
                    sourceId = safe.sourceId,
                    pageId = safe.pageId,
                    screenName = safe.screenName,
                    isSoundOn = safe.isSoundOn,
                    isAdsEnabled = safe.isAdsEnabled
                )
                try {
                    supportFragmentManager.commit {
                        // replace rather than add, so a second call from onNewIntent swaps out the
                        // current fragment instead of stacking another one.
                        replace<StoriesFragment>(
                            (binding as StoriesActivityBinding).container.id,
                            args = bundleOf("storiesFragmentArgs" to storiesFragmentArgs)
                        )
                    }
                } catch (throwable: Throwable) {
                    BlazeSDK.globalThrowableCatcher(throwable, null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets follow the user's rotation setting, phones stay in portrait.
        if (DeviceUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 4))
        actionHandler = ActionHandler(this, 20)
        // Skipped on recreation because the fragment manager restores the fragment it already
        // holds; calling again would replace it.
        if (savedInstanceState == null) {
            openStoriesFragment()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must come before openStoriesFragment, which reads intent; otherwise the old extras would
        // be used.
        setIntent(intent)
        openStoriesFragment()
    }
}
